/*
 * Ticks the AmAnhVoTanXoayEntity vortex. On each call it tags itself, clears its effects, pins
 * itself to the stored "x/y/z_am_luat" point and sets its texture. After that it either expires or
 * harms mobs nearby. While active, each qualifying Mob within 15 blocks loses health, takes
 * damage, gets two effects and receives particles. It also has its "am_anh" counter started, which
 * AmAnhTargetProcedure uses to draw the arcs. "tick_mgic" counts the calls and ends the vortex
 * once it reaches 180.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.AmAnhVoTanXoayEntity;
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

public class AmAnhVoTanXoayTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double phi = 0;
		double z1 = 0;
		double x1 = 0;
		double phi1 = 0;
		// Writing "type" 1 here also matters for the mob filter below: entities tagged 1,
		// including other vortices, are never hit.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			// The entity is moved back to the stored point on every call, so it stays anchored
			// there. For a ServerPlayer the connection is also told about the move.
			Entity _ent = entity;
			_ent.m_6021_(entity.getPersistentData().m_128459_("x_am_luat"), entity.getPersistentData().m_128459_("y_am_luat"),
					entity.getPersistentData().m_128459_("z_am_luat"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_am_luat"), entity.getPersistentData().m_128459_("y_am_luat"),
						entity.getPersistentData().m_128459_("z_am_luat"), _ent.m_146908_(), _ent.m_146909_());
		}
		if (entity instanceof AmAnhVoTanXoayEntity _datEntSetS)
			_datEntSetS.setTexture("am_anh_vo_tan_xoay");
		// The counter is only incremented at the end, so this branch first runs on the 181st call,
		// when the value read is 180.
		if (entity.getPersistentData().m_128459_("tick_mgic") >= 180) {
			// Removal only happens on the logical server. The particle burst below runs only when
			// the world is a ServerLevel.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			{
				if (world instanceof ServerLevel _level) {
					// The command runs at permission level 4 from a source placed at the stored
					// point, so "~ ~ ~" resolves to that point and not to x, y, z.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.getPersistentData().m_128459_("x_am_luat"), entity.getPersistentData().m_128459_("y_am_luat"),
											entity.getPersistentData().m_128459_("z_am_luat")),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:smallgod ~ ~ ~ 3 0.25 3 0 100 force @a");
				}
			}
		} else {
			// At a value of 0 this is true, so the first call plays the sound, then every 20th
			// call after it: 0, 20, 40 and so on.
			if (entity.getPersistentData().m_128459_("tick_mgic") % 20 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The server plays the sound to nearby players with no source player. The
						// client instead plays it locally without distance delay.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")),
								SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")),
								SoundSource.NEUTRAL, 2, 1, false);
					}
				}
			}
			Vec3 _center = new Vec3(x, y, z);
			// The search box is centred on the x, y, z arguments and reaches 15 blocks each way.
			// Results are sorted from nearest to farthest.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only Mob instances are affected. The check skips entities marked "type" 1 and
				// those marked "waifu" 1.
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1
						&& entityiterator.getPersistentData().m_128459_("waifu") != 1) {
					// The state passed to m_7601_ is the default state of Blocks.f_50016_, with
					// factors of 0.25 horizontally and 0.05 vertically.
					entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 11, 11, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 11, 11, false, false));
					// Health is cut by 1.25% of maximum health on each affected call. A mob with
					// 200 maximum health loses 2.5 before the 150 damage below.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0125));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.LAP_PHUONG_NGUC.get(), entityiterator.m_20185_(),
								entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 2),
								0.25 + entityiterator.m_20205_() * 0.25, 0.25 + entityiterator.m_20206_() * 0.25, 0.25 + entityiterator.m_20205_() * 0.25, 0.015);
					// A mob no lower than 2 blocks under the vortex gets the upward arc phase (1).
					// A lower mob gets the downward phase (200).
					if (entityiterator.m_20186_() >= entity.m_20186_() - 2) {
						// A phase already running is left alone, so the counter kept by
						// AmAnhTargetProcedure is not restarted on every tick.
						if (entityiterator.getPersistentData().m_128459_("am_anh") < 180 && entityiterator.getPersistentData().m_128459_("am_anh") >= 1) {

						} else {
							entityiterator.getPersistentData().m_128347_("am_anh", 1);
						}
					} else {
						if (entityiterator.getPersistentData().m_128459_("am_anh") < 380 && entityiterator.getPersistentData().m_128459_("am_anh") >= 200) {

						} else {
							entityiterator.getPersistentData().m_128347_("am_anh", 200);
						}
					}
				}
			}
		}
		// The counter advances on every call in both branches, including the one that removes the
		// entity.
		entity.getPersistentData().m_128347_("tick_mgic", (entity.getPersistentData().m_128459_("tick_mgic") + 1));
	}
}
