package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

// The companion screens' "support attack" button: switches "accept_choose_target" (1 or 0) of the companion the screen
// was opened on (EntityModelProcedure), the flag under which RememberWaifuProcedure / RememberLacThienProcedure stop
// leading it back to its owner and the spirit's tick marks it as choosing a target.
public class SupportAttackWaifuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens when no companion is found for the screen.
		Entity waifu = EntityModelProcedure.execute(world, x, y, z, entity);
		if (waifu == null)
			return;
		// A 1 turns the flag off. Any other value, including an unset key (0), turns it on.
		waifu.getPersistentData().m_128347_("accept_choose_target", waifu.getPersistentData().m_128459_("accept_choose_target") == 1 ? 0 : 1);
	}
}
