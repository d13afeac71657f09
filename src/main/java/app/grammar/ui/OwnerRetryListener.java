/*
 * Click listener that forwards each click, with the WordBankView captured at construction, to
 * WordBankView.onClearClicked.
 */
package app.grammar.ui;

import android.view.View;

public final class OwnerRetryListener implements View.OnClickListener {
    public final WordBankView wordBankView;

    public OwnerRetryListener(WordBankView wordBankView) {
        this.wordBankView = wordBankView;
    }

    @Override
    public final void onClick(View view) {
        WordBankView.onClearClicked(this.wordBankView, view);
    }
}
