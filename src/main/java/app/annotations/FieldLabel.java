package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Provides a textual label for a field.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface FieldLabel {

    /**
     * Optional label for the annotated field, empty by default.
     *
     * @return label text.
     */
    String value() default "";
}
