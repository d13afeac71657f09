package app.adapter2;

import android.view.View;

/**
 * Holds no state; forwards only the clicked view to TopicAdapter.onResetClick.
 */
public final class ViewClickForwarder implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        TopicAdapter.onResetClick(v);
    }
}
