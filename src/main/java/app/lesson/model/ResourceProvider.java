package app.lesson.model;

import app.data.MediaPathConfig;

import java.io.Serializable;
import java.util.Set;

import annotation.NonNull2;
import app.model6.ResourceFile;

/**
 * Extends Serializable, so implementations need serializable fields or serialization fails.
 */
public interface ResourceProvider extends Serializable {
    @NonNull2
    Set<ResourceFile> getResources(@NonNull2 MediaPathConfig config);
}
