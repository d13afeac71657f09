/*
 * Sends each click to the static KanaWritingCard.onReplayClick, along with the card captured at
 * construction and the clicked view.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.KanaWritingCard;

public final class KanaCardReplayListener implements View.OnClickListener {
    public final KanaWritingCard card;

    public KanaCardReplayListener(KanaWritingCard kanaWritingCard) {
        this.card = kanaWritingCard;
    }

    @Override
    public final void onClick(View view) {
        KanaWritingCard.onReplayClick(this.card, view);
    }
}
