package app.model4;

import java.io.Serializable;

import androidx.annotation.NonNull;

/**
 * 具有唯一识别码的对象
 */
public interface Uniquable extends Serializable {
    /**
     * Marked NonNull2, so callers treat the id as never null.
     */
    @NonNull
    String getUid();
}
