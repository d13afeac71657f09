/*
 * Click listener that keeps the ClientServersActivity given at construction and forwards each
 * click, with the clicked view, to the static ClientServersActivity.onBackClick.
 */
package settings;

import android.view.View;

import com.dorsara.cn.ui.settings.ClientServersActivity;

public final class ClientServersClickListener implements View.OnClickListener {
    public final ClientServersActivity activity;

    public ClientServersClickListener(ClientServersActivity clientServersActivity) {
        this.activity = clientServersActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClientServersActivity.onBackClick(this.activity, view);
    }
}
