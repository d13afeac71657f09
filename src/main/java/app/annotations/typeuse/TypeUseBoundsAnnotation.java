package app.annotations.typeuse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.DefaultAt;
import qualifiers.Supertypes;
import qualifiers.TypeLocation;

/**
 * 默认作用于显式上下界的类型注解
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Supertypes(TypeUseTarget.class)
@DefaultAt({TypeLocation.EXPLICIT_LOWER_BOUND, TypeLocation.EXPLICIT_UPPER_BOUND})
public @interface TypeUseBoundsAnnotation {}
