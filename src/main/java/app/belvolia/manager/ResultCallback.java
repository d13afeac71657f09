/*
 * Callback contract with four outcomes: completion, an error with an optional message, a per-step
 * result with an optional uri, and cancellation.
 */
package app.belvolia.manager;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onComplete();
    void onError(@Nullable String errorMessage);
    void onResult(int step, @Nullable String uri);
    void onCancel();
}
