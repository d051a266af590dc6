/*
 * Runs three timed effects on living entities every living tick, each driven by a counter kept in
 * the entity's persistent NBT data so it survives between ticks. A death_god counter on a mob pins
 * it at a recorded anchor and draws a shrinking ring and columns of particles there. When that
 * counter reaches 30 it plays a sound, draws a tall pillar, deals damage, cuts health and clears
 * the counter. A MAGIC counter on a mob counts down while refreshing two short status effects. A
 * hoa_than_spec_1 counter on any living entity records a center and draws a rotating ring there,
 * pulling nearby living entities inward every 15 counts. It ends after 160 counts or once no
 * DaoHuuHoaThanTamGanEntity is near the center.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.entity.DaoHuuHoaThanTamGanEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EntitiesTicks3Procedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Forge posts this for every living entity on every tick on both the logical server and
		// client, so the counters below advance on each side with that side's own copy of the
		// data, while particles and effects are limited to the server by their checks.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Lets other code run the same per-tick logic without an event; the event argument is not read
	 * by the private method.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Each of the three blocks below reads and writes only its own persistent keys, so they run
	 * independently and can all be active in the same tick.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double i1 = 0;
		double x1 = 0;
		double z1 = 0;
		double direct_x1 = 0;
		double direct_y1 = 0;
		double direct_z1 = 0;
		double phi1 = 0;
		// Once death_god is at least 1 the mob runs a fixed sequence: the value is bumped by one
		// each tick, its new value (2 to 30) picks the stages below, and at 30 it is set back to
		// 0.
		if (entity instanceof Mob && entity.getPersistentData().m_128459_("death_god") >= 1) {
			// Refreshed every tick at 60 ticks with ambient and particles off, so the effect stays
			// on for the whole sequence without showing particles.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 1, false, false));
			// Remember the anchor position on the first tick of the effect
			if (entity.getPersistentData().m_128459_("death_god") == 1) {
				entity.getPersistentData().m_128347_("1x1", entity.m_20185_());
				// The anchor height is the middle of the bounding box; the teleport below
				// subtracts half the height again to get the feet, e.g. y 64 and height 2 store 65
				// and restore 64.
				entity.getPersistentData().m_128347_("1y1", entity.m_20186_() + entity.m_20206_() * 0.5);
				entity.getPersistentData().m_128347_("1z1", entity.m_20189_());
				entity.getPersistentData().m_128347_("phi1", 0);
			}
			// Bumping before the stage checks means the first tick already sees 2, so pinning
			// starts on that same tick.
			entity.getPersistentData().m_128347_("death_god", (entity.getPersistentData().m_128459_("death_god")) + 1);
			if (entity.getPersistentData().m_128459_("death_god") >= 2) {
				{
					Entity _ent = entity;
					// Teleporting back to the anchor every tick undoes any movement since the last
					// tick, holding the mob in place.
					_ent.m_6021_((entity.getPersistentData().m_128459_("1x1")),
							(entity.getPersistentData().m_128459_("1y1") - entity.m_20206_() * 0.5),
							(entity.getPersistentData().m_128459_("1z1")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("1x1")),
								(entity.getPersistentData().m_128459_("1y1") - entity.m_20206_() * 0.5),
								(entity.getPersistentData().m_128459_("1z1")), _ent.m_146908_(), _ent.m_146909_());
				}
				// Spread on x and z grows with the mob's width so the particles cover its
				// footprint.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(),
							(entity.getPersistentData().m_128459_("1x1")), (entity.getPersistentData().m_128459_("1y1")),
							(entity.getPersistentData().m_128459_("1z1")), 2, (0.25 + entity.m_20205_() * 0.5), 0.2, (0.25 + entity.m_20205_() * 0.5), 0);
			}
			if (entity.getPersistentData().m_128459_("death_god") >= 10) {
				// From count 10 on, thin columns with a vertical spread of 10 mark the anchor each
				// tick.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, (entity.getPersistentData().m_128459_("1x1")),
							(entity.getPersistentData().m_128459_("1y1")), (entity.getPersistentData().m_128459_("1z1")), 3, 0.02, 10, 0.02, 0.02);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, (entity.getPersistentData().m_128459_("1x1")),
							(entity.getPersistentData().m_128459_("1y1")), (entity.getPersistentData().m_128459_("1z1")), 2, 0.02, 10, 0.02, 0.02);
				if (entity.getPersistentData().m_128459_("death_god") <= 30) {
					// Shrinking, rotating double ring around the anchor
					for (i1 = entity.getPersistentData().m_128459_("phi1"); i1 <= (Math.PI * 2 + entity.getPersistentData().m_128459_("phi1")); i1 = i1 + Math.PI / 6) {
						// Radius is three widths minus rad1, which grows by 0.2 widths a tick;
						// with rad1 at 0 and width 0.6 it starts at 1.8 and loses 0.12 a tick,
						// reaching zero after 15 ticks and then growing on the opposite side.
						x1 = ((entity.m_20205_() * 3F - entity.getPersistentData().m_128459_("rad1")) * Math.sin(i1));
						z1 = ((entity.m_20205_() * 3F - entity.getPersistentData().m_128459_("rad1")) * Math.cos(i1));
						// The upper ring sits 1 - high1 above the anchor and the lower one the
						// same distance below; both stop once high1 reaches 1, which takes 20
						// ticks at 0.05 a tick from 0.
						if (1 - entity.getPersistentData().m_128459_("high1") > 0) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(),
										(entity.getPersistentData().m_128459_("1x1") + x1),
										(entity.getPersistentData().m_128459_("1y1") + 1 - entity.getPersistentData().m_128459_("high1")),
										(entity.getPersistentData().m_128459_("1z1") + z1), 1, 0.0, 0.0, 0.0, 0);
						}
						if (entity.getPersistentData().m_128459_("high1") - 1 < 0) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(),
										(entity.getPersistentData().m_128459_("1x1") + x1),
										(entity.getPersistentData().m_128459_("1y1") + entity.getPersistentData().m_128459_("high1") - 1),
										(entity.getPersistentData().m_128459_("1z1") + z1), 1, 0.0, 0.0, 0.0, 0);
						}
					}
					entity.getPersistentData().m_128347_("rad1", (entity.getPersistentData().m_128459_("rad1") + (double) entity.m_20205_() * 0.2));
					// Advancing phi1 by π/30 turns the ring 6 degrees per tick.
					entity.getPersistentData().m_128347_("phi1", (entity.getPersistentData().m_128459_("phi1") + Math.PI / 30));
					entity.getPersistentData().m_128347_("high1", (entity.getPersistentData().m_128459_("high1") + 0.05));
				}
			}
			// Count 30 is the last tick: the ring above is drawn once more, then the finale runs
			// and the counter is cleared.
			if (entity.getPersistentData().m_128459_("death_god") == 30) {
				// The server broadcasts the sound to nearby players with no excluded player; the
				// client branch only plays it locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("1x1"), (entity.getPersistentData().m_128459_("1y1")),
										(entity.getPersistentData().m_128459_("1z1"))),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:hop_the_de_than_khi_death_god")), SoundSource.NEUTRAL, 0.5f, 1f);
					} else {
						_level.m_7785_((entity.getPersistentData().m_128459_("1x1")), (entity.getPersistentData().m_128459_("1y1")),
								(entity.getPersistentData().m_128459_("1z1")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:hop_the_de_than_khi_death_god")), SoundSource.NEUTRAL, 0.5f, 1f,
								false);
					}
				}
				// Vertical pillar of particles from 30 blocks below to 30 blocks above the anchor
				for (i = 0; i <= 1; i = i + 0.002) {
					// i runs from 0 to 1 in steps of 0.002 (about 500 steps) and y = anchor - 30 +
					// i * 60, so each step places three particles about 0.12 blocks above the
					// previous ones.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.getPersistentData().m_128459_("1x1")),
								(entity.getPersistentData().m_128459_("1y1") - 30
										+ i * ((entity.getPersistentData().m_128459_("1y1") + 30) - (entity.getPersistentData().m_128459_("1y1") - 30))),
								(entity.getPersistentData().m_128459_("1z1")), 1, 0.0, 0.0, 0.0, 0.01);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), (entity.getPersistentData().m_128459_("1x1")),
								(entity.getPersistentData().m_128459_("1y1") - 30
										+ i * ((entity.getPersistentData().m_128459_("1y1") + 30) - (entity.getPersistentData().m_128459_("1y1") - 30))),
								(entity.getPersistentData().m_128459_("1z1")), 1, 0.0, 0.0, 0.0, 0.01);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), (entity.getPersistentData().m_128459_("1x1")),
								(entity.getPersistentData().m_128459_("1y1") - 30
										+ i * ((entity.getPersistentData().m_128459_("1y1") + 30) - (entity.getPersistentData().m_128459_("1y1") - 30))),
								(entity.getPersistentData().m_128459_("1z1")), 1, 0.0, 0.0, 0.0, 0);
				}
				// Two bursts of 50 particles fill a box around the anchor sized from the mob's
				// width and height.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), (entity.getPersistentData().m_128459_("1x1")),
							(entity.getPersistentData().m_128459_("1y1")), (entity.getPersistentData().m_128459_("1z1")), 50, (0.25 + entity.m_20205_() * 0.5),
							(0.25 + entity.m_20206_() * 0.5), (0.25 + entity.m_20205_() * 0.5), 0.02);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, (entity.getPersistentData().m_128459_("1x1")), (entity.getPersistentData().m_128459_("1y1")),
							(entity.getPersistentData().m_128459_("1z1")), 50, (0.25 + entity.m_20205_() * 0.5), (0.25 + entity.m_20206_() * 0.5),
							(0.25 + entity.m_20205_() * 0.5), 0.02);
				// Ageable mobs take 10 damage and then lose 30% of max health through setHealth,
				// which applies whether or not the hit landed; e.g. max 20 at full health: 20 - 10
				// = 10, then 10 - 6 = 4.
				if (entity instanceof AgeableMob) {
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 10);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								- (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.3));
				} else {
					// Other mobs take 200 damage and then have 99% of max health subtracted from
					// whatever health remains.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 200);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								- (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.99));
				}
				// Zero ends the sequence because the outer check needs at least 1.
				entity.getPersistentData().m_128347_("death_god", 0);
			}
		}
		// MAGIC drops by one per tick; both effects last 30 ticks and are refreshed each tick, so
		// they linger about 30 ticks after the counter reaches 0.
		if (entity instanceof Mob && (entity.getPersistentData().m_128459_("MAGIC") > 0)) {
			entity.getPersistentData().m_128347_("MAGIC", (entity.getPersistentData().m_128459_("MAGIC") - 1));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 30, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 2, false, false));
		}
		// Like death_god, this counter is bumped first, so its first tick sees 2, and that is the
		// tick that records the center at the entity's feet.
		if (entity instanceof LivingEntity && (entity.getPersistentData().m_128459_("hoa_than_spec_1") >= 1)) {
			entity.getPersistentData().m_128347_("hoa_than_spec_1", (entity.getPersistentData().m_128459_("hoa_than_spec_1") + 1));
			if (entity.getPersistentData().m_128459_("hoa_than_spec_1") == 2) {
				entity.getPersistentData().m_128347_("x_hoa_than_spec", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_hoa_than_spec", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_hoa_than_spec", entity.m_20189_());
			}
			if (entity.getPersistentData().m_128459_("hoa_than_spec_1") > 2) {
				// The search box is 128 blocks wide on each axis and centred on the recorded
				// point, so the counter is zeroed once no DaoHuuHoaThanTamGanEntity is within 64
				// blocks along every axis.
				if (world.m_6443_(DaoHuuHoaThanTamGanEntity.class,
						AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("x_hoa_than_spec")), (entity.getPersistentData().m_128459_("y_hoa_than_spec")),
								(entity.getPersistentData().m_128459_("z_hoa_than_spec"))), 128, 128, 128), e -> true)
						.isEmpty()) {
					entity.getPersistentData().m_128347_("hoa_than_spec_1", 0);
				}
				// Every 15 ticks pull nearby living entities toward the center
				if (entity.getPersistentData().m_128459_("hoa_than_spec_1") % 15 == 0) {
					// Resetting phi and rad restarts the ring at full size and angle 0 on each
					// pull.
					entity.getPersistentData().m_128347_("phi_hoa_than_spec", 0);
					entity.getPersistentData().m_128347_("rad_hoa_than_spec", 0);
					{
						Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_hoa_than_spec")), (entity.getPersistentData().m_128459_("y_hoa_than_spec")),
								(entity.getPersistentData().m_128459_("z_hoa_than_spec")));
						// Inflating a zero-size box by 3 gives a 6-block cube around the center;
						// sorting by squared distance only sets the visiting order, since each
						// entity gets its own velocity.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Entities tagged type 1 or daohuu 2 are skipped; the entity running
							// the effect is pulled too when in range unless it carries one of
							// those tags.
							if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !(entityiterator.getPersistentData().m_128459_("daohuu") == 2)) {
								// Velocity is set to half the offset to the center, e.g. an entity
								// 2 blocks east of it gets -1 on x.
								entityiterator.m_20256_(new Vec3(0.5 * (entity.getPersistentData().m_128459_("x_hoa_than_spec") - entityiterator.m_20185_()),
										0.5 * (entity.getPersistentData().m_128459_("y_hoa_than_spec") - entityiterator.m_20186_()),
										0.5 * (entity.getPersistentData().m_128459_("z_hoa_than_spec") - entityiterator.m_20189_())));
							}
						}
					}
				}
				for (i = entity.getPersistentData().m_128459_("phi_hoa_than_spec"); i <= (Math.PI * 2 + entity.getPersistentData().m_128459_("phi_hoa_than_spec")); i = i
						+ Math.PI / 6) {
					// Radius is 1.5 widths minus rad_hoa_than_spec; for width 0.6 it starts at 0.9
					// and loses 0.09 a tick for about 10 ticks, then stays near zero until the
					// next pull resets it.
					entity.getPersistentData().m_128347_("x1_hoa_than_spec",
							((1.5 * (double) entity.m_20205_() - entity.getPersistentData().m_128459_("rad_hoa_than_spec")) * Math.cos(i)));
					entity.getPersistentData().m_128347_("z1_hoa_than_spec",
							((1.5 * (double) entity.m_20205_() - entity.getPersistentData().m_128459_("rad_hoa_than_spec")) * Math.sin(i)));
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(),
								(entity.getPersistentData().m_128459_("x_hoa_than_spec") + entity.getPersistentData().m_128459_("x1_hoa_than_spec")),
								(entity.getPersistentData().m_128459_("y_hoa_than_spec") + 0.2),
								(entity.getPersistentData().m_128459_("z_hoa_than_spec") + entity.getPersistentData().m_128459_("z1_hoa_than_spec")), 1, 0.0, 0.0, 0.0, 0);
					}
				}
				// Growth stops once rad reaches 1.5 widths, so the ring does not pass through the
				// center and widen again.
				if (entity.getPersistentData().m_128459_("rad_hoa_than_spec") < 1.5 * (double) entity.m_20205_()) {
					entity.getPersistentData().m_128347_("rad_hoa_than_spec",
							(entity.getPersistentData().m_128459_("rad_hoa_than_spec") + (1.5 * (double) entity.m_20205_()) / 10));
				}
				// Turning the ring by π/30 rotates it 6 degrees per tick.
				entity.getPersistentData().m_128347_("phi_hoa_than_spec", (entity.getPersistentData().m_128459_("phi_hoa_than_spec") + Math.PI / 30));
			}
			// This check runs every tick, so the effect stops on the tick the count passes 160.
			if (entity.getPersistentData().m_128459_("hoa_than_spec_1") > 160) {
				entity.getPersistentData().m_128347_("hoa_than_spec_1", 0);
			}
		}
	}
}
