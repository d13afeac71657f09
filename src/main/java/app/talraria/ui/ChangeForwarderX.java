/*
 * Forwards each observed value, with the held fragment, to KanaQ5Fragment.onCurSelectChanged.
 */
package app.talraria.ui;

public final class ChangeForwarderX implements androidx.lifecycle.Observer {
    public ChangeForwarderX(KanaQ5Fragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onChanged(java.lang.Object value) {
        // Null passes the Integer cast; any other non-Integer value throws ClassCastException.
        KanaQ5Fragment.onCurSelectChanged(fragment, (java.lang.Integer) value);
    }

    public final KanaQ5Fragment fragment;
}
