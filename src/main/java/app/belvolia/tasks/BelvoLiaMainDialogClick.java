/*
 * Dialog button listener bound to a BelvoLiaMainActivity. It passes the activity, the dialog and
 * the which index it receives, unchanged, to onRetryDialogButton.
 */
package app.belvolia.tasks;

import android.content.DialogInterface;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity;

public final class BelvoLiaMainDialogClick implements DialogInterface.OnClickListener {
    public final BelvoLiaMainActivity activity;

    public BelvoLiaMainDialogClick(BelvoLiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BelvoLiaMainActivity.onRetryDialogButton(this.activity, dialog, which);
    }
}
