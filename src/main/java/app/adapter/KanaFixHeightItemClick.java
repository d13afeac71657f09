package app.adapter;

import android.view.View;

/**
 * Index and holder are fixed at construction, so a moved item keeps reporting its old index until
 * the holder is bound again.
 */
public final class KanaFixHeightItemClick implements View.OnClickListener {
    public final KanaFixHeightOptionAdapter owner;
    public final int index;
    public final KanaFixHeightOptionAdapter.KanaFixHeightOptionViewHolder callback;

    public KanaFixHeightItemClick(
            KanaFixHeightOptionAdapter owner, int index, KanaFixHeightOptionAdapter.KanaFixHeightOptionViewHolder callback
    ) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        KanaFixHeightOptionAdapter.onItemClicked(this.owner, this.index, this.callback, v);
    }
}
