/*
 * Eagerly creates one shared SharedHolder when the class is initialized.
 */
package app.ui.widget;

import androidx.annotation.NonNull;

public final class SharedHolder {
    @NonNull
    public static final SharedHolder instance = new SharedHolder();
}
