package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the iteration style used for a local variable.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.LOCAL_VARIABLE)
public @interface IterationHint {

    /**
     * Iteration style expected for the annotated variable.
     */
    IterationKind value();

    /**
     * Supported iteration styles.
     */
    enum IterationKind {
        /**
         * Java iterator semantics.
         */
        JAVA_ITERATOR,
        /**
         * Fast enumeration.
         */
        FAST_ENUMERATION,
    }
}
