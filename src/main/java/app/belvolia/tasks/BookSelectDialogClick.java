/*
 * Dialog button listener that passes its BookSelectActivity, the dialog and the which index,
 * unchanged, to BookSelectActivity.onResetDismissClick.
 */
package app.belvolia.tasks;

import android.content.DialogInterface;

import com.dorsara.cn.ui.belvolia.activity.BookSelectActivity;

public final class BookSelectDialogClick implements DialogInterface.OnClickListener {
    public final BookSelectActivity activity;

    public BookSelectDialogClick(BookSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BookSelectActivity.onResetDismissClick(this.activity, dialog, which);
    }
}
