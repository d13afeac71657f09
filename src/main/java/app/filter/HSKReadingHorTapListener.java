/*
 * Click handler bound to one horizontal reading card and one Lesson. Each tap passes both, plus
 * the tapped view, to HSKReadingHorCard.forwardCardClick, so each lesson shown needs its own
 * instance.
 */
package app.filter;

import android.view.View;

import app.course2.Lesson;
import com.dorsara.cn.ui.story.HSKReadingHorCard;

public final class HSKReadingHorTapListener implements View.OnClickListener {
    public final HSKReadingHorCard readingCard;
    public final Lesson item;

    public HSKReadingHorTapListener(HSKReadingHorCard readingCard, Lesson item) {
        this.readingCard = readingCard;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        HSKReadingHorCard.forwardCardClick(readingCard, item, view);
    }
}
