/*
 * Click listener that passes each click and its view to KoNomonicsDialog.forwardSpeakerClick for
 * the dialog held since construction.
 */
package app.ui.listeners;

import android.view.View;

public final class ItemActionListener implements View.OnClickListener {
    public final KoNomonicsDialog target;
    public ItemActionListener(KoNomonicsDialog target) { this.target = target; }
    @Override public void onClick(View v) { KoNomonicsDialog.forwardSpeakerClick(this.target, v); }
}
