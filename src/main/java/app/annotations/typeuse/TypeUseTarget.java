/*
 * Declares a runtime-visible qualifier for type uses and type parameters that has no supertypes
 * and is marked as its hierarchy's default.
 */
package app.annotations.typeuse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.DefaultInHierarchy;
import qualifiers.Supertypes;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Supertypes({})
@DefaultInHierarchy
public @interface TypeUseTarget {
    // Optional string arguments, empty when the annotation is written without any.
    String[] value() default {};
}
