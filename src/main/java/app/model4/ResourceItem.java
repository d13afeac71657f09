package app.model4;

import app.data.MediaPathConfig;

import app.model2.Word;

import java.io.Serializable;
import java.util.Set;

import annotation.NonNull2;
import app.model6.ResourceFile;

/**
 * Extends Serializable, so fields of implementations must serialize too, or writing fails.
 */
public interface ResourceItem extends Serializable {
    @NonNull2
    String getUid();

    void setUid(@NonNull2 String uid);

    @NonNull2
    Set<ResourceFile> requireResource(@NonNull2 MediaPathConfig pathConfig);

    @NonNull2
    Word covert2IWord();
}
