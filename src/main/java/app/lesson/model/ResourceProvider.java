/*
 * Declares a serializable contract for supplying the set of resource files that a given media path
 * configuration requires; the returned set must be non-null.
 */
package app.lesson.model;

import app.data.MediaPathConfig;

import java.io.Serializable;
import java.util.Set;

import androidx.annotation.NonNull;
import app.model6.ResourceFile;

public interface ResourceProvider extends Serializable {
    @NonNull
    Set<ResourceFile> getResources(@NonNull MediaPathConfig config);
}
