/*
 * Dialog button listener bound to one HSKResourceWordDetailActivity; each press passes the
 * activity, the dialog and the which value unchanged to
 * HSKResourceWordDetailActivity.onDeleteCancel.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity;

public final class HskResourceDetailNegativeListener implements DialogInterface.OnClickListener {
    public final HSKResourceWordDetailActivity activity;

    public HskResourceDetailNegativeListener(HSKResourceWordDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HSKResourceWordDetailActivity.onDeleteCancel(activity, dialog, which);
    }
}
