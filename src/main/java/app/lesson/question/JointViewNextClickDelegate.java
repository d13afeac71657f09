package app.lesson.question;

import android.view.View;

/**
 * Click listener that checks the held fragment's answer on every click, as its lesson button
 * does.
 */
public final class JointViewNextClickDelegate implements View.OnClickListener {
    public final JointViewFragment fragment;

    public JointViewNextClickDelegate(JointViewFragment jointViewFragment) {
        this.fragment = jointViewFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.prepareState();
    }
}
