/*
 * Click handler bound to one ChapterDrawerView: each tap passes that drawer and the tapped view to
 * the static ChapterDrawerView.bindDownloadClick.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.ChapterDrawerView;

public final class ChapterDrawerCTapListener implements View.OnClickListener {
    public final ChapterDrawerView drawer;

    public ChapterDrawerCTapListener(ChapterDrawerView drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void onClick(View view) {
        ChapterDrawerView.bindDownloadClick(drawer, view);
    }
}
