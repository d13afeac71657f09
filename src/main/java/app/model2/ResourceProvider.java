package app.model2;

import java.util.Set;

import annotation.NonNull2;
import app.data.MediaPathConfig;
import app.model6.ResourceFile;

/**
 * Never returns null; return an empty set when nothing is required.
 */
public interface ResourceProvider {

    /**
     * Returns the set of resource files this object requires.
     */
    @NonNull2 Set<ResourceFile> requireResources(@NonNull2 MediaPathConfig mediaPaths);


}
