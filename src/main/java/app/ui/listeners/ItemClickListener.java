package app.ui.listeners;

import android.view.View;

/**
 * Forwards clicks to KoFcDetailView.onSpeakerClick with the captured view.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final KoFcDetailView target;
    public ItemClickListener(KoFcDetailView target) { this.target = target; }
    @Override public void onClick(View v) { KoFcDetailView.onSpeakerClick(this.target, v); }
}
