/*
 * Once the MediaPlayer is prepared, passes it with the VideoView captured at construction to the
 * static VideoView.onPlayerPrepared.
 */
package app.ui.widget;

import android.media.MediaPlayer;

import com.dorsara.cn.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public VideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoView.onPlayerPrepared(this.videoView, mediaPlayer);
    }
}
