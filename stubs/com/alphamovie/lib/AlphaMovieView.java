// Stand-in for the AlphaMovieView library's view (no registry serves it): a plain view that takes a video
// resource and a shader and plays the video's sound track through a MediaPlayer; it draws no frames.
package com.alphamovie.lib;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;

public class AlphaMovieView extends View {
    /** Width over height of the video; subclasses read it by reflection to size themselves. */
    private float videoAspectRatio = 1f;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private String shader;
    private Uri videoUri;
    private boolean looping;

    public AlphaMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                if (player.getVideoWidth() > 0 && player.getVideoHeight() > 0) {
                    videoAspectRatio = (float) player.getVideoWidth() / player.getVideoHeight();
                    requestLayout();
                }
                player.setLooping(looping);
                player.start();
            }
        });
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setShader(String shader) {
        // In this stub the shader is only stored and returned, and nothing renders with it,
        // whereas the library hands it to its OpenGL renderer.
        this.shader = shader;
    }

    public String getShader() {
        return shader;
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    /** Loads the video at uri and starts it once prepared. */
    public void setVideoFromUri(Context context, Uri uri) {
        videoUri = uri;
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            // A video that cannot be opened leaves the view empty, as the library does.
            videoUri = null;
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        mediaPlayer.setLooping(looping);
    }

    public boolean isLooping() {
        return looping;
    }

    /** Stops playback and forgets the video, so a new one can be set. */
    public void reset() {
        mediaPlayer.reset();
        videoUri = null;
    }

    public void release() {
        mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        videoUri = null;
    }
}
