package app.belvolia.tasks;

import android.content.DialogInterface;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaStudyActivity;

/**
 * Paired with BelvoLiaStudyDialogB. This one routes to onExitConfirmed, passing dialog and which
 * unchanged.
 */
public final class BelvoLiaStudyDialogA implements DialogInterface.OnClickListener {
    public final BelvoLiaStudyActivity activity;

    public BelvoLiaStudyDialogA(BelvoLiaStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BelvoLiaStudyActivity.onExitConfirmed(this.activity, dialog, which);
    }
}
