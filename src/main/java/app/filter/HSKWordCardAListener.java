/*
 * Click handler bound to one HSKReadingWordCard: each tap passes that card and the tapped view to
 * the static HSKReadingWordCard.bindCountClick.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.HSKReadingWordCard;

public final class HSKWordCardAListener implements View.OnClickListener {
    public final HSKReadingWordCard wordCard;

    public HSKWordCardAListener(HSKReadingWordCard wordCard) {
        this.wordCard = wordCard;
    }

    @Override
    public final void onClick(View view) {
        HSKReadingWordCard.bindCountClick(wordCard, view);
    }
}
