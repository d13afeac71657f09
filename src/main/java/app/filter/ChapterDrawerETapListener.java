/*
 * Click handler bound to one ChapterDrawerView: each tap passes that drawer and the tapped view to
 * the static ChapterDrawerView.bindStep1Click.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.ChapterDrawerView;

public final class ChapterDrawerETapListener implements View.OnClickListener {
    public final ChapterDrawerView drawer;

    public ChapterDrawerETapListener(ChapterDrawerView drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void onClick(View view) {
        ChapterDrawerView.bindStep1Click(drawer, view);
    }
}
