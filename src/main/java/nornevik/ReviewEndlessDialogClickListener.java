/*
 * Dialog button listener that passes the dialog and the reported button value, unchanged, to the
 * endless review activity's close-cancel handler.
 */
package nornevik;

import android.content.DialogInterface;

import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity;

public final class ReviewEndlessDialogClickListener implements DialogInterface.OnClickListener {
    public final ReviewEndlessActivity activity;

    public ReviewEndlessDialogClickListener(ReviewEndlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is the button or item value that the dialog framework reports for the press.
        ReviewEndlessActivity.handleCloseCancel(activity, dialogInterface, i);
    }
}
