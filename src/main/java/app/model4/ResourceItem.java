package app.model4;

import app.data.MediaPathConfig;

import app.model2.Word;

import java.io.Serializable;
import java.util.Set;

import androidx.annotation.NonNull;
import app.model6.ResourceFile;

/**
 * Extends Serializable, so fields of implementations must serialize too, or writing fails.
 */
public interface ResourceItem extends Serializable {
    @NonNull
    String getUid();

    void setUid(@NonNull String uid);

    @NonNull
    Set<ResourceFile> requireResource(@NonNull MediaPathConfig pathConfig);

    @NonNull
    Word covert2IWord();
}
