/*
 * Observer that casts each emitted value to Integer and forwards it, with the answer item and view
 * captured at construction, to DalvaLorM8VIew.onUiStateChanged; a non-Integer value throws
 * ClassCastException.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

import app.dalvalor.ui.AnswerItem;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM8VIew;

public final class M8Observer implements Observer {
    public final AnswerItem answerItem;
    public final DalvaLorM8VIew lessonView;

    public M8Observer(AnswerItem answerItem, DalvaLorM8VIew lessonView) {
        this.answerItem = answerItem;
        this.lessonView = lessonView;
    }

    @Override
    public final void onChanged(Object obj) {
        DalvaLorM8VIew.onUiStateChanged(this.answerItem, this.lessonView, (Integer) obj);
    }
}
