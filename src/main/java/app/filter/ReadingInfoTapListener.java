/*
 * Click handler bound to one ReadingInfoView: each tap passes that view and the tapped view to the
 * static ReadingInfoView.access.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.ReadingInfoView;

public final class ReadingInfoTapListener implements View.OnClickListener {
    public final ReadingInfoView infoView;

    public ReadingInfoTapListener(ReadingInfoView infoView) {
        this.infoView = infoView;
    }

    @Override
    public final void onClick(View view) {
        ReadingInfoView.access(infoView, view);
    }
}
