/*
 * Declares a class whose only member is a shared INSTANCE of itself.
 */
package app.image2;

import androidx.annotation.NonNull;

public final class InstanceHolder {
    @NonNull
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
