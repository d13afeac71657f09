/*
 * Observer that casts each emitted value to Integer and hands it, with the captured view, to
 * DalvaLorM10View.Companion.observeSubSentenceIndex; a null value passes through as null.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM10View;

public final class M10VisibilityObserver implements Observer {
    public final DalvaLorM10View lessonView;

    public M10VisibilityObserver(DalvaLorM10View lessonView) {
        this.lessonView = lessonView;
    }

    @Override
    public final void onChanged(Object obj) {
        DalvaLorM10View.Companion.observeSubSentenceIndex(this.lessonView, (Integer) obj);
    }
}
