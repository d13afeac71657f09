/*
 * Stateless MediaPlayer error listener that returns MediaPlayerHolder's static handler result,
 * where true tells MediaPlayer the error was handled.
 */
package app.ui.widget;

import android.media.MediaPlayer;

import com.dorsara.cn.widget.MediaPlayerHolder;

public final class MediaErrorDelegate implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return MediaPlayerHolder.onError(mediaPlayer, i, i2);
    }
}
