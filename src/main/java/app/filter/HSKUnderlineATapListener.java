/*
 * Click handler for one index of an HSKUnderlienFilter. Each tap passes four values to
 * HSKUnderlienFilter.bindIndexClickA: the filter, the captured Function2 callback, the int index
 * and the tapped view. Because the index is a final field, one instance carries exactly one index.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.HSKUnderlienFilter;

import kotlin.jvm.functions.Function2;

public final class HSKUnderlineATapListener implements View.OnClickListener {
    public final HSKUnderlienFilter filter;
    public final Function2 callback;
    public final int index;

    public HSKUnderlineATapListener(HSKUnderlienFilter filter, Function2 callback, int index) {
        this.filter = filter;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        HSKUnderlienFilter.bindIndexClickA(filter, callback, index, view);
    }
}
