/*
 * Click listener that forwards each click to WordBankView.dispatchClick with two views: the item
 * view fixed at construction and the view actually clicked.
 */
package app.grammar.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final WordBankView wordBankView;
    public final View itemView;

    public ViewClickListener(WordBankView wordBankView, View itemView) {
        this.wordBankView = wordBankView;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view) {
        WordBankView.dispatchClick(this.wordBankView, this.itemView, view);
    }
}
