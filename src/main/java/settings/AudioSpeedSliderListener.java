/*
 * Slider change listener that hands the slider, its new value and the fromUser flag, together with
 * the stored AudioSpeedActivity, to AudioSpeedActivity.onSliderChanged.
 */
package settings;

import com.google.android.material.slider.Slider;
import com.dorsara.cn.ui.settings.AudioSpeedActivity;

public final class AudioSpeedSliderListener implements Slider.OnChangeListener {
    public final AudioSpeedActivity activity;

    public AudioSpeedSliderListener(AudioSpeedActivity audioSpeedActivity) {
        this.activity = audioSpeedActivity;
    }

    @Override // com.google.android.material.slider.BaseOnChangeListener
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        AudioSpeedActivity.onSliderChanged(this.activity, slider, value, fromUser);
    }
}
