/*
 * Declares a polymorphic qualifier over the TypeUseTarget hierarchy; with no @Retention it keeps
 * the default class-file retention.
 */
package app.annotations.typeuse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import qualifiers.PolymorphicOf;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) // 此注解只能作用于类型使用或类型参数
@PolymorphicOf(TypeUseTarget.class)
public @interface TypeUseTargetAnnotation {
}
