package app.adapter;

import android.view.View;

/**
 * Index and holder are fixed at construction, so a moved item reports its old index until it is
 * rebound.
 */
public final class SquareWordItemClick implements View.OnClickListener {
    public final SquareWordAdapter owner;
    public final int index;
    public final SquareWordAdapter.SquareWordViewHolder callback;

    public SquareWordItemClick(
            SquareWordAdapter owner, int index, SquareWordAdapter.SquareWordViewHolder callback
    ) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        SquareWordAdapter.onItemClicked(this.owner, this.index, this.callback, v);
    }
}
