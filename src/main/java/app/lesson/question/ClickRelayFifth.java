/*
 * Click listener holding a WritingQuestionFragment2 and a WritingListener; each click passes both,
 * plus the clicked view, to WritingQuestionFragment2.onClickBindSecond in that order.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFifth implements View.OnClickListener {
    public final WritingQuestionFragment2 owner;
    public final WritingQuestionFragment2.WritingListener extra;

    public ClickRelayFifth(WritingQuestionFragment2 owner, WritingQuestionFragment2.WritingListener extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        WritingQuestionFragment2.onClickBindSecond(owner, extra, view);
    }
}
