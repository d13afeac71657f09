package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WalkmanLyricItemBinding;

/**
 * Keeps the row binding, holder and adapter from construction. While the row's jump button is
 * visible, a click passes the holder's current position to the adapter's jumpClickCallback.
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
        if (this.owner.jumpButton.getVisibility() == View.VISIBLE) {
            int adapterPosition = this.callback.getAbsoluteAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && this.host.getJumpClickCallback() != null) {
                this.host.getJumpClickCallback().invoke(adapterPosition);
            }
        }
    }
}
