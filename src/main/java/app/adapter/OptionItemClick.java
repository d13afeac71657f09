/*
 * Click listener for an OptionAdapter row. It keeps the adapter, the index captured at
 * construction and the row's holder, and forwards them with the view to
 * OptionAdapter.onOptionClicked.
 */
package app.adapter;

import android.view.View;

public final class OptionItemClick implements View.OnClickListener {
    public final OptionAdapter owner;
    public final int index;
    public final OptionAdapter.OptionViewHolder callback;

    public OptionItemClick(OptionAdapter owner, int index, OptionAdapter.OptionViewHolder callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        OptionAdapter.onOptionClicked(this.owner, this.index, this.callback, v);
    }
}
