/*
 * Sends each click, with the clicked view, to the grid view's static tap-forwarding handler for
 * the owner supplied at construction.
 */
package app.kana2;

import android.view.View;

public final class KanaCompositionOwnerThirdClickListener implements View.OnClickListener {
    public final KanaGridView owner;

    public KanaCompositionOwnerThirdClickListener(KanaGridView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        KanaGridView.forwardTap(owner, view);
    }
}
