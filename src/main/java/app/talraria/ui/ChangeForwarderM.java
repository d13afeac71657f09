/*
 * Forwards each observed value, with the held fragment, to TalraRiaQ2Fragment.forwardSelect.
 */
package app.talraria.ui;

public final class ChangeForwarderM implements androidx.lifecycle.Observer {
    public ChangeForwarderM(TalraRiaQ2Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onChanged(java.lang.Object value) {
        // Null passes the Integer cast; any other non-Integer value throws ClassCastException.
        TalraRiaQ2Fragment.forwardSelect(fragment, (java.lang.Integer) value);
    }

    public final TalraRiaQ2Fragment fragment;
}
