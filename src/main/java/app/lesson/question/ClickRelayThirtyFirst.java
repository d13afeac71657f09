/*
 * Stateless click listener that passes only the clicked view to KeyboardQuestionFragment.onNoop,
 * with no fragment.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayThirtyFirst implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        KeyboardQuestionFragment.onNoop(view);
    }
}
