package app.model2;

import java.util.Set;

import androidx.annotation.NonNull;
import app.data.MediaPathConfig;
import app.model6.ResourceFile;

/**
 * Never returns null; return an empty set when nothing is required.
 */
public interface ResourceProvider {

    /**
     * Returns the set of resource files this object requires.
     */
    @NonNull Set<ResourceFile> requireResources(@NonNull MediaPathConfig mediaPaths);


}
