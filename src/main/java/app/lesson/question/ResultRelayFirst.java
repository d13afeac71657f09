/*
 * Item click listener for a BaseListAdapter list that forwards the position, the clicked view and
 * its BaseViewHolder, after the captured fragment, to CharacterChoiceFragment.onItemClickDelegate
 * unchanged.
 */
package app.lesson.question;

import android.view.View;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

/*lambda*/
public final class ResultRelayFirst implements BaseListAdapter.OnItemClickListener {
    public final CharacterChoiceFragment owner;

    public ResultRelayFirst(CharacterChoiceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int i, View view, BaseViewHolder holder) {
        CharacterChoiceFragment.onItemClickDelegate(owner, i, view, holder);
    }
}
