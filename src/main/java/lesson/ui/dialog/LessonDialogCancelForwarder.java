/*
 * Dialog button handler that forwards the dialog and the pressed button's which value to
 * BaseLessonActivity.onNegativeButtonClick for the activity given at construction.
 */
package lesson.ui.dialog;

import android.content.DialogInterface;

import com.dorsara.cn.ui.lesson.BaseLessonActivity;

public final class LessonDialogCancelForwarder implements DialogInterface.OnClickListener {
    /**
     * Strong reference, so the activity stays reachable as long as the dialog holds this listener.
     */
    public final BaseLessonActivity activity;

    public LessonDialogCancelForwarder(BaseLessonActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseLessonActivity.onNegativeButtonClick(this.activity, dialog, which);
    }

}
