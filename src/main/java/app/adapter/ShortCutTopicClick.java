/*
 * Click listener for a shortcut topic. Unlike the other topic listeners, it takes and forwards the
 * Topic before the callback, matching ShortCutViewHolder.onTopicClickBridge.
 */
package app.adapter;

import android.view.View;

import app.model2.Topic;
import kotlin.jvm.functions.Function1;

public final class ShortCutTopicClick implements View.OnClickListener {
    public final Topic target;
    public final Function1 function;

    public ShortCutTopicClick(Topic target, Function1 function) {
        this.target = target;
        this.function = function;
    }

    @Override
    public final void onClick(View v) {
        TopicListAdapter.ShortCutViewHolder.onTopicClickBridge(this.target, this.function, v);
    }
}
