/*
 * Dialog button listener that passes the dialog and the reported button value, unchanged, to the
 * review activity's close-cancel handler.
 */
package nornevik;

import android.content.DialogInterface;

import com.dorsara.cn.ui.lesson.review.AIReviewLessonActivity;

public final class AIReviewSecondDialogClickListener implements DialogInterface.OnClickListener {
    public final AIReviewLessonActivity activity;

    public AIReviewSecondDialogClickListener(AIReviewLessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i carries the button or item value that the dialog framework reports for this press.
        AIReviewLessonActivity.handleCloseCancel(activity, dialogInterface, i);
    }
}
