/*
 * Lifecycle Observer bound to one HSKResourceWordDetailActivity; each value is cast to BubbleData
 * and passed to onBubbleChanged, so a value of another type throws ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity;

import app.image2.BubbleData;

public final class HskResourceDetailDataObserver<T> implements Observer<T> {
    public final HSKResourceWordDetailActivity activity;

    public HskResourceDetailDataObserver(HSKResourceWordDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(T t) {
        HSKResourceWordDetailActivity.onBubbleChanged(activity, (BubbleData) t);
    }
}
