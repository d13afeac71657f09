/*
 * Click listener that passes the stored MutipleJointTextInputView and the tapped view to
 * notifyKeyCallback. The primary counterpart calls notifyTagCallback.
 */
package app.lesson.listeners;

import android.view.View;

import com.dorsara.cn.ui.lesson.core.ui.MutipleJointTextInputView;

public final class MutipleJointTextSecondaryClick implements View.OnClickListener {
    public final MutipleJointTextInputView view;

    public MutipleJointTextSecondaryClick(MutipleJointTextInputView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        MutipleJointTextInputView.notifyKeyCallback(this.view, v);
    }
}
