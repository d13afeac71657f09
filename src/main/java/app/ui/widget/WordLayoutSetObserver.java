/*
 * Forwards each observed DisplayText to WordLayout.onDisplayTextChanged for the stored layout; a
 * value of another type throws ClassCastException at the cast.
 */
package app.ui.widget;

import androidx.lifecycle.Observer;

import app.model5.DisplayText;

import com.dorsara.cn.widget.WordLayout;

public final class WordLayoutSetObserver implements Observer {
    public final WordLayout wordLayout;

    public WordLayoutSetObserver(WordLayout wordLayout) {
        this.wordLayout = wordLayout;
    }

    @Override
    public final void onChanged(Object value) {
        WordLayout.onDisplayTextChanged(this.wordLayout, (DisplayText) value);
    }
}
