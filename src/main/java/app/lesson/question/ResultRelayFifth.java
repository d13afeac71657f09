/*
 * Item click listener for a BaseListAdapter list that forwards the position, the clicked view and
 * its BaseViewHolder, after the captured fragment, to ChoiceQuestionFragment2.forwardItemSelected
 * unchanged.
 */
package app.lesson.question;

import android.view.View;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

/*lambda*/
public final class ResultRelayFifth implements BaseListAdapter.OnItemClickListener {
    public final ChoiceQuestionFragment2 owner;

    public ResultRelayFifth(ChoiceQuestionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int i, View view, BaseViewHolder holder) {
        ChoiceQuestionFragment2.forwardItemSelected(owner, i, view, holder);
    }
}
