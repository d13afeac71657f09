package com.dorsara.cn.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for text in the learner's own language (translations, meanings). It draws its glyphs
 * in the locale of the app's configuration, so CJK characters take that language's forms and not
 * those of the course language around them.
 */
public class MotherLocaleTextView extends AppCompatTextView {

    public MotherLocaleTextView(Context context) {
        this(context, null);
    }

    public MotherLocaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MotherLocaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setTextLocale(context.getResources().getConfiguration().getLocales().get(0));
        } else {
            setTextLocale(context.getResources().getConfiguration().locale);
        }
    }
}
