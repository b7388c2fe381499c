/*
 * Shows up to three flavors stacked from top to bottom. Each section is as tall as its percent of
 * the view height, and a draggable handle sits between each pair of neighbouring sections.
 * updateFlavors replaces the data and rebuilds the handles, labels, looping video backgrounds and
 * logos, then emits the shares. moveHandle clamps a dragged handle, recomputes every percent from
 * the handle centres and lays out the same pieces again. flavorItems is shared by all of these,
 * and its index i lines up with logoViews[i], videoContainers[i] and, for i of 1 or more,
 * handles[i - 1].
 */
package com.renrirex.freestyle.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.feature.mix.AlphaMovieFullView
import io.reactivex.subjects.PublishSubject
import unnamed.FlavorData
import unnamed.FlavorHandleView
import unnamed.FlavorInfoListener
import unnamed.FlavorUiModel
import io.reactivex.Observable
import unnamed.ImageTransform
import com.squareup.picasso.Picasso

class FlavorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FlavorHandleView.Listener {

    /**
     * Emits the index of the section to remove. The top delete button sends 0, and a handle sends
     * its position in handles plus one, which is the section just below it.
     */
    val cancelFlavorSubject = PublishSubject.create<Int>()
    /**
     * Emits the live flavorItems list after each rebuild or drag, with the percents already
     * updated.
     */
    val flavorPercentageSubject = PublishSubject.create<ArrayList<FlavorData>>()

    /**
     * Rebuilt by updateFlavors in top-to-bottom order, and moveHandle relies on that order.
     */
    private val handles = mutableListOf<FlavorHandleView>()
    private val logoViews: List<ImageView>
    private var flavorItems: ArrayList<FlavorData> = ArrayList()
    private val videoContainers: List<View>
    private val handleHeight = resources.getDimension(R.dimen.view_flavor_picker_handle_height)
    /**
     * One drawable is reused for every section, so onDraw resets its bounds and color filter
     * before each draw.
     */
    private val handleDrawable: Drawable =
        ContextCompat.getDrawable(context, R.drawable.flavor_picker_drink_gradient)!!


    init {
        LayoutInflater.from(context).inflate(R.layout.view_flavor_picker, this, true)
        // FrameLayout skips onDraw by default; this turns it back on so the tinted sections get
        // painted.
        setWillNotDraw(false)

        findViewById<ImageView>(R.id.view_flavor_picker_top_delete).setOnClickListener {
            cancelFlavorSubject.onNext(0)
        }
        logoViews = listOf(
            findViewById(R.id.flavor_logo_top),
            findViewById(R.id.flavor_logo_middle),
            findViewById(R.id.flavor_logo_bottom)
        )
        videoContainers = listOf(
            findViewById(R.id.flavor_top_video_background_container),
            findViewById(R.id.flavor_middle_video_background_container),
            findViewById(R.id.flavor_bottom_video_background_container)
        )
    }


    override fun onHandleClicked(handle: FlavorHandleView) {
        // A handle that is not in the list gives indexOf -1, so 0 is emitted, the same value as
        // the top delete button.
        cancelFlavorSubject.onNext(handles.indexOf(handle) + 1)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var offset = 0f
        // Sections are stacked from the top; for example, height 1000 and percents 50, 30 and 20
        // give bands 0-500, 500-800 and 800-1000.
        flavorItems.forEach { flavor ->
            val size = height * flavor.percent / 100

            val endOffset = offset + size

            handleDrawable.setBounds(0, offset.toInt(), canvas.width, endOffset.toInt())

            // MULTIPLY tints the gradient by the flavor color. The filter is replaced on every
            // pass because the drawable is shared.
            handleDrawable.colorFilter = PorterDuffColorFilter(flavor.color, PorterDuff.Mode.MULTIPLY)
            handleDrawable.draw(canvas)

            offset = endOffset
        }
    }

