/*
 * Click handler bound to one ChapterDrawerView: each tap passes that drawer and the tapped view to
 * the static ChapterDrawerView.bindStep2Click.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.ChapterDrawerView;

public final class ChapterDrawerDTapListener implements View.OnClickListener {
    public final ChapterDrawerView drawer;

    public ChapterDrawerDTapListener(ChapterDrawerView drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void onClick(View view) {
        ChapterDrawerView.bindStep2Click(drawer, view);
    }
}
