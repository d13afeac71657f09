/*
 * Click listener that forwards each click, with the WordBankView captured at construction, to
 * WordBankView.onSendClicked.
 */
package app.grammar.ui;

import android.view.View;

public final class OwnerActionListener implements View.OnClickListener {
    public final WordBankView wordBankView;

    public OwnerActionListener(WordBankView wordBankView) {
        this.wordBankView = wordBankView;
    }

    @Override
    public final void onClick(View view) {
        WordBankView.onSendClicked(this.wordBankView, view);
    }
}
