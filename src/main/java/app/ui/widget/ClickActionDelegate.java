/*
 * Click listener built per selectable item. On each click it passes the choice options, the item's
 * layout, the list captured at construction and the clicked view to ChoiceGroup's static click
 * collector.
 */
package app.ui.widget;

import android.view.View;

import java.util.List;

public final class ClickActionDelegate implements View.OnClickListener {
    public final ChoiceGroup.Options options;
    public final SelectableFrameLayout layout;
    public final List list;

    public ClickActionDelegate(ChoiceGroup.Options options, SelectableFrameLayout selectableFrameLayout, List list) {
        this.options = options;
        this.layout = selectableFrameLayout;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        ChoiceGroup.collectClickEvent(this.options, this.layout, this.list, view);
    }
}
