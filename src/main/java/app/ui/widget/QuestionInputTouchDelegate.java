/*
 * Touch listener that forwards each MotionEvent and view to InputViewInLabelQuestion's static
 * touch handler with the captured input view. Returning true consumes the touch, so the view's own
 * handling is skipped.
 */
package app.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import com.dorsara.cn.widget.InputViewInLabelQuestion;

public final class QuestionInputTouchDelegate implements View.OnTouchListener {
    public final InputViewInLabelQuestion inputView;

    public QuestionInputTouchDelegate(InputViewInLabelQuestion inputViewInLabelQuestion) {
        this.inputView = inputViewInLabelQuestion;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return InputViewInLabelQuestion.onTouch(this.inputView, view, motionEvent);
    }
}
