/*
 * Drives one tick of a summoned attack entity through three phases, counted by the persistent
 * "fly" value that rises by one per call. On calls 1 and 2 it spawns particles and plays a sound
 * at the entity. On calls 3 to 5 it teleports the entity to the stored x1/z1 point at height y1
 * plus "dis", shifting "dis" by half a block each time. From call 6 on it hurts mobs near the (x,
 * entity height, z) point each tick. From call 56 it removes itself and fires a particle command.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HuyenThuong4Procedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		double select_block = 0;
		double z1 = 0;
		double z2 = 0;
		double i1 = 0;
		double y1 = 0;
		double y2 = 0;
		double x1 = 0;
		double x2 = 0;
		double theta = 0;
		// Only type_attack 4 or 5 sets one of two different boolean flags on the entity, and it
		// does so again every call; any other type_attack value sets neither.
		if (entity.getPersistentData().m_128459_("type_attack") == 4) {
			entity.m_20260_(true);
		} else if (entity.getPersistentData().m_128459_("type_attack") == 5) {
			entity.m_6858_(true);
		}
		// The entity slows itself each tick using the air block state, with a multiplier of 0.25
		// horizontally and 0.05 vertically.
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		// A missing "fly" key reads as 0, so the first call stores 1 and every phase check below
		// counts calls from there.
		entity.getPersistentData().m_128347_("fly", (entity.getPersistentData().m_128459_("fly") + 1));
		if (entity.getPersistentData().m_128459_("fly") <= 2) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 20, 0.25, 0.25, 0.25, 0);
			{
				// On the server the sound is broadcast to nearby players; on the client it is only
				// played locally, with the distance-delay flag off.
				Level _origin = (world instanceof Level _l) ? _l : null;
				if (_origin != null) {
					if (!_origin.m_5776_()) {
						_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword"))), SoundSource.NEUTRAL, 0.5f, 1f);
					} else {
						_origin.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword"))), SoundSource.NEUTRAL, 0.5f,
								1f, false);
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("fly") > 2) {
			if (entity.getPersistentData().m_128459_("fly") <= 5 && entity.getPersistentData().m_128459_("fly") > 2) {
				{
					Entity _ent = entity;
					// The teleport reads "dis" before the change below. With type_attack 4 and a
					// starting dis of 0, the three teleports land at y1, y1+0.5 and y1+1.0, and
					// dis ends at 1.5.
					_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1") + entity.getPersistentData().m_128459_("dis")),
							(entity.getPersistentData().m_128459_("z1")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")),
								(entity.getPersistentData().m_128459_("y1") + entity.getPersistentData().m_128459_("dis")), (entity.getPersistentData().m_128459_("z1")), _ent.m_146908_(),
								_ent.m_146909_());
				}
				if (entity.getPersistentData().m_128459_("type_attack") == 4) {
					entity.getPersistentData().m_128347_("dis", (entity.getPersistentData().m_128459_("dis") + 0.5));
				} else if (entity.getPersistentData().m_128459_("type_attack") == 5) {
					entity.getPersistentData().m_128347_("dis", (entity.getPersistentData().m_128459_("dis") - 0.5));
				}
			}
			if (entity.getPersistentData().m_128459_("fly") > 5) {
				{
					// The search centre takes the x and z arguments but the entity's current y.
					// Inflating by 1.5 gives a 3-block cube, and the hits are sorted nearest
					// first.
					Vec3 _center = new Vec3(x, (entity.m_20186_()), z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator
							.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Entities tagged type 1 (the tag these attack entities give themselves)
						// or waifu 1 are skipped, and so are non-mobs.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
							// Health is first cut by 0.5% of max health, so a 200-max mob loses 1
							// point, and then the hurt call adds 50 damage. Both repeat on every
							// call from 6 onwards.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
							entityiterator.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
							entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							// Both effects last 11 ticks at amplifier 11, with no ambient flag and
							// no particles, and are only added server-side.
							if (entityiterator instanceof LivingEntity _livingEntity5 && !_livingEntity5.m_9236_().m_5776_())
								_livingEntity5.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 11, 11, false, false));
							if (entityiterator instanceof LivingEntity _livingEntity6 && !_livingEntity6.m_9236_().m_5776_())
								_livingEntity6.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 11, 11, false, false));
						}
					}
				}
				// From call 6 up to and including 56, mobs are hit 51 times. Discarding does not
				// return early, so the command still runs at the entity's last position, with
				// permission level 4 and its output suppressed.
				if (entity.getPersistentData().m_128459_("fly") >= 56) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					if (world instanceof ServerLevel _serverLevel)
						_serverLevel.m_7654_().m_129892_()
								.m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _serverLevel, 4,
												"", Component.m_237113_(""), _serverLevel.m_7654_(), null)
												.m_81324_(),
										("particle waifu_of_god:smallgod ~ ~ ~ 0.2 0.2 0.2 0.05 15 force @a"));
				}
			}
		}
	}
}
