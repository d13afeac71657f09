/*
 * Smooth scroller that, on both axes, snaps the target child to the end of the RecyclerView.
 */
package app.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import androidx.annotation.Nullable;

public class SnapScroller extends LinearSmoothScroller {
    public SnapScroller(@Nullable Context context) {
        super(context);
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public int getHorizontalSnapPreference() {
        // 1 equals LinearSmoothScroller.SNAP_TO_END, aligning the child's right edge with the
        // parent's right edge.
        return 1;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public int getVerticalSnapPreference() {
        return 1;
    }
}
