package app.belvolia.tasks;

import android.content.DialogInterface;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaReviewActivity;

/**
 * Paired with BelvoLiaReviewDialogA. This one routes to onCloseDialogCancel, with dialog and
 * which unchanged.
 */
public final class BelvoLiaReviewDialogB implements DialogInterface.OnClickListener {
    public final BelvoLiaReviewActivity activity;

    public BelvoLiaReviewDialogB(BelvoLiaReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BelvoLiaReviewActivity.onCloseDialogCancel(this.activity, dialog, which);
    }
}
