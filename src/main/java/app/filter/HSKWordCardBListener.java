/*
 * Click handler bound to one HSKReadingWordCard: each tap passes that card and the tapped view to
 * the static HSKReadingWordCard.bindWordsClick.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.HSKReadingWordCard;

public final class HSKWordCardBListener implements View.OnClickListener {
    public final HSKReadingWordCard wordCard;

    public HSKWordCardBListener(HSKReadingWordCard wordCard) {
        this.wordCard = wordCard;
    }

    @Override
    public final void onClick(View view) {
        HSKReadingWordCard.bindWordsClick(wordCard, view);
    }
}
