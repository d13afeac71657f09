/*
 * Click handler for one label of an HSKUnderlienFilter. Each tap passes four values to
 * HSKUnderlienFilter.bindStandClickA: the filter, the captured Function2 callback, the label
 * string and the tapped view. Because the label is a final field, one instance carries exactly one
 * label.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.HSKUnderlienFilter;

import kotlin.jvm.functions.Function2;

public final class HSKUnderlineBTapListener implements View.OnClickListener {
    public final HSKUnderlienFilter filter;
    public final Function2 callback;
    public final String label;

    public HSKUnderlineBTapListener(HSKUnderlienFilter filter, Function2 callback, String label) {
        this.filter = filter;
        this.callback = callback;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        HSKUnderlienFilter.bindStandClickA(filter, callback, label, view);
    }
}
