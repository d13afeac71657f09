/*
 * Turns each BaseListAdapter item click into a call to CharacterQuestionFragment2.onOptionClick,
 * which receives the owner fragment given at construction plus the clicked index, view and holder.
 */
package app.lesson.question;

import android.view.View;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

public final class IndexedClickBridgeOlive implements BaseListAdapter.OnItemClickListener {
    public final CharacterQuestionFragment2 owner;
    public IndexedClickBridgeOlive(CharacterQuestionFragment2 owner) { this.owner = owner; }
    @Override
    public final void onItemClick(int index, View view, BaseViewHolder holder) {
        CharacterQuestionFragment2.onOptionClick(owner, index, view, holder);
    }
}
