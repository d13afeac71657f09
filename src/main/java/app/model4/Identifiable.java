package app.model4;

import java.io.Serializable;

import androidx.annotation.NonNull;

/**
 * 拥有唯一识别码的对象
 */
public interface Identifiable extends Serializable {
    /**
     * 获取该对象的唯一识别ID
     * @return 唯一识别ID，不能为 null
     */
    @NonNull
    String getUid();
}
