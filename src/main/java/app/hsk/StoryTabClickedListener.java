/*
 * Routes each click to StoryBookshelfFragment.onStoryTabClicked, passing only the clicked view.
 */
package app.hsk;

import android.view.View;

public final class StoryTabClickedListener implements View.OnClickListener {
    @Override public final void onClick(View v) {
        StoryBookshelfFragment.onStoryTabClicked(v);
    }
}
