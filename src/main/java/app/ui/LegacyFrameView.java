/*
 * A deprecated subclass of BaseLayout that adds no behaviour of its own; its constructors only
 * pass context and attributes up.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.layout.BaseLayout;

@Deprecated
public class LegacyFrameView extends BaseLayout {
    public LegacyFrameView(@NonNull Context context) {
        // Delegates with null attributes, for creation in code rather than from XML.
        this(context, null);
    }

    public LegacyFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
