/*
 * Sends each global layout pass of the view tree to AnswerCheckPanel.onPanelLayout for its stored
 * panel; it keeps firing on every pass until removed.
 */
package app.ui.widget;

import android.view.ViewTreeObserver;

import com.dorsara.cn.widget.AnswerCheckPanel;

public final class AnswerPanelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnswerCheckPanel panel;

    public AnswerPanelLayoutListener(AnswerCheckPanel answerCheckPanel) {
        this.panel = answerCheckPanel;
    }

    @Override
    public final void onGlobalLayout() {
        AnswerCheckPanel.onPanelLayout(this.panel);
    }
}
