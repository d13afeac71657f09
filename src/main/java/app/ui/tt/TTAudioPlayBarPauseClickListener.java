/*
 * Click handler that passes the captured play bar and the clicked view to the static
 * TTAudioPlayBar.forwardOpenNote; it keeps no other state.
 */
package app.ui.tt;

import android.view.View;

import com.dorsara.cn.ui.tt.TTAudioPlayBar;

public final class TTAudioPlayBarPauseClickListener implements View.OnClickListener {
    public final TTAudioPlayBar playBar;
    public TTAudioPlayBarPauseClickListener(TTAudioPlayBar playBar) {this.playBar = playBar;}
    @Override
    public final void onClick(View view) {
        TTAudioPlayBar.forwardOpenNote(this.playBar, view);
    }

}
