/*
 * Sends each click to the static MatchingBigAnswerView.onAnswerClick, along with the answer view
 * captured at construction and the clicked view.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.MatchingBigAnswerView;

public final class MatchingBigAnswerClickListener implements View.OnClickListener {
    public final MatchingBigAnswerView answerView;

    public MatchingBigAnswerClickListener(MatchingBigAnswerView matchingBigAnswerView) {
        this.answerView = matchingBigAnswerView;
    }

    @Override
    public final void onClick(View view) {
        MatchingBigAnswerView.onAnswerClick(this.answerView, view);
    }
}
