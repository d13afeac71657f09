/*
 * Forwards each TasksDownloadInfo update to DiscountBanner.onTasksInfoChanged together with the
 * Function1 callback captured at construction; values of another type fail the cast with
 * ClassCastException.
 */
package app.ui.widget;

import androidx.lifecycle.Observer;

import app.download.TasksDownloadInfo;

import com.dorsara.cn.widget.DiscountBanner;

import kotlin.jvm.functions.Function1;

public final class DiscountBannerObserver implements Observer {
    public final Function1 callback;

    public DiscountBannerObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object value) {
        DiscountBanner.onTasksInfoChanged(this.callback, (TasksDownloadInfo) value);
    }
}
