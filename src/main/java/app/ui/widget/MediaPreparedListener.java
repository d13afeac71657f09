/*
 * Once a MediaPlayer is prepared, hands it to AudioPlayerManager.onPlayerPrepared; the listener
 * holds no state.
 */
package app.ui.widget;

import android.media.MediaPlayer;

import com.dorsara.cn.widget.AudioPlayerManager;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioPlayerManager.onPlayerPrepared(mediaPlayer);
    }
}
