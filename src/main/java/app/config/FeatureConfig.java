/*
 * Holds app-wide feature switches and limits as static fields: fixed constants for modes, level
 * range, default language, cache and refresh durations and retry counts, plus four mutable flags.
 * The get and set methods on INSTANCE read and write those same static fields, so a change made
 * through the accessors or directly on a field is seen by every caller.
 */
package app.config;

import androidx.annotation.NonNull;

public final class FeatureConfig {
    public static final boolean DEBUG_MODE = false;
    @NonNull
    public static final FeatureConfig INSTANCE = new FeatureConfig();
    public static final boolean TEST_MODE = false;
    public static final boolean STRICT_MODE = false;
    public static boolean DalvaLorAutoFinish = false;
    public static boolean FULL_QUESTIONS_MODE = false;
    public static final int MAX_LEVEL = 6;
    @NonNull
    public static final String DEFAULT_LANGUAGE = "en";
    public static final int MIN_LEVEL = 1;
    public static boolean INIT_HOMEPAGE_SCROLL = false;
    public static boolean INIT_FIFTYTONE_HOMEPAGE_SCROLL = false;
    /**
     * 43200 seconds is 12 hours.
     */
    public static final long CACHE_TTL_SECONDS = 43200L;
    /**
     * 600 seconds is 10 minutes.
     */
    public static final long REFRESH_INTERVAL_SECONDS = 600L;
    public static final int MAX_RETRY_COUNT = 6;
    public static final int MIN_RETRY_COUNT = 1;

    /**
     * Instance accessors around the static field; the value is shared, not per instance.
     */
    public final boolean getDalvaLorAutoFinish() {
        return DalvaLorAutoFinish;
    }

    public final void setDalvaLorAutoFinish(boolean value) {
        DalvaLorAutoFinish = value;
    }

    public final boolean getFULL_QUESTIONS_MODE() {
        return FULL_QUESTIONS_MODE;
    }

    public final void setFULL_QUESTIONS_MODE(boolean value) {
        FULL_QUESTIONS_MODE = value;
    }

    public final boolean getINIT_FIFTYTONE_HOMEPAGE_SCROLL() {
        return INIT_FIFTYTONE_HOMEPAGE_SCROLL;
    }

    public final void setINIT_FIFTYTONE_HOMEPAGE_SCROLL(boolean value) {
        INIT_FIFTYTONE_HOMEPAGE_SCROLL = value;
    }

    public final boolean getINIT_HOMEPAGE_SCROLL() {
        return INIT_HOMEPAGE_SCROLL;
    }

    public final void setINIT_HOMEPAGE_SCROLL(boolean value) {
        INIT_HOMEPAGE_SCROLL = value;
    }
}
