/*
 * Editor-action listener that forwards the text view, action id and key event, with the captured
 * input view, to InputViewInLabelQuestion's static handler. Its return value tells TextView
 * whether the action was consumed.
 */
package app.ui.widget;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dorsara.cn.widget.InputViewInLabelQuestion;

public final class QuestionInputEditorDelegate implements TextView.OnEditorActionListener {
    public final InputViewInLabelQuestion inputView;

    public QuestionInputEditorDelegate(InputViewInLabelQuestion inputViewInLabelQuestion) {
        this.inputView = inputViewInLabelQuestion;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return InputViewInLabelQuestion.onEditorAction(this.inputView, textView, i, keyEvent);
    }
}
