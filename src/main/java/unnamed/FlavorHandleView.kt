/*
 * A fixed-height, full-width handle that is inflated once in init. It turns vertical finger
 * movement into whole-pixel steps reported through a single replaceable listener.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.cocacola.droid.pushplay.R

/**
 * The draggable border between two sections of the flavor picker. Dragging reports the vertical
 * movement to the listener, which moves the handle and recomputes the shares; the delete button
 * asks to remove the flavor below the handle.
 */
class FlavorHandleView(context: Context) : FrameLayout(context) {

    interface Listener {
        fun onHandleClicked(handle: FlavorHandleView)

        fun moveHandle(handle: FlavorHandleView, dy: Int)
    }

    private var listener: Listener? = null
    /**
     * The last raw Y already reported, in screen coordinates; raw coordinates stay valid while the
     * listener moves this view.
     */
    private var lastRawY = 0f

    init {
        LayoutInflater.from(context).inflate(R.layout.view_flavor_handle, this, true)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.view_flavor_picker_handle_height).toInt())
        // With no listener set, clicks and drags are silently ignored.
        findViewById<ImageView>(R.id.view_flavor_handle_delete).setOnClickListener {
            listener?.onHandleClicked(this)
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastRawY = event.rawY
                // Stops a scrolling parent from taking over the gesture once the drag has started.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Truncation keeps only whole pixels. For example, a move from 100.0 to 102.7
                // gives 2, and a move of -0.7 gives 0, which is skipped.
                val dy = (event.rawY - lastRawY).toInt()
                if (dy != 0) {
                    // Advancing by dy, not to rawY, carries the fraction forward. After the
                    // 2-pixel step above, lastRawY is 102.0, and the leftover 0.7 adds to the next
                    // move.
                    lastRawY += dy
                    listener?.moveHandle(this, dy)
                }
            }
        }
        // Claiming every event keeps MOVE events coming after DOWN.
        return true
    }
}
