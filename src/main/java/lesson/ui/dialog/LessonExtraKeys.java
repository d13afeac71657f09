/*
 * Keeps string key constants in one place, so any store and later lookup can share one constant
 * instead of repeating a literal.
 */
package lesson.ui.dialog;

import androidx.annotation.NonNull;

public final class LessonExtraKeys {
    @NonNull
    public static final String QUESTION_MODEL_KEY = "key_question_model";
    @NonNull
    public static final String DISABLE_BUBBLE_KEY = "key_disable_bubble";
    /**
     * The key text differs from the constant name, so search for both when tracing uses.
     */
    @NonNull
    public static final String QUESTION_CHECK_PANEL_CONFIG_KEY = "key_question_check_panel_function_config";
    @NonNull
    public static final String SHOW_HINT_IN_FRAGMENT_KEY = "key_show_hint_in_fragment";
}
