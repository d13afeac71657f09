/*
 * Holds a formula view and a kana item so that a tap passes both, along with the tapped view, to
 * the formula view's static fifth-click handler.
 */
package app.kana2;

import android.view.View;

import app.kana.KanaItem;
import com.dorsara.cn.widget.language.ja.kana.KanaCompositionFormulaView;

public final class KanaCompositionFifthClickListener implements View.OnClickListener {
    /**
     * Both fields are final, so each listener instance always targets the same view and item pair.
     */
    public final KanaCompositionFormulaView formulaView;
    public final KanaItem item;

    public KanaCompositionFifthClickListener(KanaCompositionFormulaView formulaView, KanaItem item) {
        this.formulaView = formulaView;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        KanaCompositionFormulaView.onFifthClick(formulaView, item, view);
    }
}
