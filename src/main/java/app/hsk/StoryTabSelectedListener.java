/*
 * Routes each click to StoryBookshelfFragment.onStoryTabSelected, passing only the clicked view.
 */
package app.hsk;

import android.view.View;

public final class StoryTabSelectedListener implements View.OnClickListener {
    @Override public final void onClick(View v) {
        StoryBookshelfFragment.onStoryTabSelected(v);
    }
}
