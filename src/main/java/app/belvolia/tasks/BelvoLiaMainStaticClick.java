/*
 * Stateless click listener that forwards the clicked view to BelvoLiaMainActivity.onNoopClick and
 * holds no reference to an activity.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaMainActivity;

public final class BelvoLiaMainStaticClick implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        BelvoLiaMainActivity.onNoopClick(view);
    }
}
