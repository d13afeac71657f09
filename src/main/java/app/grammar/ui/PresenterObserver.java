/*
 * Observer that casts each emitted value to Integer and forwards it, with the captured JaWordView,
 * to JaWordView.observeWord.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

public final class PresenterObserver implements Observer {
    public final JaWordView jaWordView;

    public PresenterObserver(JaWordView jaWordView) {
        this.jaWordView = jaWordView;
    }

    @Override
    public final void onChanged(Object obj) {
        JaWordView.observeWord(this.jaWordView, (Integer) obj);
    }
}
