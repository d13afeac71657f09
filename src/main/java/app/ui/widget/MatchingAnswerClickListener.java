/*
 * Passes each click, with the clicked view and the answer view captured at construction, to the
 * static MatchingAnswerView.onAnswerClick.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.MatchingAnswerView;

public final class MatchingAnswerClickListener implements View.OnClickListener {
    public final MatchingAnswerView answerView;

    public MatchingAnswerClickListener(MatchingAnswerView matchingAnswerView) {
        this.answerView = matchingAnswerView;
    }

    @Override
    public final void onClick(View view) {
        MatchingAnswerView.onAnswerClick(this.answerView, view);
    }
}
