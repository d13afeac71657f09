/*
 * Sends a click, with the clicked view, to the speaker-click handler of the writing display view
 * supplied at construction.
 */
package app.kana2;

import android.view.View;

public final class KanaOwnerFirstClickListener implements View.OnClickListener {
    public final KanaWritingDisplayView owner;

    public KanaOwnerFirstClickListener(KanaWritingDisplayView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        KanaWritingDisplayView.onSpeakerClick(owner, view);
    }
}
