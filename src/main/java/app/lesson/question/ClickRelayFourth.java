/*
 * Stateless click listener that passes only the clicked view to T5QuestionFragment.noOpClick.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFourth implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        T5QuestionFragment.noOpClick(view);
    }
}
