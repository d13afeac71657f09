package app.talraria.ui;

import app.databinding.FragmentTalraRiaQ5Binding;

/**
 * Holds only a FragmentTalraRiaQ5Binding, no fragment. Each click goes, with that binding, to
 * KanaQ5Fragment.onAudioClick.
 */
public final class ClickForwarderX implements android.view.View.OnClickListener {
    public ClickForwarderX(FragmentTalraRiaQ5Binding binding) {
        this.binding = binding;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        KanaQ5Fragment.onAudioClick(binding, view);
    }

    public final app.databinding.FragmentTalraRiaQ5Binding binding;
}
