package app.adapter2;

import app.model2.Topic;

import android.view.View;

/**
 * Forwards a click to TopicAdapter.onTopicClick; the position is fixed when the listener is made,
 * not read on click.
 */
public final class BoundPositionClickListener implements View.OnClickListener {
    public BoundPositionClickListener(TopicAdapter host, int position, Topic item) {
        this.host = host;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        TopicAdapter.onTopicClick(host, position, item, v);
    }

    public final TopicAdapter host;
    public final int position;
    public final Topic item;
}
