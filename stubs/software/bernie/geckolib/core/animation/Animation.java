// Stand-in for GeckoLib 4 (software.bernie.geckolib.core.animation.Animation): only the members this mod calls.
package software.bernie.geckolib.core.animation;

/**
 * A loaded animation: its name, its length in ticks and how it loops. Nothing is loaded in this
 * stand-in unless code adds it to {@link software.bernie.geckolib.cache.GeckoLibCache}.
 */
public record Animation(String name, double length, LoopType loopType) {
	public enum LoopType {
		DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP
	}
}
