/*
 * Forwards each observed value, with the held fragment, to TalraRiaQ1Fragment.forwardSelect.
 */
package app.talraria.ui;

public final class ChangeForwarderH implements androidx.lifecycle.Observer {
    public ChangeForwarderH(TalraRiaQ1Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onChanged(java.lang.Object value) {
        // Null passes the Integer cast; any other non-Integer value throws ClassCastException.
        TalraRiaQ1Fragment.forwardSelect(fragment, (java.lang.Integer) value);
    }

    public final TalraRiaQ1Fragment fragment;
}
