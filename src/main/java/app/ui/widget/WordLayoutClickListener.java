/*
 * Passes each click, with the clicked view and the layout captured at construction, to the static
 * WordLayout.onLayoutClick.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.WordLayout;

public final class WordLayoutClickListener implements View.OnClickListener {
    public final WordLayout wordLayout;

    public WordLayoutClickListener(WordLayout wordLayout) {
        this.wordLayout = wordLayout;
    }

    @Override
    public final void onClick(View view) {
        WordLayout.onLayoutClick(this.wordLayout, view);
    }
}
