package com.dorsara.cn.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that takes its input from the question's own key board: focusing it shows the cursor
 * but never the system soft keyboard.
 */
public class KeyboardlessEditText extends AppCompatEditText {

    public KeyboardlessEditText(Context context) {
        this(context, null);
    }

    public KeyboardlessEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public KeyboardlessEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShowSoftInputOnFocus(false);
    }
}
