// Stand-in for Mixin (org.spongepowered.asm.mixin.Mixin): only the members this mod calls.
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Mixin {
	Class<?>[] value() default {};
	String[] targets() default {};
	int priority() default 1000;
}
