/*
 * Item click listener for a BaseListAdapter list that forwards the position, the clicked view and
 * its BaseViewHolder, after the captured fragment, to CharacterQuestionFragment.onOptionClick
 * unchanged.
 */
package app.lesson.question;

import android.view.View;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

/*lambda*/
public final class ResultRelayFourth implements BaseListAdapter.OnItemClickListener {
    public final CharacterQuestionFragment owner;

    public ResultRelayFourth(CharacterQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int i, View view, BaseViewHolder holder) {
        CharacterQuestionFragment.onOptionClick(owner, i, view, holder);
    }
}
