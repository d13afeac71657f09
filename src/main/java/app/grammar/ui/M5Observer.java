/*
 * Observer that casts each emitted value to Integer and forwards it, with the avatar text state
 * and view captured at construction, to DalvaLorM5View.observeUiState; a non-Integer value throws
 * ClassCastException.
 */
package app.grammar.ui;

import androidx.lifecycle.Observer;

import app.dalvalor.ui.AvatarTextState;
import com.dorsara.cn.ui.lesson.dalvaLor.layout.DalvaLorM5View;

public final class M5Observer implements Observer {
    public final AvatarTextState avatarTextState;
    public final DalvaLorM5View lessonView;

    public M5Observer(AvatarTextState avatarTextState, DalvaLorM5View lessonView) {
        this.avatarTextState = avatarTextState;
        this.lessonView = lessonView;
    }

    @Override
    public final void onChanged(Object obj) {
        DalvaLorM5View.observeUiState(this.avatarTextState, this.lessonView, (Integer) obj);
    }
}
