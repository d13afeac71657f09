/*
 * Forwards each observed BubbleData to WordLayout.onBubbleDataChanged for the stored layout; a
 * value of another type throws ClassCastException at the cast.
 */
package app.ui.widget;

import androidx.lifecycle.Observer;

import app.image2.BubbleData;

import com.dorsara.cn.widget.WordLayout;

public final class WordLayoutModelObserver implements Observer {
    public final WordLayout wordLayout;

    public WordLayoutModelObserver(WordLayout wordLayout) {
        this.wordLayout = wordLayout;
    }

    @Override
    public final void onChanged(Object value) {
        WordLayout.onBubbleDataChanged(this.wordLayout, (BubbleData) value);
    }
}
