/*
 * Forwards each observed value, with the held fragment, to KanaMatchFragment.forwardRightSelect.
 */
package app.talraria.ui;

public final class ChangeForwarderQX implements androidx.lifecycle.Observer {
    public ChangeForwarderQX(KanaMatchFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onChanged(java.lang.Object value) {
        // Null passes the Integer cast; any other non-Integer value throws ClassCastException.
        KanaMatchFragment.forwardRightSelect(fragment, (java.lang.Integer) value);
    }

    public final KanaMatchFragment fragment;
}
