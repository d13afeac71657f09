/*
 * Completion listener that passes the finished MediaPlayer, with the captured VideoView, to
 * VideoView's static completion handler.
 */
package app.ui.widget;

import android.media.MediaPlayer;

import com.dorsara.cn.widget.VideoView;

public final class VideoCompletionDelegate implements MediaPlayer.OnCompletionListener {
    public final VideoView videoView;

    public VideoCompletionDelegate(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoView.onCompletion(this.videoView, mediaPlayer);
    }
}
