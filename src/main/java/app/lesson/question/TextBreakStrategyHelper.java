/*
 * Static wrapper that sets a TextView's line-break strategy to the given value.
 */
package app.lesson.question;

import android.widget.TextView;

public final class TextBreakStrategyHelper {
    public static void setBreakStrategy(TextView textView, int breakStrategy) {
        textView.setBreakStrategy(breakStrategy);
    }
}
