/*
 * On click, calls ReviewFinishActivity.onContinueClick with the activity, the LessonResult and the
 * ReviewFinishBinding captured at construction, followed by the clicked view. All three are bound
 * once, so every click passes the same references.
 */
package app.review.listeners;

import android.view.View;

import app.databinding.ReviewFinishBinding;
import app.model.LessonResult;
import com.dorsara.cn.ui.review.ReviewFinishActivity;

public final class ReviewFinishClickListener implements View.OnClickListener {
    public final ReviewFinishActivity activity;
    /**
     * Captured when the listener is built, so a result replaced later elsewhere is not seen by
     * this listener.
     */
    public final LessonResult result;
    public final ReviewFinishBinding binding;

    public ReviewFinishClickListener(ReviewFinishActivity reviewFinishActivity, LessonResult lessonResult, ReviewFinishBinding reviewFinishBinding) {
        this.activity = reviewFinishActivity;
        this.result = lessonResult;
        this.binding = reviewFinishBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReviewFinishActivity.onContinueClick(this.activity, this.result, this.binding, view);
    }
}
