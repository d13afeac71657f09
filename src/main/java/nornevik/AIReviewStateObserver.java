/*
 * Observer that casts each emitted value to BubbleData and forwards it to the review activity's
 * bubble handler.
 */
package nornevik;

import androidx.lifecycle.Observer;

import app.image2.BubbleData;
import com.dorsara.cn.ui.lesson.review.AIReviewLessonActivity;

public final class AIReviewStateObserver implements Observer {
    public final AIReviewLessonActivity activity;

    public AIReviewStateObserver(AIReviewLessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any value that is not BubbleData throws ClassCastException here; null passes through.
        AIReviewLessonActivity.handleBubble(activity, (BubbleData) obj);
    }
}