    fun updateFlavors(newFlavorItems: ArrayList<FlavorData>, highlightThird: Boolean) {
        flavorItems = newFlavorItems

        // The body runs later on the UI thread, so measuredHeight below is read then rather than
        // at call time.
        post {
            handles.forEach {
                removeView(it)
            }
            handles.clear()

            // split evenly, the third section gets one extra percent
            if (highlightThird) {
                // With three items, each share is 33.33 and the third gets 34.33.
                val evenPartSize = 100f / flavorItems.size
                flavorItems.forEachIndexed { index, item ->
                    item.percent = if (index == 2) {
                        1 + evenPartSize
                    } else {
                        evenPartSize
                    }
                }
            }

            //one less handle than we have views or videos
            val handleCount = flavorItems.size - 1
            var accumulatedY = 0f
            // Each handle is centred on the running sum of the percents above it; with 33.33 and
            // 33.33 on a 900 px view, the handles centre at 300 and 600 px.
            for (i in 0 until handleCount) {
                accumulatedY += flavorItems[i].percent

                val handle = FlavorHandleView(context)
                handle.setListener(this)
                addView(handle)

                handles.add(handle)
                positionHandle(handle, (measuredHeight * accumulatedY / 100).toInt())
            }

            updatePercentageLabels()

            videoContainers.forEach {
                // All backgrounds are hidden first, so slots without a flavor stay hidden.
                it.findViewById<AlphaMovieFullView>(R.id.flavor_background).visibility = View.GONE
            }
            flavorItems.indices.forEach {
                val flavorItem = flavorItems[it]
                // Animated flavors get the fizzy shader and the bubble clip, and the others get
                // the still shader and the still clip.
                val (videoView, videoRawResource) = if (flavorItem.animated) {
                    videoContainers[it].findViewById<AlphaMovieFullView>(R.id.flavor_background)
                        .setShader(resources.getString(R.string.mix_flavors_shader_video_fizzy))
                    videoContainers[it].findViewById<AlphaMovieFullView>(R.id.flavor_background) to R.raw.bubble_animation
                } else {
                    videoContainers[it].findViewById<AlphaMovieFullView>(R.id.flavor_background)
                        .setShader(resources.getString(R.string.mix_flavors_shader_video_still))
                    videoContainers[it].findViewById<AlphaMovieFullView>(R.id.flavor_background) to R.raw.still_animation
                }
                videoView.alpha = 0.01f
                videoView.visibility = View.VISIBLE
                videoView.mediaPlayer.setOnInfoListener(FlavorInfoListener(videoView))
                videoView.reset()
                // The raw resource is loaded through an android.resource URI built from the
                // package name and the resource id.
                videoView.setVideoFromUri(videoView.context,
                    Uri.parse("android.resource://" + videoView.context.packageName + "/" + videoRawResource))
                videoView.isLooping = true
            }
            layoutVideoBackgrounds()
            logoViews.forEach { view ->
                view.visibility = INVISIBLE
            }
            flavorItems.indices.forEach {
                val flavorItem = flavorItems[it]
                val logoView = logoViews[it]
                logoView.visibility = VISIBLE
                // Picasso loads each logo asynchronously at 300x300 and passes it through
                // ImageTransform before it reaches the view.
                val request = Picasso.get().load(flavorItem.imageUrl)
                request.resize(300, 300)
                request.transform(ImageTransform())
                request.into(logoView, null)
            }
            layoutLogos()

            invalidate()

            flavorPercentageSubject.onNext(flavorItems)
        }
    }

    private fun layoutLogos() {
        var accumulatedY = 0
        for (i in flavorItems.indices) {
            val step = flavorItems[i]
            val logoView = logoViews[i]
            val layoutParams = logoView.layoutParams as LayoutParams
            val sectionHeight = (measuredHeight * step.percent / 100).toInt()
            val minimumScale = 0.68421054f
            // The scale grows linearly with the share: 10% gives 0.684, 45% about 0.842 and 80%
            // gives 1.0. Shares outside 10..80 go past these ends.
            val logoScale =
                minimumScale + ((1 - minimumScale) * (step.percent - 10f) / 70f)
            logoView.scaleX = logoScale
            logoView.scaleY = logoScale

            // Centres the logo in its section using its unscaled measured height; a 300 px section
            // starting at 0 with a 120 px logo gets topMargin 90.
            layoutParams.topMargin =
                accumulatedY + sectionHeight / 2 - logoView.measuredHeight / 2

            accumulatedY += sectionHeight
        }
    }

    private fun updatePercentageLabels() {
        if (flavorItems.isNotEmpty()) {
            // The top section has no handle, so its share goes to a fixed label. Each later share
            // i is shown on handles[i - 1], the handle at its top edge.
            findViewById<TextView>(R.id.view_flavor_picker_top_percentage_tv).run {
                text = String.format("%d%%", Math.round(flavorItems[0].percent))
            }
            for (i in 1 until flavorItems.size) {
                val handle = handles[i - 1]
                handle.findViewById<TextView>(R.id.view_flavor_handle_percentage).run {
                    text = String.format("%d%%", Math.round(flavorItems[i].percent))
                }
            }
        }
    }

