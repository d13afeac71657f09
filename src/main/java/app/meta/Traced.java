package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A runtime-retained annotation for types, with two nested runtime method annotations: Marker
 * carries no members, while Trace carries a name and an inline flag.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Traced {
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    @interface Marker {}

    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    @interface Trace {
        String name() default "";
        /**
         * Defaults to false when omitted.
         */
        boolean inline() default false;
    }
}
