/*
 * Observer that casts each emitted value to Integer and forwards it, together with the avatar
 * picture item and view captured at construction, to
 * DalvaLorM3View.Companion.observeControlUiState; a non-Integer value throws ClassCastException
 * here.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

import app.dalvalor.ui.AvatarPicUiItem;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM3View;

public final class M3ValueObserver implements Observer {
    public final AvatarPicUiItem avatarPicUiItem;
    public final DalvaLorM3View lessonView;

    public M3ValueObserver(AvatarPicUiItem avatarPicUiItem, DalvaLorM3View lessonView) {
        this.avatarPicUiItem = avatarPicUiItem;
        this.lessonView = lessonView;
    }

    @Override
    public final void onChanged(Object obj) {
        DalvaLorM3View.Companion.observeControlUiState(this.avatarPicUiItem, this.lessonView, (Integer) obj);
    }
}
