/*
 * Hands every audio focus change code, unchanged, to the static AudioPlayerManager.onFocusChange;
 * it holds no state.
 */
package app.ui.widget;

import android.media.AudioManager;

import com.dorsara.cn.widget.AudioPlayerManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioPlayerManager.onFocusChange(focusChange);
    }
}
