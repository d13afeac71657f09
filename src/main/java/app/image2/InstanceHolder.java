package app.image2;

import annotation.NonNull2;

/**
 * This class has only a shared INSTANCE and declares no other state or behavior.
 */
public final class InstanceHolder {
    @NonNull2
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
