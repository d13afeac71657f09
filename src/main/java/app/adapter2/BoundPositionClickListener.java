package app.adapter2;

import app.model2.Topic;

import android.view.View;

/**
 * Like TopicAdapter's topic-row click, reports position and item to its normalTopicCallback; the
 * position is fixed when the listener is made, not read on click.
 */
public final class BoundPositionClickListener implements View.OnClickListener {
    public BoundPositionClickListener(TopicAdapter host, int position, Topic item) {
        this.host = host;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (host.getNormalTopicCallback() != null) {
            host.getNormalTopicCallback().invoke(position, item);
        }
    }

    public final TopicAdapter host;
    public final int position;
    public final Topic item;
}
