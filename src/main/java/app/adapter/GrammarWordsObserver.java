/*
 * Observer that casts each emitted value to Integer and hands it, with the stored grammar holder,
 * to GrammarAdapter.onWordsChanged.
 */
package app.adapter;

import androidx.lifecycle.Observer;

public final class GrammarWordsObserver implements Observer {
    public final GrammarAdapter.GrammarViewHolder callback;

    public GrammarWordsObserver(GrammarAdapter.GrammarViewHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        GrammarAdapter.onWordsChanged(this.callback, (Integer) value);
    }
}
