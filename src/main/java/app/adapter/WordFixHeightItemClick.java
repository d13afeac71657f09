package app.adapter;

import android.view.View;

/**
 * Holds the same fields as WordItemClick but routes to dispatchFixHeightItemClick instead of
 * dispatchItemClick.
 */
public final class WordFixHeightItemClick implements View.OnClickListener {
    public final WordAdapter owner;
    public final int index;
    public final WordAdapter.BaseHolder callback;

    public WordFixHeightItemClick(WordAdapter owner, int index, WordAdapter.BaseHolder callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        WordAdapter.dispatchFixHeightItemClick(this.owner, this.index, this.callback, v);
    }
}
