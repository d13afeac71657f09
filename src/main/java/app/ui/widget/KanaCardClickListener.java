/*
 * Passes each click, with the clicked view and the card captured at construction, to the static
 * KanaWritingCard.onCardClick.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.KanaWritingCard;

public final class KanaCardClickListener implements View.OnClickListener {
    public final KanaWritingCard card;

    public KanaCardClickListener(KanaWritingCard kanaWritingCard) {
        this.card = kanaWritingCard;
    }

    @Override
    public final void onClick(View view) {
        KanaWritingCard.onCardClick(this.card, view);
    }
}
