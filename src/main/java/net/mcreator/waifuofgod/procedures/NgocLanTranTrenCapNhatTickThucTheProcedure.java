/*
 * Runs each tick for a formation entity: it tags the entity, holds it at its stored x1/y1/z1
 * position, clears its effects and emits ambient particles. The "ngoc_lan_tick" counter in its
 * persistent data drives the timing. On every 20th tick it strikes each Mob within 16 blocks that
 * is not tagged type 1: it draws a jagged particle bolt to the mob, plays a sound, cuts 5% of the
 * mob's max health and then deals 75 damage. At count 220 the server removes the entity, so it
 * pulses 11 times in total.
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class NgocLanTranTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double y_look = 0;
		double x_target = 0;
		double distance = 0;
		double small_distance = 0;
		double i2 = 0;
		double i3 = 0;
		double y_target = 0;
		double z_target = 0;
		double x_player = 0;
		double x_look = 0;
		double z_look = 0;
		double z3 = 0;
		double y3 = 0;
		double z4 = 0;
		double y_player = 0;
		double z_player = 0;
		double x3 = 0;
		double y4 = 0;
		double x4 = 0;
		// Tagging itself as type 1 makes the strike filter skip this entity and any other mob
		// carrying the same tag.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 10);
		{
			// keep the formation pinned at its stored position
			Entity _ent = entity;
			_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			// A server player also has its connection teleported, so its client is moved to the
			// same spot.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"),
						_ent.m_146908_(), _ent.m_146909_());
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), x, y, z, 5, 0.5, 0.5, 0.5, 0.02);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(), x, y, z, 5, 0.25, 0.25, 0.25, 0.05);
		// getDouble reads 0 for a missing key, so the first tick stores 1, and strikes fire at
		// counts 20, 40 and so on up to 220.
		entity.getPersistentData().m_128347_("ngoc_lan_tick", entity.getPersistentData().m_128459_("ngoc_lan_tick") + 1);
		if (entity.getPersistentData().m_128459_("ngoc_lan_tick") % 20 == 0) {
			final Vec3 _center = new Vec3(x, y, z);
			// The box is the centre point inflated 16 blocks on each axis, a 32-block cube. The
			// list is sorted nearest first, so closer mobs are struck earlier within a pulse.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only Mob instances are hit, so players and other non-mob entities are never
				// struck.
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// On the server the sound is broadcast with no player excluded; on a
							// client it only plays locally.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(
									new ResourceLocation("waifu_of_god:loi_dien_chain")), SoundSource.NEUTRAL, (float) 0.5, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:loi_dien_chain")), SoundSource.NEUTRAL, (float) 0.5, 1,
									false);
						}
					}
					x_player = (entity.m_20185_());
					y_player = (entity.m_20186_()) + (0);
					z_player = (entity.m_20189_());
					x_target = (entityiterator.m_20185_());
					y_target = (entityiterator.m_20186_()) + ((entityiterator.m_20206_()) * 0.5);
					z_target = (entityiterator.m_20189_());
					distance = Math.sqrt(Math.pow(x_target - x_player, 2) + Math.pow(y_target - y_player, 2) + Math.pow(z_target - z_player, 2));
					// The bolt is split into 10 segments, and small_distance is a tenth of the
					// straight-line distance from the entity's feet to the target's mid-height.
					small_distance = distance / 10;
					for (int index0 = 0; index0 < 1; index0++) {
						for (i2 = 0; i2 < 10; i2 += 1) {
							if (i2 == 0) {
								x3 = x_player;
								y3 = y_player;
								z3 = z_player;
								// The look components are still 0 here, so each bend point is the
								// entity's own position shifted by a random value in [-2, 2) on
								// each axis. The first segment starts exactly at the entity.
								x4 = x_player + (i2 + 1) * small_distance * x_look + Mth.m_216263_(RandomSource.m_216327_(), -2.0, 2.0);
								y4 = y_player + (i2 + 1) * small_distance * y_look + Mth.m_216263_(RandomSource.m_216327_(), -2.0, 2.0);
								z4 = z_player + (i2 + 1) * small_distance * z_look + Mth.m_216263_(RandomSource.m_216327_(), -2.0, 2.0);
							} else if (i2 == 9) {
								// The last segment ends exactly on the target, so the bolt
								// connects whatever the jitter did.
								x3 = x4;
								y3 = y4;
								z3 = z4;
								x4 = x_target;
								y4 = y_target;
								z4 = z_target;
							} else {
								x3 = x4;
								y3 = y4;
								z3 = z4;
								x4 = x_player + (i2 + 1) * small_distance * x_look + Mth.m_216263_(RandomSource.m_216327_(), -2.0, 2.0);
								y4 = y_player + (i2 + 1) * small_distance * y_look + Mth.m_216263_(RandomSource.m_216327_(), -2.0, 2.0);
								z4 = z_player + (i2 + 1) * small_distance * z_look + Mth.m_216263_(RandomSource.m_216327_(), -2.0, 2.0);
							}
							// The step is 0.1 divided by the segment length, spacing particles
							// about 0.1 blocks apart. A 2-block segment steps by 0.05 and gives
							// about 21 particles. A zero-length segment steps by infinity and
							// gives one.
							for (i3 = 0; i3 <= 1; i3 += (0.1 / Math.sqrt(Math.pow(x4 - x3, 2) + Math.pow(y4 - y3, 2) + Math.pow(z4 - z3, 2)))) {
								if (world instanceof ServerLevel _level) {
									// Each particle comes from a silenced command run at that
									// point, with force @a so every player sees it even at long
									// range.
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(x3 + i3 * (x4 - x3), y3 + i3 * (y4 - y3), z3 + i3 * (z4 - z3)), Vec2.f_82462_,
													_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"particle waifu_of_god:ngoc_lan_quang_truong_particle ~ ~ ~ 0 0 0 0 1 force @a");
								}
							}
						}
					}

					// Health is first set 5% of max lower, so 20 of 20 becomes 19, before the
					// 75-point hit. Because this is a direct health change, armour does not reduce
					// it.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (0.05)));
					entityiterator.m_6469_(
							new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 75);
					if (world instanceof ServerLevel _level) {
						// The burst spread is round(0.25 + width/2) and round(0.25 + height/2),
						// and the count is round(4 × height). A 0.6 by 1.8 mob gives a spread of 1
						// 1 1 and 7 particles.
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + ((entityiterator.m_20206_()) * 0.5), entityiterator.m_20189_()),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle minecraft:end_rod ~ ~ ~ " + new java.text.DecimalFormat("##.##").format(Math.round((0.25) + (entityiterator.m_20205_()) * 0.5)) + " "
										+ new java.text.DecimalFormat("##.##").format(Math.round((0.25) + (entityiterator.m_20206_()) * 0.5)) + " "
										+ new java.text.DecimalFormat("##.##").format(Math.round((0.25) + (entityiterator.m_20205_()) * 0.5)) + " 0.1 "
										+ new java.text.DecimalFormat("##.##").format(Math.round(2 * entityiterator.m_20206_() * 2)) + " force @a");
					}
				}
			}
		}
		// Removal happens only on the server. At count 220 the final pulse has already run earlier
		// in this tick.
		if (entity.getPersistentData().m_128459_("ngoc_lan_tick") >= 220) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
