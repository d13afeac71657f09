/*
 * Item-click listener for a BaseListAdapter list that forwards the clicked position, item view and
 * view holder to CharacterQuestionFragment3's static option-selection handler, along with the
 * fragment it holds.
 */
package app.lesson.question;

import android.view.View;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

public final class FillingAnimationListener implements BaseListAdapter.OnItemClickListener {
    public final CharacterQuestionFragment3 fragment;

    public FillingAnimationListener(CharacterQuestionFragment3 characterQuestionFragment3) {
        this.fragment = characterQuestionFragment3;
    }

    @Override
    public final void onItemClick(int i, View view, BaseViewHolder baseViewHolder) {
        CharacterQuestionFragment3.onOptionSelected(this.fragment, i, view, baseViewHolder);
    }
}
