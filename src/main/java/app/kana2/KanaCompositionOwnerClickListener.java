/*
 * Forwards a click, with the clicked view, to the katakana-click handler of the writing display
 * view given at construction.
 */
package app.kana2;

import android.view.View;

public final class KanaCompositionOwnerClickListener implements View.OnClickListener {
    public final KanaWritingDisplayView owner;

    public KanaCompositionOwnerClickListener(KanaWritingDisplayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        KanaWritingDisplayView.onKatakanaClick(owner, view);
    }
}
