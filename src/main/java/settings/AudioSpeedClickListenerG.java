/*
 * Stateless click listener that forwards the clicked view to the static
 * AudioSpeedActivity.onLaunchClick and keeps no activity reference.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.AudioSpeedActivity;

public final class AudioSpeedClickListenerG implements View.OnClickListener {
    public AudioSpeedClickListenerG() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioSpeedActivity.onLaunchClick(view);
    }
}
