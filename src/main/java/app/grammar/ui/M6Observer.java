/*
 * Observer that casts each emitted value to Integer and forwards it, with the sentence select item
 * and view captured at construction, to DalvaLorM6View.observeUiState; a non-Integer value throws
 * ClassCastException.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

import app.dalvalor.ui.SentenceSelectItem;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM6View;

public final class M6Observer implements Observer {
    public final SentenceSelectItem sentenceSelectItem;
    public final DalvaLorM6View lessonView;

    public M6Observer(SentenceSelectItem sentenceSelectItem, DalvaLorM6View lessonView) {
        this.sentenceSelectItem = sentenceSelectItem;
        this.lessonView = lessonView;
    }

    @Override
    public final void onChanged(Object obj) {
        DalvaLorM6View.observeUiState(this.sentenceSelectItem, this.lessonView, (Integer) obj);
    }
}
