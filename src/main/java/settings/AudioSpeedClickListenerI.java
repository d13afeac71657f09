/*
 * Click listener that keeps the AudioSpeedActivity given at construction and forwards each click,
 * with its view, to the static AudioSpeedActivity.onSampleClick.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.AudioSpeedActivity;

public final class AudioSpeedClickListenerI implements View.OnClickListener {
    public final AudioSpeedActivity activity;

    public AudioSpeedClickListenerI(AudioSpeedActivity audioSpeedActivity) {
        this.activity = audioSpeedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioSpeedActivity.onSampleClick(this.activity, view);
    }
}
