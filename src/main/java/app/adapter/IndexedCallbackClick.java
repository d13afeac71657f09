/*
 * Click listener that stores a SentenceOptionAdapter, a row index and that row's holder, and
 * forwards them with the view to SentenceOptionAdapter.handleOptionClick. The index is fixed when
 * the listener is built.
 */
package app.adapter;

import android.view.View;

public final class IndexedCallbackClick implements View.OnClickListener {
    public final SentenceOptionAdapter owner;
    public final int index;
    public final SentenceOptionAdapter.OptionViewHolder callback;

    public IndexedCallbackClick(SentenceOptionAdapter owner, int index, SentenceOptionAdapter.OptionViewHolder callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        SentenceOptionAdapter.handleOptionClick(this.owner, this.index, this.callback, v);
    }
}
