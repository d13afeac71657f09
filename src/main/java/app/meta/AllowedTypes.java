package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that can be placed only on other annotation types and is kept at runtime, so
 * reflection can read its class list.
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AllowedTypes {
    /**
     * Defaults to an empty array when omitted.
     */
    Class<?>[] allowedTypes() default {};
}
