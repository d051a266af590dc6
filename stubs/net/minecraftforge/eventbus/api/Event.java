// Stand-in for Forge's event bus (net.minecraftforge.eventbus.api.Event): only the members this mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
	public enum Result {
		DENY, DEFAULT, ALLOW
	}

	private boolean canceled;
	private Result result = Result.DEFAULT;

	public boolean isCancelable() {
		return marked(Cancelable.class);
	}

	private boolean marked(Class<? extends java.lang.annotation.Annotation> mark) {
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
			if (c.isAnnotationPresent(mark))
				return true;
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Any event can be cancelled here, whereas Forge throws UnsupportedOperationException on an
	 * event that is not marked Cancelable.
	 */
	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}

	/** Marks an event whose listeners may give it a result. */
	@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
	@java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE)
	public @interface HasResult {
	}

	public boolean hasResult() {
		return marked(HasResult.class);
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result value) {
		result = value;
	}
}
