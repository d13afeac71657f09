package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Classifies a type or package by scope.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.PACKAGE})
public @interface ScopeMarker {

    /**
     * Scope of the annotated declaration.
     */
    ScopeKind value();

    /**
     * Supported scope tiers.
     */
    enum ScopeKind {
        /**
         * Class files record these constants by name, so renaming one changes what existing
         * compiled markings refer to.
         */
        NATIVE_ONLY,
        FULL,
    }
}
