/*
 * Click handler that calls the static TTPlayControlView.forwardSpeedDialog with the Context and
 * control view fixed at construction, plus the clicked view.
 */
package app.ui.tt;

import android.content.Context;
import android.view.View;

import com.dorsara.cn.ui.tt.TTPlayControlView;

public final class TTPlayControlClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime, so this Context stays reachable while the listener is
     * attached.
     */
    public final Context context;
    public final TTPlayControlView controlView;
    public TTPlayControlClickListener(Context context, TTPlayControlView controlView) {
        this.context = context;
        this.controlView = controlView;
    }
    @Override
    public final void onClick(View view) {
        TTPlayControlView.forwardSpeedDialog(this.context, this.controlView, view);

    }
}
