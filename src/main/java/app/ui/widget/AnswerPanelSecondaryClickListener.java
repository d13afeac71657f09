/*
 * Passes each click to the static AnswerCheckPanel.onSecondaryClick, along with the panel captured
 * at construction and the clicked view.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.AnswerCheckPanel;

public final class AnswerPanelSecondaryClickListener implements View.OnClickListener {
    public final AnswerCheckPanel panel;

    public AnswerPanelSecondaryClickListener(AnswerCheckPanel answerCheckPanel) {
        this.panel = answerCheckPanel;
    }

    @Override
    public final void onClick(View view) {
        AnswerCheckPanel.onSecondaryClick(this.panel, view);
    }
}
