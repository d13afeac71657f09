/*
 * Focus listener that passes every focus change, with the view and the new state, to
 * InputViewInLabelQuestion's static focus handler for the captured input view.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.InputViewInLabelQuestion;

public final class QuestionInputFocusDelegate implements View.OnFocusChangeListener {
    public final InputViewInLabelQuestion inputView;

    public QuestionInputFocusDelegate(InputViewInLabelQuestion inputViewInLabelQuestion) {
        this.inputView = inputViewInLabelQuestion;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        InputViewInLabelQuestion.onFocusChanged(this.inputView, view, z);
    }
}
