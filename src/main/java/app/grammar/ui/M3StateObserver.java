/*
 * Observer that casts each emitted value to Integer and forwards it, together with the avatar
 * picture item and view captured at construction, to DalvaLorM3View.Companion.observeMsgUiState; a
 * non-Integer value throws ClassCastException.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

import app.dalvalor.ui.AvatarPicUiItem;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM3View;

public final class M3StateObserver implements Observer {
    public final AvatarPicUiItem avatarPicUiItem;
    public final DalvaLorM3View lessonView;

    public M3StateObserver(AvatarPicUiItem avatarPicUiItem, DalvaLorM3View lessonView) {
        this.avatarPicUiItem = avatarPicUiItem;
        this.lessonView = lessonView;
    }

    @Override
    public final void onChanged(Object obj) {
        DalvaLorM3View.Companion.observeMsgUiState(this.avatarPicUiItem, this.lessonView, (Integer) obj);
    }
}
