/*
 * Click listener that forwards only the stored multi-word input view and the tapped view to
 * CoreMutilpleJointWordsInputView.handleTagClick. It holds no word widget.
 */
package app.lesson.listeners;

import android.view.View;

import com.dorsara.cn.ui.lesson.core.ui.CoreMutilpleJointWordsInputView;

public final class CoreMutipleJointWordsSecondaryClick implements View.OnClickListener {
    public final CoreMutilpleJointWordsInputView view;

    public CoreMutipleJointWordsSecondaryClick(CoreMutilpleJointWordsInputView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        CoreMutilpleJointWordsInputView.handleTagClick(this.view, v);
    }
}
