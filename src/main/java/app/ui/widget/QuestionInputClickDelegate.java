/*
 * Stateless click listener passing the clicked view to InputViewInLabelQuestion's static
 * mask-click handler.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.InputViewInLabelQuestion;

public final class QuestionInputClickDelegate implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        InputViewInLabelQuestion.handleMaskClick(view);
    }
}
