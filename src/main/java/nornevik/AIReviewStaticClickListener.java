/*
 * Holds no state; every click goes straight to the nested view handler's static method with only
 * the clicked view.
 */
package nornevik;

import android.view.View;

import com.dorsara.cn.ui.lesson.review.AIReviewLessonActivity.AIReviewLessonActivityViewHandler;

public final class AIReviewStaticClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AIReviewLessonActivityViewHandler.handleClick(view);
    }
}
