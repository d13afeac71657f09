/*
 * On click, calls AIReviewWordSecondaryPrepareActivity.onSubmitAndFinish with the activity, string
 * array and LessonResult fixed at construction, plus the clicked view. All three are captured
 * once, so every click passes the same references.
 */
package app.review.listeners;

import android.view.View;

import app.model.LessonResult;
import com.dorsara.cn.ui.review.AIReviewWordSecondaryPrepareActivity;

public final class AIReviewWordSecondaryPrepareClickListener implements View.OnClickListener {
    public final AIReviewWordSecondaryPrepareActivity activity;
    /**
     * Only the array reference is stored, so element changes made elsewhere after construction are
     * seen by later clicks.
     */
    public final String[] values;
    public final LessonResult result;

    public AIReviewWordSecondaryPrepareClickListener(AIReviewWordSecondaryPrepareActivity aIReviewWordSecondaryPrepareActivity, String[] values, LessonResult lessonResult) {
        this.activity = aIReviewWordSecondaryPrepareActivity;
        this.values = values;
        this.result = lessonResult;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AIReviewWordSecondaryPrepareActivity.onSubmitAndFinish(this.activity, this.values, this.result, view);
    }
}
