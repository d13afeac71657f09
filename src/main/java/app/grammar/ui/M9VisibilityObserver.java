/*
 * Observer that casts each emitted value to Integer and hands it, with the captured view, to
 * DalvaLorM9View.onSubIndexChanged; a null value passes through as null.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM9View;

public final class M9VisibilityObserver implements Observer {
    public final DalvaLorM9View lessonView;

    public M9VisibilityObserver(DalvaLorM9View lessonView) {
        this.lessonView = lessonView;
    }

    @Override
    public final void onChanged(Object obj) {
        DalvaLorM9View.onSubIndexChanged(this.lessonView, (Integer) obj);
    }
}
