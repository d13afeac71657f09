/*
 * Click listener that forwards each click to JAGrammarCard.onBgClick, passing the card it was
 * built with and the clicked view.
 */
package app.grammar.ui;

import android.view.View;

import com.dorsara.cn.ui.lesson.dalvaLor.layout.JAGrammarCard;

public final class GrammarCardClickListener implements View.OnClickListener {
    public final JAGrammarCard grammarCard;

    public GrammarCardClickListener(JAGrammarCard grammarCard) {
        this.grammarCard = grammarCard;
    }

    @Override
    public final void onClick(View view) {
        JAGrammarCard.onBgClick(this.grammarCard, view);
    }
}
