/*
 * Click listener pairing a WordFlowFragment with one WordCardView; each click passes both, then
 * the clicked view, to WordFlowFragment.bridgeStyleClick, so each card gets its own listener.
 */
package app.lesson.question;

import android.view.View;

import com.dorsara.cn.widget.WordCardView;

/*lambda*/
public final class ClickRelayTenth implements View.OnClickListener {
    public final WordFlowFragment owner;
    public final WordCardView extra;

    public ClickRelayTenth(WordFlowFragment owner, WordCardView extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        WordFlowFragment.bridgeStyleClick(owner, extra, view);
    }
}
