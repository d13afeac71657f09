/*
 * Stateless completion listener that passes the finished MediaPlayer straight to
 * MediaPlayerHolder's static completion handler.
 */
package app.ui.widget;

import android.media.MediaPlayer;

import com.dorsara.cn.widget.MediaPlayerHolder;

public final class MediaCompletionDelegate implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayerHolder.onCompletion(mediaPlayer);
    }
}
