/*
 * A deprecated subclass of BaseView that adds no behaviour; its constructors only pass context and
 * attributes up.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.BaseView;

@Deprecated
public class LegacyView extends BaseView {
    public LegacyView(Context context) {
        // Delegates with null attributes, for creation in code.
        this(context, null);
    }

    public LegacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
