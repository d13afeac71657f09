/*
 * Observer that passes each emitted value to the review activity's progress handler.
 */
package nornevik;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.review.AIReviewLessonActivity;

public final class AIReviewIntegerObserver implements Observer {
    public final AIReviewLessonActivity activity;

    public AIReviewIntegerObserver(AIReviewLessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException for any value that is not an Integer; null is passed
        // on as null.
        AIReviewLessonActivity.handleProgress(activity, (Integer) obj);
    }
}
