/*
 * Click listener that forwards each click and the clicked view to ParagraphFragment's static next
 * handler for the captured fragment.
 */
package app.lesson.question;

import android.view.View;

public final class ParagraphNextClickDelegate implements View.OnClickListener {
    public final ParagraphFragment fragment;

    public ParagraphNextClickDelegate(ParagraphFragment paragraphFragment) {
        this.fragment = paragraphFragment;
    }

    @Override
    public final void onClick(View view) {
        ParagraphFragment.handleNextClick(this.fragment, view);
    }
}
