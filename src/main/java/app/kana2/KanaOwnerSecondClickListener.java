/*
 * Sends a click, with the clicked view, to the hiragana-click handler of the writing display view
 * supplied at construction.
 */
package app.kana2;

import android.view.View;

public final class KanaOwnerSecondClickListener implements View.OnClickListener {
    public final KanaWritingDisplayView owner;

    public KanaOwnerSecondClickListener(KanaWritingDisplayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        KanaWritingDisplayView.onHiraganaClick(owner, view);
    }
}
