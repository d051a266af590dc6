// Stand-in for Mixin (org.spongepowered.asm.mixin.injection.Constant): only the members this mod calls.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Constant {
	int intValue() default 0;
	float floatValue() default 0.0F;
	long longValue() default 0L;
	double doubleValue() default 0.0;
	int ordinal() default -1;
	String slice() default "";
}
