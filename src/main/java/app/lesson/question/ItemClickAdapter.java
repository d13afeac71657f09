package app.lesson.question;

import android.view.View;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

/**
 * Adapts the list adapter's item-click callback for ComponentChoiceFragment: each tapped row's
 * position, view and holder go unchanged to bridgeOptionSelected.
 */
public final class ItemClickAdapter implements BaseListAdapter.OnItemClickListener {
    public final ComponentChoiceFragment owner;

    public ItemClickAdapter(ComponentChoiceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int position, View view, BaseViewHolder holder) {
        // Argument order is fragment, position, view, then holder.
        ComponentChoiceFragment.bridgeOptionSelected(owner, position, view, holder);
    }
}
