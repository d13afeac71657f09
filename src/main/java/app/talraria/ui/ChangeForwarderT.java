/*
 * Forwards each observed value, with the held fragment, to KanaQ4Fragment.onCurSelectChanged.
 */
package app.talraria.ui;

public final class ChangeForwarderT implements androidx.lifecycle.Observer {
    public ChangeForwarderT(KanaQ4Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onChanged(java.lang.Object value) {
        // Null passes the Integer cast; any other non-Integer value throws ClassCastException.
        KanaQ4Fragment.onCurSelectChanged(fragment, (java.lang.Integer) value);
    }

    public final KanaQ4Fragment fragment;
}
