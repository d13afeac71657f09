/*
 * Click listener holding a WritingQuestionFragment2 and a WritingListener; each click passes both,
 * plus the clicked view, to WritingQuestionFragment2.onCheckBindFirst in that order.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFirst implements View.OnClickListener {
    public final WritingQuestionFragment2 owner;
    public final WritingQuestionFragment2.WritingListener extra;

    public ClickRelayFirst(WritingQuestionFragment2 owner, WritingQuestionFragment2.WritingListener extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        WritingQuestionFragment2.onCheckBindFirst(owner, extra, view);
    }
}
