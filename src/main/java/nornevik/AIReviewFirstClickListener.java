/*
 * Forwards a click on its view to the review activity's back-exit handler, passing the activity
 * captured at construction and the clicked view.
 */
package nornevik;

import android.view.View;

import com.dorsara.cn.ui.lesson.review.AIReviewLessonActivity;

public final class AIReviewFirstClickListener implements View.OnClickListener {
    public final AIReviewLessonActivity activity;

    public AIReviewFirstClickListener(AIReviewLessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AIReviewLessonActivity.onBackExitClick(activity, view);
    }
}
