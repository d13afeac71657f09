/*
 * Click listener for a topic in the left list. It forwards the stored one-argument callback, the
 * Topic and the tapped view to LeftTopicViewHolder.onTopicClickBridge.
 */
package app.adapter;

import android.view.View;

import app.model2.Topic;
import kotlin.jvm.functions.Function1;

public final class LeftTopicClick implements View.OnClickListener {
    public final Function1 function;
    public final Topic target;

    public LeftTopicClick(Function1 function, Topic target) {
        this.function = function;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        TopicListAdapter.LeftTopicViewHolder.onTopicClickBridge(this.function, this.target, v);
    }
}
