package app.lesson.question;

import android.view.View;

/**
 * Click listener that hands every click, with the clicked view, to
 * JointViewFragment.handleNextClick for the held fragment.
 */
public final class JointViewNextClickDelegate implements View.OnClickListener {
    public final JointViewFragment fragment;

    public JointViewNextClickDelegate(JointViewFragment jointViewFragment) {
        this.fragment = jointViewFragment;
    }

    @Override
    public final void onClick(View view) {
        JointViewFragment.handleNextClick(this.fragment, view);
    }
}
