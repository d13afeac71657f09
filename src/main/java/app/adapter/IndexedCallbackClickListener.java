/*
 * Click listener for a PicWordAdapter row. It keeps the adapter, the row index captured at
 * construction and the row's holder, and forwards them with the view to
 * PicWordAdapter.handleItemClick.
 */
package app.adapter;

import android.view.View;

public final class IndexedCallbackClickListener implements View.OnClickListener {
    public final PicWordAdapter owner;
    public final int index;
    public final PicWordAdapter.PicWordViewHolder callback;

    public IndexedCallbackClickListener(
        PicWordAdapter owner, int index, PicWordAdapter.PicWordViewHolder callback
    ) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        PicWordAdapter.handleItemClick(this.owner, this.index, this.callback, v);
    }
}
