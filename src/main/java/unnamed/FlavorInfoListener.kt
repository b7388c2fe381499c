/*
 * Listens for media info events on a flavour video and raises the view's alpha once the first
 * frame renders. It never lowers the alpha again.
 */
package unnamed

import android.media.MediaPlayer
import com.renrirex.freestyle.feature.mix.AlphaMovieFullView

/**
 * Shows a flavor background video once its first frame is rendered; until then it stays almost
 * transparent so no black frame flashes.
 */
class FlavorInfoListener(private val videoView: AlphaMovieFullView) : MediaPlayer.OnInfoListener {

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            videoView.alpha = 1f
            // Returning true marks this event as handled; every other info code returns false.
            return true
        }
        return false
    }
}
