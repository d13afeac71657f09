/*
 * Observer that casts each emitted value to Integer and forwards it, with the sentence item and
 * view captured at construction, to DalvaLorM10View.Companion.observeUiState; a non-Integer value
 * throws ClassCastException.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

import app.dalvalor.ui.SentenceItem;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM10View;

public final class M10ViewObserver implements Observer {
    public final SentenceItem sentenceItem;
    public final DalvaLorM10View lessonView;

    public M10ViewObserver(SentenceItem sentenceItem, DalvaLorM10View lessonView) {
        this.sentenceItem = sentenceItem;
        this.lessonView = lessonView;
    }

    @Override
    public final void onChanged(Object obj) {
        DalvaLorM10View.Companion.observeUiState(this.sentenceItem, this.lessonView, (Integer) obj);
    }
}
