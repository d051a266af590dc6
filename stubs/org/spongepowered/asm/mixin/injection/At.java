// Stand-in for Mixin (org.spongepowered.asm.mixin.injection.At): only the members this mod calls.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface At {
	String id() default "";
	String value();
	String slice() default "";
	Shift shift() default Shift.NONE;
	int by() default 0;
	String[] args() default {};
	String target() default "";
	int ordinal() default -1;
	int opcode() default -1;
	boolean remap() default true;
	enum Shift {
		NONE, BEFORE, AFTER, BY
	};
}
