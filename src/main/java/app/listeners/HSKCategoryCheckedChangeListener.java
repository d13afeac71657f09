/*
 * Adapts a CompoundButton checked-change callback to the static
 * HSKCategoryListActivity.onHideLearnedToggle, adding the activity and a CategoryInfo fixed when
 * the listener is made.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.HSKCategoryListActivity;

/**
 * Checked-change listener forwarding, with the captured category, to {@link HSKCategoryListActivity#onHideLearnedToggle}.
 */
public final class HSKCategoryCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final com.dorsara.cn.ui.story.activity.HSKCategoryListActivity activity;
    /**
     * Never reassigned, so every toggle reports the category that was current when this listener
     * was built, even if the screen's category later changes.
     */
    public final app.course2.CategoryInfo filter;

    public HSKCategoryCheckedChangeListener(com.dorsara.cn.ui.story.activity.HSKCategoryListActivity activity, app.course2.CategoryInfo filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        // Passes the toggled button and its new checked state through unchanged, after the two
        // captured values, so the static method sees which widget fired.
        HSKCategoryListActivity.onHideLearnedToggle(activity, filter, compoundButton, isChecked);
    }
}
