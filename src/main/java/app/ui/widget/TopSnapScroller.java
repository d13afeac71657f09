package app.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Scrolls a target item to the start of the RecyclerView viewport. */
public class TopSnapScroller extends LinearSmoothScroller {
    public TopSnapScroller(@org.jetbrains.annotations.Nullable Context context) { super(context); }
    /**
     * Applies to both axes, so horizontal lists also bring the target to their start edge.
     */
    @Override public int getVerticalSnapPreference() { return SNAP_TO_START; }
    @Override public int getHorizontalSnapPreference() { return SNAP_TO_START; }
}
