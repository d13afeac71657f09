package app.ui.listeners;

import android.view.View;

/**
 * Forwards clicks to KoFcDetailView.forwardSpeakerClick with the captured view.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final KoFcDetailView target;
    public ItemClickListener(KoFcDetailView target) { this.target = target; }
    @Override public void onClick(View v) { KoFcDetailView.forwardSpeakerClick(this.target, v); }
}
