/*
 * Click listener capturing a WordFlowFragment, a view and a WordCardView, and forwarding them with
 * the clicked view to WordFlowFragment.bridgeWordClick.
 */
package app.lesson.question;

import android.view.View;

import com.dorsara.cn.widget.WordCardView;

/*lambda*/
public final class ClickRelayNineteenth implements View.OnClickListener {
    public final WordFlowFragment owner;

    public final View view;

    public final WordCardView extra;

    public ClickRelayNineteenth(WordFlowFragment owner, View view, WordCardView extra) {
        this.owner = owner;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // The parameter shadows the field: this.view is the view captured at construction, while
        // the bare name is the clicked view.
        WordFlowFragment.bridgeWordClick(owner, this.view, extra, view);
    }
}
