/*
 * Passes each click, with the clicked view, to the grid view's static click-forwarding handler for
 * the owner captured at construction.
 */
package app.kana2;

import android.view.View;

public final class KanaCompositionOwnerSecondClickListener implements View.OnClickListener {
    public final KanaGridView owner;

    public KanaCompositionOwnerSecondClickListener(KanaGridView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        KanaGridView.forwardClick(owner, view);
    }
}
