/*
 * Click listener that forwards the stored CoreInputView and WordCardView, with the tapped view, to
 * CoreInputView.forwardKeyClick. The secondary counterpart routes the same pair to forwardTagClick
 * instead.
 */
package app.lesson.listeners;

import android.view.View;

import com.dorsara.cn.ui.lesson.core.ui.CoreInputView;
import com.dorsara.cn.widget.WordCardView;

public final class CoreInputViewPrimaryClick implements View.OnClickListener {
    public final CoreInputView view;
    public final WordCardView widget;

    public CoreInputViewPrimaryClick(CoreInputView view, WordCardView widget) {
        this.view = view;
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        CoreInputView.forwardKeyClick(this.view, this.widget, v);
    }
}
