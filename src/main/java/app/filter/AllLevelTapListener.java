/*
 * Click handler bound to one level number: each tap passes that int and the tapped view to
 * HSKAllLevelView.onLevelClick.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.HSKAllLevelView;

public final class AllLevelTapListener implements View.OnClickListener {
    public final int level;

    public AllLevelTapListener(int level) {
        this.level = level;
    }

    @Override
    public final void onClick(View view) {
        HSKAllLevelView.onLevelClick(level, view);
    }
}
