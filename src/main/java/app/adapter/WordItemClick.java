package app.adapter;

import android.view.View;

/**
 * Index and holder are captured at construction. A moved item reports its old index until rebound.
 */
public final class WordItemClick implements View.OnClickListener {
    public final WordAdapter owner;
    public final int index;
    public final WordAdapter.BaseHolder callback;

    public WordItemClick(WordAdapter owner, int index, WordAdapter.BaseHolder callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        WordAdapter.dispatchItemClick(this.owner, this.index, this.callback, v);
    }
}
