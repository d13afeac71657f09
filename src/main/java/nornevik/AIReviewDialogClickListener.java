/*
 * Dialog button listener that passes the dialog and the reported button value, unchanged, to the
 * review activity's close-confirm handler.
 */
package nornevik;

import android.content.DialogInterface;

import com.dorsara.cn.ui.lesson.review.AIReviewLessonActivity;

public final class AIReviewDialogClickListener implements DialogInterface.OnClickListener {
    public final AIReviewLessonActivity activity;

    public AIReviewDialogClickListener(AIReviewLessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is the button or item value that the dialog framework reports for the press.
        AIReviewLessonActivity.handleCloseConfirm(activity, dialogInterface, i);
    }
}
