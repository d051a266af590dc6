// Stand-in for Mixin (org.spongepowered.asm.mixin.injection.At): only the members this mod calls.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface At {
	String value();
	String slice() default "";
	String target() default "";
	int ordinal() default -1;
}
