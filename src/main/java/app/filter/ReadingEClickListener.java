/*
 * Click handler whose onClick has an empty body, so a tap runs no action.
 */
package app.filter;

import android.view.View;

public final class ReadingEClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
