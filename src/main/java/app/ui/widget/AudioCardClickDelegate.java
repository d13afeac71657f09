/*
 * Click listener that hands each click, with the clicked view, to AudioCardContainer's static
 * helper handler along with the container it was built for.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.AudioCardContainer;

public final class AudioCardClickDelegate implements View.OnClickListener {
    public final AudioCardContainer container;

    public AudioCardClickDelegate(AudioCardContainer audioCardContainer) {
        this.container = audioCardContainer;
    }

    @Override
    public final void onClick(View view) {
        AudioCardContainer.AudioCardHelper.handleAudioCardClick(this.container, view);
    }
}
