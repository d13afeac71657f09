package app.belvolia.tasks;

import android.content.DialogInterface;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaReviewActivity;

/**
 * Paired with BelvoLiaReviewDialogB. This one routes to onExitConfirmClick, passing dialog and
 * which through unchanged.
 */
public final class BelvoLiaReviewDialogA implements DialogInterface.OnClickListener {
    public final BelvoLiaReviewActivity activity;

    public BelvoLiaReviewDialogA(BelvoLiaReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BelvoLiaReviewActivity.onExitConfirmClick(this.activity, dialog, which);
    }
}
