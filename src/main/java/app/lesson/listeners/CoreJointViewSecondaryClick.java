/*
 * Click listener that forwards the stored CoreJointView and WordCardView, with the tapped view, to
 * CoreJointView.onKeyItemClick. Here secondary means the key handler, the reverse of
 * CoreInputView's pair.
 */
package app.lesson.listeners;

import android.view.View;

import com.dorsara.cn.ui.lesson.core.ui.CoreJointView;
import com.dorsara.cn.widget.WordCardView;

public final class CoreJointViewSecondaryClick implements View.OnClickListener {
    public final CoreJointView view;
    public final WordCardView widget;

    public CoreJointViewSecondaryClick(CoreJointView view, WordCardView widget) {
        this.view = view;
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        CoreJointView.onKeyItemClick(this.view, this.widget, v);
    }
}
