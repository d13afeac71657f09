/*
 * Click listener for a KanaOptionAdapter row. It keeps the adapter, the index fixed at
 * construction and the row's holder, and forwards them with the view to
 * KanaOptionAdapter.onItemClicked.
 */
package app.adapter;

import android.view.View;

public final class KanaOptionItemClick implements View.OnClickListener {
    public final KanaOptionAdapter owner;
    public final int index;
    public final KanaOptionAdapter.OptionViewHolder callback;

    public KanaOptionItemClick(KanaOptionAdapter owner, int index, KanaOptionAdapter.OptionViewHolder callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        KanaOptionAdapter.onItemClicked(this.owner, this.index, this.callback, v);
    }
}
