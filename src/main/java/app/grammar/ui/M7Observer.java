/*
 * Observer that casts each emitted value to Integer and forwards it, with the guide item and view
 * captured at construction, to DalvaLorM7View.onUiStateChanged; a non-Integer value throws
 * ClassCastException.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

import app.dalvalor.ui.GuideItem;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM7View;

public final class M7Observer implements Observer {
    public final GuideItem guideItem;
    public final DalvaLorM7View lessonView;

    public M7Observer(GuideItem guideItem, DalvaLorM7View lessonView) {
        this.guideItem = guideItem;
        this.lessonView = lessonView;
    }

    @Override
    public final void onChanged(Object obj) {
        DalvaLorM7View.onUiStateChanged(this.guideItem, this.lessonView, (Integer) obj);
    }
}