    private fun layoutVideoBackgrounds() {
        var accumulatedY = 0

        for (i in flavorItems.indices) {
            val step = flavorItems[i]

            val container = videoContainers[i].findViewById<FrameLayout>(R.id.flavor_background_container)
            val layoutParams = container.layoutParams as LayoutParams
            // Heights are truncated to whole pixels, so the stacked containers can end a few
            // pixels short of measuredHeight.
            layoutParams.height = (measuredHeight * step.percent / 100).toInt()
            layoutParams.topMargin = accumulatedY
            container.layoutParams = layoutParams

            accumulatedY += layoutParams.height
        }
    }

    override fun moveHandle(handle: FlavorHandleView, dy: Int) {
        val handleLayoutParams = handle.layoutParams as LayoutParams
        // 10% of the height, used both as the minimum distance from either edge and as the minimum
        // distance between the two handles.
        val variation = (measuredHeight * 0.1f).toInt()
        val topMargin = handleLayoutParams.topMargin + dy
        var yAxis = topMargin
        val index = handles.indexOf(handle)
        // With height 1000 and handle height 40, topMargin is kept within 80..880, so the handle
        // centre stays within 100..900.
        yAxis = Math.max(variation - handleHeight.toInt() / 2, yAxis) // no 0..10% band
        yAxis = Math.min((measuredHeight - variation) - handleHeight.toInt() / 2, yAxis) // no 90..100% band
        // Only a pair of handles is checked: the first stays at least 10% above the second, and
        // any other handle stays at least 10% below the first.
        if (handles.size > 1) {
            if (index == 0) {
                val nextHandleLayoutParams = handles[1].layoutParams as LayoutParams
                yAxis = Math.min(yAxis, nextHandleLayoutParams.topMargin - variation)
            } else {
                val nextHandleLayoutParams = handles[0].layoutParams as LayoutParams
                yAxis = Math.max(yAxis, nextHandleLayoutParams.topMargin + variation)
            }
        }

        // The boundaries are 0, each handle centre (the dragged one at its clamped spot) and the
        // bottom, and the gaps between them become the shares; 0, 500, 800 and 1000 give 50, 30
        // and 20 percent. This needs handles in top-to-bottom order and one more flavor than
        // handles.
        val occupiedPositions = ArrayList<Float>()
        occupiedPositions.add(0f)
        for (other in handles) {
            val atY: Float =
                if (other == handle) {
                    yAxis.toFloat()
                } else {
                    (other.layoutParams as LayoutParams).topMargin.toFloat()
                }
            occupiedPositions.add(atY + handleHeight / 2)
        }
        occupiedPositions.add(measuredHeight.toFloat())

        for (i in 0 until flavorItems.size) {
            val heightInPx = occupiedPositions[i + 1] - occupiedPositions[i]
            flavorItems[i].percent = heightInPx / measuredHeight * 100
        }

        // Applied only after the percents, which already used the clamped yAxis.
        handleLayoutParams.topMargin = yAxis
        handle.layoutParams = handleLayoutParams

        // Logos, backgrounds and labels are laid out again from the new percents on every drag
        // step.
        layoutLogos()
        layoutVideoBackgrounds()
        updatePercentageLabels()

        flavorPercentageSubject.onNext(flavorItems)
    }

    private fun positionHandle(handle: FlavorHandleView, y: Int) {
        val handleLayoutParams = handle.layoutParams as LayoutParams
        // Centres the handle on y by shifting it up by half the handle height.
        handleLayoutParams.topMargin = (y - handleHeight / 2).toInt()
        handle.layoutParams = handleLayoutParams

        invalidate()
    }

    /**
     * The shares as the mix screen reads them, each time they change.
     */
    val flavorUiModels: Observable<ArrayList<FlavorUiModel>>
        get() = flavorPercentageSubject.map { items -> ArrayList(items.map { it.toUiModel() }) }

    /**
     * Shows the flavors of the mix; with highlightThird the shares start out even.
     */
    fun setFlavors(flavors: ArrayList<FlavorUiModel>, highlightThird: Boolean) {
        // Converts each model to FlavorData in a new list, which becomes flavorItems.
        updateFlavors(ArrayList(flavors.map { FlavorData(it) }), highlightThird)
    }

    fun getCachedView(id: Int): View? = findViewById(id)
}
