/*
 * Click listener that forwards each click and the clicked view to ParagraphFragment's static
 * submit handler for the captured fragment.
 */
package app.lesson.question;

import android.view.View;

public final class ParagraphSubmitClickDelegate implements View.OnClickListener {
    public final ParagraphFragment fragment;

    public ParagraphSubmitClickDelegate(ParagraphFragment paragraphFragment) {
        this.fragment = paragraphFragment;
    }

    @Override
    public final void onClick(View view) {
        ParagraphFragment.handleSubmitClick(this.fragment, view);
    }
}
