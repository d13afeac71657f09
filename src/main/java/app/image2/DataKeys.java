/*
 * Holds the string path keys under which each kind of stored data is addressed, plus a set of
 * integer mode flags. The reading and kanji keys sit under a shared prefix joined with a slash, so
 * READING_SRS_PATH and KANJI_SRS_PATH both end in srs but stay in separate branches from the
 * top-level SRS_PATH.
 */
package app.image2;

import androidx.annotation.NonNull;

/**
 * 集中维护各类数据所使用的路径常量。
 */
public final class DataKeys {
    @NonNull
    public static final String SRS_PATH = "srs";
    @NonNull
    public static final String PROPERTIES_PATH = "properties";
    @NonNull
    public static final String XP_PATH = "xp";
    @NonNull
    public static final String DIFFICULTY_PATH = "difficulty";
    @NonNull
    public static final String PROGRESS_PATH = "progress";
    @NonNull
    public static final String KPNOTES_PATH = "kpnotes";
    @NonNull
    public static final String LETTER_SRS_PATH = "letter-srs";
    @NonNull
    public static final String MISSION_PATH = "mission";
    @NonNull
    public static final String BADGES_PATH = "badges";
    @NonNull
    public static final String LETTER_PATH = "letter";
    @NonNull
    public static final String READING_SRS_PATH = "reading/srs";
    @NonNull
    public static final String READING_PROGRESS_PATH = "reading/progress";
    @NonNull
    public static final String READING_SHELF_PATH = "reading/shelf";
    @NonNull
    public static final String READING_KPNOTES_PATH = "reading/kpnotes";
    @NonNull
    public static final String KANJI_SRS_PATH = "kanji/srs";
    @NonNull
    public static final String KANJI_PROGRESS_PATH = "kanji/progress";
    @NonNull
    public static final String KANJI_BOOKS_PATH = "kanji/books";
    @NonNull
    public static final String KANJI_COLLECTION_PATH = "kanji/collection";

    /**
     * Single shared instance; the class holds only static constants, so it carries no state.
     */
    @NonNull
    public static final DataKeys INSTANCE = new DataKeys();

    /**
     * Every mode constant except MODE_ENABLED has the value 0, so a stored 0 compares equal to all
     * of them, and only 1 tells MODE_ENABLED apart.
     */
    public static final int MODE_BASE = 0;
    public static final int MODE_RESET = 0;
    public static final int MODE_UNSET = 0;

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_INITIAL = 0;
    public static final int MODE_ENABLED = 1;
    public static final int MODE_DISABLED = 0;
    public static final int MODE_NONE = 0;

    public static final int MODE_IDLE = 0;
    public static final int MODE_OFF = 0;
}
