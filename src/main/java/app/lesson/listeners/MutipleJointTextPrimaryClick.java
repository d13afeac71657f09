/*
 * Click listener that passes the stored MutipleJointTextInputView and the tapped view to
 * notifyTagCallback. The secondary counterpart calls notifyKeyCallback.
 */
package app.lesson.listeners;

import android.view.View;

import com.dorsara.cn.ui.lesson.core.ui.MutipleJointTextInputView;

public final class MutipleJointTextPrimaryClick implements View.OnClickListener {
    public final MutipleJointTextInputView view;

    public MutipleJointTextPrimaryClick(MutipleJointTextInputView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        MutipleJointTextInputView.notifyTagCallback(this.view, v);
    }
}
