/*
 * Dialog button handler that forwards the dialog and the pressed button's which value to
 * BaseLessonActivity.onPositiveButtonClick for the activity given at construction.
 */
package lesson.ui.dialog;

import android.content.DialogInterface;

import com.dorsara.cn.ui.lesson.BaseLessonActivity;

public final class LessonDialogClickForwarder implements DialogInterface.OnClickListener {
    /**
     * Strong reference, so the activity stays reachable as long as the dialog holds this listener.
     */
    public final BaseLessonActivity activity;
    public LessonDialogClickForwarder(BaseLessonActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseLessonActivity.onPositiveButtonClick(this.activity, dialog, which);
    }

}
