/*
 * Hands each BaseListAdapter item click to ChoiceFragment.wrapItemClick along with the owner
 * fragment captured at construction, passing index, view and holder through unchanged.
 */
package app.lesson.question;

import android.view.View;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

public final class IndexedClickBridgeSierra implements BaseListAdapter.OnItemClickListener {
    public final ChoiceFragment owner;
    public IndexedClickBridgeSierra(ChoiceFragment owner) { this.owner = owner; }
    @Override
    public final void onItemClick(int index, View view, BaseViewHolder holder) {
        ChoiceFragment.wrapItemClick(owner, index, view, holder);
    }
}
