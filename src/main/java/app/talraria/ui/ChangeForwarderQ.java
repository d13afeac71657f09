/*
 * Forwards each observed value, with the held fragment, to KanaMatchFragment.forwardLeftSelect.
 */
package app.talraria.ui;

public final class ChangeForwarderQ implements androidx.lifecycle.Observer {
    public ChangeForwarderQ(KanaMatchFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onChanged(java.lang.Object value) {
        // Null passes the Integer cast; any other non-Integer value throws ClassCastException.
        KanaMatchFragment.forwardLeftSelect(fragment, (java.lang.Integer) value);
    }

    public final KanaMatchFragment fragment;
}
