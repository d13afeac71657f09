/*
 * Passes each click, with the retry Function0 captured at construction, to
 * LessonDownloadProgressView.onRetryClick; the relay itself never invokes the function.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.LessonDownloadProgressView;

import kotlin.jvm.functions.Function0;

public final class DownloadRetryClickListener implements View.OnClickListener {
    public final Function0 retryAction;

    public DownloadRetryClickListener(Function0 function0) {
        this.retryAction = function0;
    }

    @Override
    public final void onClick(View view) {
        LessonDownloadProgressView.onRetryClick(this.retryAction, view);
    }
}
