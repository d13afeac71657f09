/*
 * Sends each click, with its card captured at construction and the clicked view, to the static
 * KanaWritingCard.onRetryClick.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.KanaWritingCard;

public final class KanaCardRetryListener implements View.OnClickListener {
    public final KanaWritingCard card;

    public KanaCardRetryListener(KanaWritingCard kanaWritingCard) {
        this.card = kanaWritingCard;
    }

    @Override
    public final void onClick(View view) {
        KanaWritingCard.onRetryClick(this.card, view);
    }
}
