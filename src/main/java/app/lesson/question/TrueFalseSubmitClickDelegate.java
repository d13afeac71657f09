/*
 * Click listener that forwards each click and the clicked view to TrueFalseFragment's static
 * submit handler for the captured fragment.
 */
package app.lesson.question;

import android.view.View;

public final class TrueFalseSubmitClickDelegate implements View.OnClickListener {
    public final TrueFalseFragment fragment;

    public TrueFalseSubmitClickDelegate(TrueFalseFragment trueFalseFragment) {
        this.fragment = trueFalseFragment;
    }

    @Override
    public final void onClick(View view) {
        TrueFalseFragment.onSubmitClickListener(this.fragment, view);
    }
}
