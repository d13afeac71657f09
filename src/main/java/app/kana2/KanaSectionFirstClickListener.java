/*
 * Forwards a click, along with the clicked view, to the section host's static speaker-click
 * handler for the host captured at construction.
 */
package app.kana2;

import android.view.View;

public final class KanaSectionFirstClickListener implements View.OnClickListener {
    public final KanaSectionOwnerHost owner;

    public KanaSectionFirstClickListener(KanaSectionOwnerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        KanaSectionOwnerHost.onSpeakerClick(owner, view);
    }
}
