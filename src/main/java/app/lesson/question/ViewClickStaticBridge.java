/*
 * Stateless click listener that forwards every click to QuestionFragment2.onNoOpClicked.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickStaticBridge implements View.OnClickListener {
    @Override
    public final void onClick(View v) { QuestionFragment2.onNoOpClicked(v); }
}
