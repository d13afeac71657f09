/*
 * Forwards each observed value, with the held fragment, to TalraRiaQ10Fragment.forwardSelect.
 */
package app.talraria.ui;

public final class ChangeForwarderE implements androidx.lifecycle.Observer {
    public ChangeForwarderE(TalraRiaQ10Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onChanged(java.lang.Object value) {
        // Null passes the Integer cast; any other non-Integer value throws ClassCastException.
        TalraRiaQ10Fragment.forwardSelect(fragment, (java.lang.Integer) value);
    }

    public final TalraRiaQ10Fragment fragment;
}
