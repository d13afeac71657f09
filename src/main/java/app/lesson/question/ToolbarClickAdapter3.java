package app.lesson.question;

import android.view.View;

/**
 * Holds no fragment; each click passes only the view to the static
 * InputQuestionFragment2.onNoOpClick.
 */
public final class ToolbarClickAdapter3 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        InputQuestionFragment2.onNoOpClick(view);
    }
}
