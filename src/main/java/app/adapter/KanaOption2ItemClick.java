/*
 * Click listener for a KanaOptionAdapter2 row. It keeps the adapter, the index and the holder, and
 * forwards them with the view to KanaOptionAdapter2.onItemClicked. The index is fixed when the
 * listener is built.
 */
package app.adapter;

import android.view.View;

public final class KanaOption2ItemClick implements View.OnClickListener {
    public final KanaOptionAdapter2 owner;
    public final int index;
    public final KanaOptionAdapter2.KanaOptionViewHolder callback;

    public KanaOption2ItemClick(
            KanaOptionAdapter2 owner, int index, KanaOptionAdapter2.KanaOptionViewHolder callback
    ) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        KanaOptionAdapter2.onItemClicked(this.owner, this.index, this.callback, v);
    }
}
