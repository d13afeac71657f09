/*
 * Observer that casts each emitted value to Integer and forwards it, with the captured
 * WordBankView, to WordBankView.onLayoutChanged.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

public final class OwnerValueObserver implements Observer {
    public final WordBankView wordBankView;

    public OwnerValueObserver(WordBankView wordBankView) {
        this.wordBankView = wordBankView;
    }

    @Override
    public final void onChanged(Object obj) {
        WordBankView.onLayoutChanged(this.wordBankView, (Integer) obj);
    }
}
