package app.adapter;

import android.view.View;

import app.databinding.WalkmanLyricItemBinding;

/**
 * Keeps the row binding, holder and adapter from construction. onItemClick receives them in that
 * order, followed by the clicked view.
 */
public final class LyricItemClick implements View.OnClickListener {
    public final WalkmanLyricItemBinding owner;
    public final LyricAdapter.LyricViewHolder callback;
    public final LyricAdapter host;

    public LyricItemClick(
            WalkmanLyricItemBinding owner,
            LyricAdapter.LyricViewHolder callback,
            LyricAdapter host
    ) {
        this.owner = owner;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        LyricAdapter.onItemClick(this.owner, this.callback, this.host, v);
    }
}
