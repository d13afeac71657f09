/*
 * Passes each touch to CharacterView.onViewTouch and returns its result; true tells Android the
 * event was consumed.
 */
package app.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import com.dorsara.cn.widget.CharacterView;

public final class CharacterTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return CharacterView.onViewTouch(view, motionEvent);
    }
}
