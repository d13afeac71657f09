package app.talraria.ui;

import app.databinding.FragmentTalraRiaQ1Binding;

/**
 * Holds only a FragmentTalraRiaQ1Binding, no fragment. Each click goes, with that binding, to
 * TalraRiaQ2Fragment.forwardAudioTapAlt.
 */
public final class ClickForwarderM implements android.view.View.OnClickListener {
    public ClickForwarderM(FragmentTalraRiaQ1Binding binding) {
        this.binding = binding;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        TalraRiaQ2Fragment.forwardAudioTapAlt(binding, view);
    }

    public final app.databinding.FragmentTalraRiaQ1Binding binding;
}
