/*
 * Stateless click handler that holds no fields and forwards each tapped view to
 * ChapterDrawerView.bindNoOpClick.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.ChapterDrawerView;

public final class ChapterDrawerAClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ChapterDrawerView.bindNoOpClick(view);
    }
}
