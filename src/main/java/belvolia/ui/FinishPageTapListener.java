/*
 * Click handler holding a CharCoreLessonFinishPage and a Context. Each tap passes both, plus the
 * tapped view, to CharCoreLessonFinishPage.onCloseClick. The Context field is a strong reference,
 * so it stays reachable for as long as this listener does.
 */
package belvolia.ui;

import android.content.Context;
import android.view.View;

import com.dorsara.cn.ui.belvolia.view.CharCoreLessonFinishPage;

public final class FinishPageTapListener implements View.OnClickListener {
    public final CharCoreLessonFinishPage finishPage;
    public final Context context;

    public FinishPageTapListener(CharCoreLessonFinishPage finishPage, Context context) {
        this.finishPage = finishPage;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        CharCoreLessonFinishPage.onCloseClick(finishPage, context, view);
    }
}
