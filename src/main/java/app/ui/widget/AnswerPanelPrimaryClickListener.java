/*
 * Passes each click, with the clicked view and the panel captured at construction, to the static
 * AnswerCheckPanel.onPrimaryClick.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.AnswerCheckPanel;

public final class AnswerPanelPrimaryClickListener implements View.OnClickListener {
    public final AnswerCheckPanel panel;

    public AnswerPanelPrimaryClickListener(AnswerCheckPanel answerCheckPanel) {
        this.panel = answerCheckPanel;
    }

    @Override
    public final void onClick(View view) {
        AnswerCheckPanel.onPrimaryClick(this.panel, view);
    }
}
