/*
 * Adapts a BaseListAdapter item click to ChoiceFragment2.onOptionItemClick, passing the stored
 * owner first and then the index, view and holder unchanged.
 */
package app.lesson.question;

import android.view.View;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

public final class IndexedClickBridgeHarbor implements BaseListAdapter.OnItemClickListener {
    public final ChoiceFragment2 owner;
    public IndexedClickBridgeHarbor(ChoiceFragment2 owner) { this.owner = owner; }
    @Override
    public final void onItemClick(int index, View view, BaseViewHolder holder) {
        ChoiceFragment2.onOptionItemClick(owner, index, view, holder);
    }
}
