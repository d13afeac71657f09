/*
 * Click listener that forwards each click to JAGrammarCard.onClickToView, passing the card
 * captured at construction and the view that was clicked.
 */
package app.grammar.ui;

import android.view.View;

import com.dorsara.cn.ui.lesson.dalvaLor.layout.JAGrammarCard;

public final class GrammarCardToggleListener implements View.OnClickListener {
    public final JAGrammarCard grammarCard;

    public GrammarCardToggleListener(JAGrammarCard grammarCard) {
        this.grammarCard = grammarCard;
    }

    @Override
    public final void onClick(View view) {
        JAGrammarCard.onClickToView(this.grammarCard, view);
    }
}
