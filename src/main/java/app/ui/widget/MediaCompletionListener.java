/*
 * When a MediaPlayer finishes playback, hands that player to
 * AudioPlayerManager.onPlayerCompletion; the listener holds no state.
 */
package app.ui.widget;

import android.media.MediaPlayer;

import com.dorsara.cn.widget.AudioPlayerManager;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlayerManager.onPlayerCompletion(mediaPlayer);
    }
}
