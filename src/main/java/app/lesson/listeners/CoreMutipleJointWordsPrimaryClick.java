/*
 * Click listener that forwards the stored multi-word input view and its WordSentenceView, with the
 * tapped view, to handleKeyClick. The secondary counterpart carries no sentence view and calls
 * handleTagClick instead.
 */
package app.lesson.listeners;

import android.view.View;

import com.dorsara.cn.ui.lesson.core.ui.CoreMutilpleJointWordsInputView;
import com.dorsara.cn.widget.WordSentenceView;

public final class CoreMutipleJointWordsPrimaryClick implements View.OnClickListener {
    public final CoreMutilpleJointWordsInputView view;
    public final WordSentenceView widget;

    public CoreMutipleJointWordsPrimaryClick(
            CoreMutilpleJointWordsInputView view, WordSentenceView widget
    ) {
        this.view = view;
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        CoreMutilpleJointWordsInputView.handleKeyClick(this.view, this.widget, v);
    }
}
