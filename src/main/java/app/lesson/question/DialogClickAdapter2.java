package app.lesson.question;

import android.view.View;

import app.databinding.FragmentQ2005Binding;

/**
 * Pairs a TrueFalseFragment with a FragmentQ2005Binding captured at construction, so each click
 * reaches the false-answer handler together with that binding.
 */
public final class DialogClickAdapter2 implements View.OnClickListener {
    public final TrueFalseFragment owner;
    public final FragmentQ2005Binding model;

    public DialogClickAdapter2(TrueFalseFragment owner, FragmentQ2005Binding model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Argument order is fragment, binding, then clicked view.
        TrueFalseFragment.onFalseClickListener(owner, model, view);
    }
}
