/*
 * Routes a click to KpWordActivity.onAudioClick, passing the AudioButton captured at construction
 * instead of an activity, then the clicked view.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.KpWordActivity;
import com.dorsara.cn.widget.AudioButton;

public final class KpWordAudioClickListener implements View.OnClickListener {
    /**
     * The button held here need not be the same object as the view that is clicked.
     */
    public final AudioButton audioButton;

    public KpWordAudioClickListener(AudioButton audioButton) {
        this.audioButton = audioButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KpWordActivity.onAudioClick(this.audioButton, view);
    }
}
