/*
 * Click listener for a group title in the right list. It passes the stored one-argument callback,
 * the TopicGroup and the tapped view to RightGroupViewHolder.onGroupTitleClickBridge.
 */
package app.adapter;

import android.view.View;

import app.model2.TopicGroup;
import kotlin.jvm.functions.Function1;

public final class RightGroupTitleClick implements View.OnClickListener {
    public final Function1 function;
    public final TopicGroup target;

    public RightGroupTitleClick(Function1 function, TopicGroup target) {
        this.function = function;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        TopicListAdapter.RightGroupViewHolder.onGroupTitleClickBridge(this.function, this.target, v);
    }
}
