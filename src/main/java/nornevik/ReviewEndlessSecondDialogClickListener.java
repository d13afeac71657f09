/*
 * Dialog button listener that passes the dialog and the reported button value, unchanged, to the
 * endless review activity's close-confirm handler.
 */
package nornevik;

import android.content.DialogInterface;

import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity;

public final class ReviewEndlessSecondDialogClickListener implements DialogInterface.OnClickListener {
    public final ReviewEndlessActivity activity;

    public ReviewEndlessSecondDialogClickListener(ReviewEndlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i carries the button or item value that the dialog framework reports for this press.
        ReviewEndlessActivity.handleCloseConfirm(activity, dialogInterface, i);
    }
}
