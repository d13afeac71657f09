/*
 * Routes a click to FlashCardActivity.handleAudioClick, passing the AudioButton captured at
 * construction rather than any activity, followed by the clicked view.
 */
package app.review.listeners;

import android.view.View;

import com.dorsara.cn.ui.review.FlashCardActivity;
import com.dorsara.cn.widget.AudioButton;

public final class FlashCardAudioClickListener implements View.OnClickListener {
    /**
     * The button given here may be a different object from the view that receives the click.
     */
    public final AudioButton audioButton;

    public FlashCardAudioClickListener(AudioButton audioButton) {
        this.audioButton = audioButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FlashCardActivity.handleAudioClick(this.audioButton, view);
    }
}
