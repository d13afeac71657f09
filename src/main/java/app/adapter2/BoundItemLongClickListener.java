/*
 * Plain click listener, not a long-click one: it holds a CharWordViewHolder and passes it, with
 * the clicked view, to CharWordAdapter.onSpeakerClick.
 */
package app.adapter2;

import android.view.View;

public final class BoundItemLongClickListener implements View.OnClickListener {
    public BoundItemLongClickListener(CharWordAdapter.CharWordViewHolder listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        CharWordAdapter.onSpeakerClick(listener, v);
    }

    public final CharWordAdapter.CharWordViewHolder listener;
}
