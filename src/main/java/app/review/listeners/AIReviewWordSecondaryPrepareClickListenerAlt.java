/*
 * On click, calls AIReviewWordSecondaryPrepareActivity.onStartTyping with the string array, the
 * LessonResult and the activity fixed at construction, followed by the clicked view. The
 * constructor's parameter order matches the handler's argument order.
 */
package app.review.listeners;

import android.view.View;

import app.model.LessonResult;
import com.dorsara.cn.ui.review.AIReviewWordSecondaryPrepareActivity;

public final class AIReviewWordSecondaryPrepareClickListenerAlt implements View.OnClickListener {
    /**
     * Only the array reference is stored, so element changes made elsewhere after construction are
     * seen by later clicks.
     */
    public final String[] values;
    public final LessonResult result;
    public final AIReviewWordSecondaryPrepareActivity activity;

    public AIReviewWordSecondaryPrepareClickListenerAlt(String[] values, LessonResult lessonResult, AIReviewWordSecondaryPrepareActivity aIReviewWordSecondaryPrepareActivity) {
        this.values = values;
        this.result = lessonResult;
        this.activity = aIReviewWordSecondaryPrepareActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AIReviewWordSecondaryPrepareActivity.onStartTyping(this.values, this.result, this.activity, view);
    }
}
