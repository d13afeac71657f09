/*
 * Lifecycle observer that hands each emitted value, cast to LessonAudioManager.PlayState, to
 * TTAudioPlayBar.onPlayStateChanged along with the stored callback and play bar.
 */
package app.ui.tt;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.tt.TTAudioPlayBar;
import com.dorsara.cn.util.LessonAudioManager;

import kotlin.jvm.functions.Function0;

public final class TTAudioPlayBarStateObserver implements Observer {
    public final Function0 callback;
    public final TTAudioPlayBar playBar;
    public TTAudioPlayBarStateObserver(Function0 callback, TTAudioPlayBar playBar) {
        this.callback = callback;
        this.playBar = playBar;
    }

    @Override
    public final void onChanged(Object val) {
        // The cast throws ClassCastException if the observed source emits anything other than a
        // PlayState.
        TTAudioPlayBar.onPlayStateChanged(this.callback, this.playBar, (LessonAudioManager.PlayState)val);
    }

}
