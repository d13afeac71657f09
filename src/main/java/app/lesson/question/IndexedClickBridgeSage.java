/*
 * Forwards each BaseListAdapter item click to the static T3003Fragment.onItemClick, supplying the
 * constructor's owner fragment followed by the unchanged index, view and holder.
 */
package app.lesson.question;

import android.view.View;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

public final class IndexedClickBridgeSage implements BaseListAdapter.OnItemClickListener {
    public final T3003Fragment owner;
    public IndexedClickBridgeSage(T3003Fragment owner) { this.owner = owner; }
    @Override
    public final void onItemClick(int index, View view, BaseViewHolder holder) {
        T3003Fragment.onItemClick(owner, index, view, holder);
    }
}
