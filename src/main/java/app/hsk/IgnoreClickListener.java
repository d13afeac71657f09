/*
 * Routes every click to HskWordPageFragment.ignoreClick, passing the clicked view.
 */
package app.hsk;

import android.view.View;

public final class IgnoreClickListener implements View.OnClickListener {
    @Override public final void onClick(View v) {
        HskWordPageFragment.ignoreClick(v);
    }
}
