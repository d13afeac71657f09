/*
 * Stateless click listener that forwards the clicked view to StarWordActivity.onEmptyClick.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.StarWordActivity;

public final class StarWordClickB implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        StarWordActivity.onEmptyClick(it);
    }
}
