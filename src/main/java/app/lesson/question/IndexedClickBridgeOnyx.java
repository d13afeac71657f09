/*
 * Routes each BaseListAdapter item click to WordOptionFragment.optionSelectedHandler, putting the
 * owner fragment captured at construction ahead of the index, view and holder it receives.
 */
package app.lesson.question;

import android.view.View;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

public final class IndexedClickBridgeOnyx implements BaseListAdapter.OnItemClickListener {
    public final WordOptionFragment owner;
    public IndexedClickBridgeOnyx(WordOptionFragment owner) { this.owner = owner; }
    @Override
    public final void onItemClick(int index, View view, BaseViewHolder holder) {
        WordOptionFragment.optionSelectedHandler(owner, index, view, holder);
    }
}
