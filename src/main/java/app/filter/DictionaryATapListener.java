/*
 * Click handler that pairs one StateLabelText with its CategoryFilterDialog. Each tap passes both,
 * plus the tapped view, to CategoryFilterDialogFactory.onTagClick, so each tag needs its own
 * instance.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.widget.StateLabelText;

public final class DictionaryATapListener implements View.OnClickListener {
    public final StateLabelText labelText;
    public final CategoryFilterDialog host;

    public DictionaryATapListener(StateLabelText labelText, CategoryFilterDialog host) {
        this.labelText = labelText;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        CategoryFilterDialog.CategoryFilterDialogFactory.onTagClick(labelText, host, view);
    }
}
