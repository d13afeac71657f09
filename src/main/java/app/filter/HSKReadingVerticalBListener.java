/*
 * Click handler bound to one vertical reading card and one Lesson. Each tap passes both, plus the
 * tapped view, to HSKReadingVerticalCard.bindRemoveClickForward, so each lesson needs its own
 * instance.
 */
package app.filter;

import android.view.View;

import app.course2.Lesson;
import com.dorsara.cn.ui.story.HSKReadingVerticalCard;

public final class HSKReadingVerticalBListener implements View.OnClickListener {
    public final HSKReadingVerticalCard verticalCard;
    public final Lesson item;

    public HSKReadingVerticalBListener(HSKReadingVerticalCard verticalCard, Lesson item) {
        this.verticalCard = verticalCard;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        HSKReadingVerticalCard.bindRemoveClickForward(verticalCard, item, view);
    }
}
