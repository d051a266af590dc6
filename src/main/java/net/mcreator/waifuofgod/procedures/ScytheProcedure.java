/*
 * Runs a scythe ability when the entity holds TRONG_LUC_HAI. It raises two world variables,
 * records the user's position, plays a sound, puts the item on a cooldown, sprays particles, and
 * tags or debuffs nearby mobs. Queued server tasks clear the two variables later:
 * animation_chuot_phai after 10 ticks and magic_scythe after 20. Both stay set in between.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.Lightgodphase2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ScytheProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested with the empty stack, which never matches the item, so
		// nothing happens for it.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get()) {
			{
				boolean _setval = true;
				WaifuOfGodModVariables.WorldVariables.get(world).animation_chuot_phai = _setval;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			}
			{
				double _setval = 1;
				WaifuOfGodModVariables.WorldVariables.get(world).magic_scythe = _setval;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			}
			// remember where the scythe was used
			entity.getPersistentData().m_128347_("xscythe", entity.m_20185_());
			entity.getPersistentData().m_128347_("yscythe", entity.m_20186_());
			entity.getPersistentData().m_128347_("zscythe", entity.m_20189_());
			{
				final int _tick = 10;
				// Each use queues its own reset, so an earlier task still clears the flag on its
				// own schedule even if the ability was used again since.
				WaifuOfGodMod.queueServerWork(_tick, () -> {
					{
						boolean _setval = false;
						WaifuOfGodModVariables.WorldVariables.get(world).animation_chuot_phai = _setval;
						WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
					}
				});
			}
			if (world instanceof Level _level) {
				// The server plays the sound for nearby players with no one excluded; the client
				// branch only plays it locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof Player _player)
				_player.m_36335_()
						.m_41524_((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_(), 20);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), x, y, z, 50, 6, 0.25, 6, 0.01);
			{
				// mark nearby mobs and weaken their regeneration
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 7 blocks from the point on each axis, so a mob at offset (7, 0,
				// 7), about 9.9 blocks away, still counts. Sorting by squared distance only sets
				// the loop order, nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A missing "type" reads as 0, so untagged mobs qualify and only a stored 1
					// exempts them. This tag skips Lightgodphase2Entity, while the debuff below
					// skips AgeableMob instead, so the two sets differ.
					if (entityiterator instanceof Mob && !(entityiterator instanceof Lightgodphase2Entity) && entityiterator.getPersistentData().m_128459_("type") != 1) {
						entityiterator.getPersistentData().m_128347_("scythe", 1);
					}
					if (entityiterator instanceof Mob && !(entityiterator instanceof AgeableMob) && entityiterator.getPersistentData().m_128459_("type") != 1) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 300, 1, false, false));
					}
				}
			}
			{
				// If a second use comes at tick 15, the first task still zeroes magic_scythe at
				// tick 20. The flag then stays 0 until that second use's own task runs at tick 35.
				final int _tick = 20;
				WaifuOfGodMod.queueServerWork(_tick, () -> {
					{
						double _setval = 0;
						WaifuOfGodModVariables.WorldVariables.get(world).magic_scythe = _setval;
						WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
					}
				});
			}
		}
	}
}
