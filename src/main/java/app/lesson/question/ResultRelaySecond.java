/*
 * Item click listener for a BaseListAdapter list that forwards the position, the clicked view and
 * its BaseViewHolder, after the captured fragment, to CharacterAnswerFragment.onItemClick.
 */
package app.lesson.question;

import android.view.View;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

/*lambda*/
public final class ResultRelaySecond implements BaseListAdapter.OnItemClickListener {
    public final CharacterAnswerFragment owner;

    public ResultRelaySecond(CharacterAnswerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int i, View view, BaseViewHolder holder) {
        CharacterAnswerFragment.onItemClick(owner, i, view, holder);
    }
}
