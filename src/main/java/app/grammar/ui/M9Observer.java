/*
 * Observer that casts each emitted value to Integer and forwards it, together with the sentence
 * item view model and view captured at construction, to DalvaLorM9View.onUiStateChanged; a
 * non-Integer value throws ClassCastException and null passes through.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

import app.dalvalor.ui.SentenceItemViewModel;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM9View;

public final class M9Observer implements Observer {
    public final SentenceItemViewModel sentenceItemViewModel;
    public final DalvaLorM9View lessonView;

    public M9Observer(SentenceItemViewModel sentenceItemViewModel, DalvaLorM9View lessonView) {
        this.sentenceItemViewModel = sentenceItemViewModel;
        this.lessonView = lessonView;
    }

    @Override
    public final void onChanged(Object obj) {
        DalvaLorM9View.onUiStateChanged(this.sentenceItemViewModel, this.lessonView, (Integer) obj);
    }
}
