/*
 * Adapts a LiveData Boolean observer to the static ReadingSummaryActivity.bindDownloadButton,
 * passing the captured activity with each emitted value.
 */
package app.listeners;

import com.dorsara.cn.ui.story.activity.ReadingSummaryActivity;

/**
 * Boolean observer forwarding to {@link ReadingSummaryActivity#bindDownloadButton}.
 */
public final class ReadingSummaryChangeObserver implements androidx.lifecycle.Observer<Boolean> {
    public final com.dorsara.cn.ui.story.activity.ReadingSummaryActivity activity;

    public ReadingSummaryChangeObserver(com.dorsara.cn.ui.story.activity.ReadingSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean allDownloaded) {
        // The boxed Boolean is forwarded without unboxing, so a null emission reaches
        // bindDownloadButton as null instead of throwing in this observer.
        ReadingSummaryActivity.bindDownloadButton(activity, allDownloaded);
    }
}
