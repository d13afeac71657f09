/*
 * Holds no state; each click passes just the clicked view to
 * LessonDownloadProgressView.onProgressClick.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.LessonDownloadProgressView;

public final class DownloadProgressClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        LessonDownloadProgressView.onProgressClick(view);
    }
}
