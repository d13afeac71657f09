package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import app.meta.TraceAnnotation;

// A marker annotation
//    -- annotation with no fields
@TraceAnnotation
@Target({
        // Usable on types, fields, methods and constructors; it carries no members.
        ElementType.TYPE,
        ElementType.FIELD,
        ElementType.METHOD,
        ElementType.CONSTRUCTOR,
})
public @interface Marker {
}
