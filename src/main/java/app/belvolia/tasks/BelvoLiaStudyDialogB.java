package app.belvolia.tasks;

import android.content.DialogInterface;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaStudyActivity;

/**
 * Paired with BelvoLiaStudyDialogA. This one routes to onExitCancelled, passing dialog and which
 * unchanged.
 */
public final class BelvoLiaStudyDialogB implements DialogInterface.OnClickListener {
    public final BelvoLiaStudyActivity activity;

    public BelvoLiaStudyDialogB(BelvoLiaStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BelvoLiaStudyActivity.onExitCancelled(this.activity, dialog, which);
    }
}
