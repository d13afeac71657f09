package app.belvolia.manager;

import annotation.Nullable2;

public interface ResultCallback {
    void onComplete();
    void onError(@Nullable2 String errorMessage);
    /**
     * uri may be null, so implementations must handle a step that reports no uri.
     */
    void onResult(int step, @Nullable2 String uri);
    void onCancel();
}
