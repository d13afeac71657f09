/*
 * Click listener that forwards the stored CoreJointView and WordCardView, with the tapped view, to
 * CoreJointView.onTagItemClick. Unlike CoreInputView's pair, primary here means the tag handler.
 */
package app.lesson.listeners;

import android.view.View;

import com.dorsara.cn.ui.lesson.core.ui.CoreJointView;
import com.dorsara.cn.widget.WordCardView;

public final class CoreJointViewPrimaryClick implements View.OnClickListener {
    public final CoreJointView view;
    public final WordCardView widget;

    public CoreJointViewPrimaryClick(CoreJointView view, WordCardView widget) {
        this.view = view;
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        CoreJointView.onTagItemClick(this.view, this.widget, v);
    }
}
