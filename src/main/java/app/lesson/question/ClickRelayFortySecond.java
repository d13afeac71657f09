/*
 * Click listener binding an AnswerCheckPanel to a BaseQuestionFragment; each click calls
 * BaseQuestionFragment.forwardCheckPanelClose with the panel, the fragment and the clicked view,
 * in that order.
 */
package app.lesson.question;

import android.view.View;

import com.dorsara.cn.widget.AnswerCheckPanel;

/*lambda*/
public final class ClickRelayFortySecond implements View.OnClickListener {
    public final AnswerCheckPanel owner;

    public final BaseQuestionFragment extra;

    public ClickRelayFortySecond(AnswerCheckPanel owner, BaseQuestionFragment extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        BaseQuestionFragment.forwardCheckPanelClose(owner, extra, view);
    }
}
