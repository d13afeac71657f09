/*
 * Click handler that routes each click, with its view, to the static
 * TTAudioPlayBar.forwardTogglePlayback for the play bar given at construction.
 */
package app.ui.tt;

import android.view.View;

import com.dorsara.cn.ui.tt.TTAudioPlayBar;

public final class TTAudioPlayBarPlayClickListener implements View.OnClickListener {
    public final TTAudioPlayBar playBar;
    public TTAudioPlayBarPlayClickListener(TTAudioPlayBar playBar) {this.playBar = playBar;}
    @Override
    public final void onClick(View view) {
        TTAudioPlayBar.forwardTogglePlayback(this.playBar, view);
    }
}
