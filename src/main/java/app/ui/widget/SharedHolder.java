package app.ui.widget;

import annotation.NonNull2;

/**
 * Holds no state; the instance is created eagerly when the class first initialises.
 */
public final class SharedHolder {
    @NonNull2
    public static final SharedHolder instance = new SharedHolder();
}
