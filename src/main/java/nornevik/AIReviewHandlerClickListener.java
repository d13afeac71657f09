/*
 * Routes a click to the static handleClick method of the activity's nested handler class, passing
 * the activity and the clicked view.
 */
package nornevik;

import android.view.View;

import com.dorsara.cn.ui.lesson.review.AIReviewLessonActivity;
import com.dorsara.cn.ui.lesson.review.AIReviewLessonActivity.AIReviewLessonActivityHandler;

public final class AIReviewHandlerClickListener implements View.OnClickListener {
    public final AIReviewLessonActivity activity;

    public AIReviewHandlerClickListener(AIReviewLessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Because the method is static on a nested class, the activity must be supplied explicitly
        // as its first argument.
        AIReviewLessonActivityHandler.handleClick(activity, view);
    }
}
