/*
 * Click listener for one item of a topic group in the right list. It keeps a two-argument
 * callback, the item index fixed at construction and the TopicGroup, and passes them with the view
 * to RightGroupViewHolder.onGroupItemClickBridge.
 */
package app.adapter;

import android.view.View;

import app.model2.TopicGroup;
import kotlin.jvm.functions.Function2;

public final class RightGroupItemClick implements View.OnClickListener {
    public final Function2 function;
    public final int index;
    public final TopicGroup target;

    public RightGroupItemClick(Function2 function, int index, TopicGroup target) {
        this.function = function;
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        TopicListAdapter.RightGroupViewHolder.onGroupItemClickBridge(
                this.function, this.index, this.target, v
        );
    }
}
