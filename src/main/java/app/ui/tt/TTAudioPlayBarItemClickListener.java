/*
 * Click handler that passes the play bar and the index captured at construction, plus the clicked
 * view, to the static TTAudioPlayBar.forwardShowDialog.
 */
package app.ui.tt;

import android.view.View;

import com.dorsara.cn.ui.tt.TTAudioPlayBar;

public final class TTAudioPlayBarItemClickListener implements View.OnClickListener {
    public final TTAudioPlayBar playBar;
    /**
     * Fixed per instance, so each item view needs its own listener to report its own index.
     */
    public final int index;
    public TTAudioPlayBarItemClickListener(TTAudioPlayBar playBar,int index) {
        this.playBar = playBar;
        this.index = index;
    }
    @Override
    public final void onClick(View view) {
        TTAudioPlayBar.forwardShowDialog(playBar, index,view);
    }
}
