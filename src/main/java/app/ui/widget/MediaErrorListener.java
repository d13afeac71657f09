/*
 * Returns AudioPlayerManager.onPlayerError's answer; under MediaPlayer's contract, false also
 * triggers the OnCompletionListener, while true marks the error handled.
 */
package app.ui.widget;

import android.media.MediaPlayer;

import com.dorsara.cn.widget.AudioPlayerManager;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return AudioPlayerManager.onPlayerError(mediaPlayer, what, extra);
    }
}
