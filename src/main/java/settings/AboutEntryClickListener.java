/*
 * Click listener that binds an AboutActivity to one AppRecommendShareCard. Each click hands both,
 * plus the clicked view, to AboutActivity.ShareCardAction.onSaveClick.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.AboutActivity;

import share.AppRecommendShareCard;

public final class AboutEntryClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    /**
     * The card is fixed at construction, so every click on this listener acts on the same card.
     */
    public final AppRecommendShareCard entry;

    public AboutEntryClickListener(AboutActivity aboutActivity, AppRecommendShareCard appRecommendShareCard) {
        this.activity = aboutActivity;
        this.entry = appRecommendShareCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutActivity.ShareCardAction.onSaveClick(this.activity, this.entry, view);
    }
}
