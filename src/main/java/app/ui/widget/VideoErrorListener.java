/*
 * Returns VideoView.onPlayerError's result for the stored view; under MediaPlayer's contract,
 * false also triggers the completion listener, while true marks the error handled.
 */
package app.ui.widget;

import android.media.MediaPlayer;

import com.dorsara.cn.widget.VideoView;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoView videoView;

    public VideoErrorListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return VideoView.onPlayerError(this.videoView, mediaPlayer, what, extra);
    }
}
