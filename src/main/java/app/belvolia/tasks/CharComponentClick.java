/*
 * Click listener that captures a CharWord and passes it, with the clicked view, to
 * CharComponentDetailActivity.onWritingClick. It holds no activity instance.
 */
package app.belvolia.tasks;

import android.view.View;

import com.dorsara.cn.bean.unproguard.belvolia.CharWord;
import com.dorsara.cn.ui.belvolia.activity.CharComponentDetailActivity;

public final class CharComponentClick implements View.OnClickListener {
    public final CharWord bean;

    public CharComponentClick(CharWord bean) {
        this.bean = bean;
    }

    @Override
    public final void onClick(View it) {
        CharComponentDetailActivity.onWritingClick(this.bean, it);
    }
}
