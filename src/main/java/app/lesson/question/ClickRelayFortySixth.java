/*
 * Click listener that captures a BaseQuestionFragment, an AnswerCheckPanel and a raw List when
 * built, and on each click passes all three plus the clicked view to
 * BaseQuestionFragment.forwardFeedbackButtonClick.
 */
package app.lesson.question;

import android.view.View;

import com.dorsara.cn.widget.AnswerCheckPanel;

import java.util.List;

/*lambda*/
public final class ClickRelayFortySixth implements View.OnClickListener {
    public final BaseQuestionFragment owner;

    public final AnswerCheckPanel extra;

    /**
     * Raw List kept by reference, so changes made to it after construction are seen by later
     * clicks.
     */
    public final List list;

    public ClickRelayFortySixth(BaseQuestionFragment owner, AnswerCheckPanel extra, List list) {
        this.owner = owner;
        this.extra = extra;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        BaseQuestionFragment.forwardFeedbackButtonClick(owner, extra, list, view);
    }
}
