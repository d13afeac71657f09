/*
 * Observer that casts each emitted value to Integer and forwards it, with the captured
 * RomanWordView, to RomanWordView.observeWord.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

public final class ResultObserver implements Observer {
    public final RomanWordView romanWordView;

    public ResultObserver(RomanWordView romanWordView) {
        this.romanWordView = romanWordView;
    }

    @Override
    public final void onChanged(Object obj) {
        RomanWordView.observeWord(this.romanWordView, (Integer) obj);
    }
}
