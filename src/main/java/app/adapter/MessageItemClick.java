/*
 * Click listener that forwards the stored MessageListAdapter and MessageViewHolder, with the
 * tapped view, to the companion's dispatchItemClick. It keeps the holder rather than a fixed
 * index.
 */
package app.adapter;

import android.view.View;

public final class MessageItemClick implements View.OnClickListener {
    public final MessageListAdapter owner;
    public final MessageListAdapter.MessageViewHolder callback;

    public MessageItemClick(MessageListAdapter owner, MessageListAdapter.MessageViewHolder callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        MessageListAdapter.Companion.dispatchItemClick(this.owner, this.callback, v);
    }
}
