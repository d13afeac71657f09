/*
 * Observer that hands each new value to the review activity's grammar-percent handler.
 */
package nornevik;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.review.AIReviewLessonActivity;

public final class AIReviewFloatObserver implements Observer {
    public final AIReviewLessonActivity activity;

    public AIReviewFloatObserver(AIReviewLessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the observed value is not a Float; a null value
        // passes through as null.
        AIReviewLessonActivity.handleGrammarPercent(activity, (Float) obj);
    }
}
