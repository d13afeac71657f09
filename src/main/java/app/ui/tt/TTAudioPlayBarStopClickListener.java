/*
 * Click handler that forwards the play bar captured at construction and the clicked view to the
 * static TTAudioPlayBar.forwardCloseClick.
 */
package app.ui.tt;

import android.view.View;

import com.dorsara.cn.ui.tt.TTAudioPlayBar;

public final class TTAudioPlayBarStopClickListener implements View.OnClickListener {
    public final TTAudioPlayBar playBar;
    public TTAudioPlayBarStopClickListener(TTAudioPlayBar playBar) {this.playBar = playBar;}
    @Override
    public final void onClick(View view) {
        TTAudioPlayBar.forwardCloseClick(this.playBar, view);

    }
}
