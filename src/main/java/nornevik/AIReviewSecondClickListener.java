/*
 * Forwards a click on its view to the review activity's exit-click handler, passing the activity
 * captured at construction and the clicked view.
 */
package nornevik;

import android.view.View;

import com.dorsara.cn.ui.lesson.review.AIReviewLessonActivity;

public final class AIReviewSecondClickListener implements View.OnClickListener {
    public final AIReviewLessonActivity activity;

    public AIReviewSecondClickListener(AIReviewLessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AIReviewLessonActivity.onExitClick(activity, view);
    }
}
