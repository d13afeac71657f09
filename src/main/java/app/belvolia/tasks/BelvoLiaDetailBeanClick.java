/*
 * Click listener that captures a CharWord when it is built and hands it, with the clicked view, to
 * BelvoLiaDetailActivity.openWritingClick on every click.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.bean.unproguard.belvolia.CharWord;
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity;

public final class BelvoLiaDetailBeanClick implements View.OnClickListener {
    public final CharWord bean;

    public BelvoLiaDetailBeanClick(CharWord bean) {
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        BelvoLiaDetailActivity.openWritingClick(this.bean, view);
    }
}
