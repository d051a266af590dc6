/*
 * Drives one tick of a projectile-like entity whose behaviour is picked by the synced
 * DATA_type_attack value, with per-entity state kept in persistent data keys such as tick, tick1,
 * tick2, size, x1, y1, z1 and accept_magic. Mode 3 is a stationary field that holds at x1/y1/z1
 * for 300 ticks, healing entities whose name_tong_mon matches its display name and pushing
 * everything else outward. Mode 0 tracks a point ahead of its source player's gaze, mode 1 sinks
 * and grows until its position check fails, then triggers a one-time impact and switches itself to
 * mode 2. Mode 2 lingers 30 ticks and discards itself. Modes 0 and 1 also sweep a tall column
 * below the entity each tick, freezing and pinning what they find.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.KhongSonAnProjectileEntity;
import net.mcreator.waifuofgod.entity.SongXungKichEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class KhongSonAnProjectileTrenCapNhatTickThucTheProcedure {
	/**
	 * Called once per tick with the entity being updated; a null entity returns at once, and a
	 * world that is not a ServerLevel or Level just skips the particle, spawn and sound steps.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_p = 0;
		double z_p = 0;
		double y_p = 0;
		double dis1 = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double size1 = 0;
		double i1 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		double dmg_hp = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double count = 0;
		double rand = 0;
		{
			// Rotation, previous rotation and body and head rotation are all forced to zero every
			// tick, so the entity never turns however it is moved.
			Entity _ent = entity;
			_ent.m_146922_(0);
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// Marking itself with type 1 matters because every area scan below skips entities whose
		// persistent type is 1, which excludes this entity and others like it.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13.5);
		// All active effects are cleared every tick when the entity is living.
		if (entity instanceof LivingEntity _livingEntity)
			_livingEntity.m_21219_();
		// Mode 3 branch; the synced size is pinned to 2 on every tick instead of growing.
		if ((entity instanceof KhongSonAnProjectileEntity _datEntSetI ? _datEntSetI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack) : 0) == 3) {
			if (entity instanceof KhongSonAnProjectileEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(KhongSonAnProjectileEntity.DATA_size, 2);
			// tick counts from 1 on the first pass, so the heal step's tick % 10 test first fires
			// on tick 10.
			entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _sp : _level.m_6907_()) {
					_level.m_8624_(_sp, ParticleTypes.f_175827_, true, (entity.m_20185_()), (entity.m_20186_() + 11), (entity.m_20189_()), 10, 5, 5, 5, 0.015);
				}
			}
			// Scanning starts on tick 2, giving the first tick to place the entity before anything
			// is affected.
			if (entity.getPersistentData().m_128459_("tick") >= 2) {
				{
					Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 5), (entity.m_20189_()));
					// Box of half-width 11 centred 5 blocks above the entity, sorted nearest
					// first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(11), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Non-living, non-item entities are discarded server-side unless they are
						// type 1, share this entity's display name or are named Rung_Chan.
						if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof ItemEntity) && !(entityiterator.getPersistentData().m_128459_("type") == 1)
								&& !entityiterator.m_5446_().getString().equals(entity.m_5446_().getString()) && !entityiterator.m_5446_().getString().equals("Rung_Chan")) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							// Allies are living entities whose name_tong_mon string equals this
							// entity's display name; they lose all effects and are healed.
							if (entity.m_5446_().getString().equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))) {
								if (entityiterator instanceof LivingEntity _livingEntity)
									_livingEntity.m_21219_();
								if (entity.getPersistentData().m_128459_("tick") % 10 == 0) {
									// Every 10 ticks: below 15% of max health, health is raised to
									// exactly 15%; otherwise 5% of max is added. With max 20,
									// health 2 becomes 3 and health 10 becomes 11.
									if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
											* 0.15) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
									} else {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
													+ (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
									}
								}
							} else {
								// Non-allies get a 5-tick effect at amplifier 1 and are then
								// shoved outward.
								if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
									_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
								// The offset runs from the target's mid-height to the entity, and
								// O is its length.
								CenterX = (entity.m_20185_()) - entityiterator.m_20185_();
								CenterY = (entity.m_20186_() + 0) - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5);
								CenterZ = (entity.m_20189_()) - entityiterator.m_20189_();
								O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
								// Dividing by O * -0.25 gives a step of 4 blocks pointing away
								// from the entity. Entity at x=0 and target at x=3 on one line:
								// CenterX=-3, O=3, x1 = 3 + (-3 / -0.75) = 7.
								x1 = entityiterator.m_20185_() + (CenterX / (O * (-0.25)));
								y1 = entityiterator.m_20186_() + (CenterY / (O * (-0.25)));
								z1 = entityiterator.m_20189_() + (CenterZ / (O * (-0.25)));
								// The push is applied only when the destination block does not
								// occlude, so targets are not moved into solid blocks.
								if (!world.m_8055_(BlockPos.m_274561_(x1, y1, z1)).m_60815_()) {
									{
										Entity _ent = entityiterator;
										_ent.m_6021_(x1, y1, z1);
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_(x1, y1, z1, _ent.m_146908_(), _ent.m_146909_());
									}
								}
							}
						}
					}
				}
			}
			{
				Entity _ent = entity;
				// The field is held at the stored x1/y1/z1 every tick, so outside motion never
				// carries it off.
				_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")),
							_ent.m_146908_(), _ent.m_146909_());
			}
			// After 300 ticks accept_remove is flagged and the entity is discarded server-side.
			if (entity.getPersistentData().m_128459_("tick") >= 300) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		} else {
			// tick2 is only advanced in mode 2, so in earlier modes this stays true and the target
			// point is refreshed every tick.
			if (entity.getPersistentData().m_128459_("tick2") <= 25) {
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// The source is the player whose string UUID matches DATA_uuid_source;
					// tracking happens only while in mode 0.
					if ((entity instanceof KhongSonAnProjectileEntity _datEntS ? _datEntS.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_uuid_source) : "")
							.equals(entityiterator.m_20149_()) && (entity instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack) : 0) == 0) {
						// Target point = player position (y raised by 1.625) plus look vector
						// times DATA_x1. A player at y=64 looking straight down with DATA_x1 = 20
						// gives y1 = 65.625 - 20 = 45.625.
						entity.getPersistentData()
								.m_128347_("x1",
										(entityiterator.m_20185_() + entityiterator.m_20154_().f_82479_
												* (entity instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_x1) : 0)));
						entity.getPersistentData()
								.m_128347_("y1",
										(entityiterator.m_20186_() + 1.625 + entityiterator.m_20154_().f_82480_
												* (entity instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_x1) : 0)));
						entity.getPersistentData()
								.m_128347_("z1",
										(entityiterator.m_20189_() + entityiterator.m_20154_().f_82481_
												* (entity instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_x1) : 0)));
					}
				}
			}
			if ((entity instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack) : 0) == 0) {
				// Modes 1 and 2 set accept_magic to 5; back in mode 0 it drops by 0.5 per tick,
				// reaching 1 after 8 ticks (5, 4.5, ... 1.0), and the entity then flags
				// accept_remove and is discarded.
				if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
					entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
					if (entity.getPersistentData().m_128459_("accept_magic") <= 1) {
						entity.getPersistentData().m_128347_("accept_remove", 1);
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
				}
				entity.getPersistentData().m_128347_("tick1", (entity.getPersistentData().m_128459_("tick1") + 1));
				// The entity follows x1/y1/z1 only from the second mode-0 tick onward.
				if (entity.getPersistentData().m_128459_("tick1") > 1) {
					{
						Entity _ent = entity;
						_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")),
									_ent.m_146908_(), _ent.m_146909_());
					}
				}
				// Particles are sent from 100 blocks below the target point with a vertical spread
				// of 50, forming a tall column over the tracked spot.
				x1 = (entity.getPersistentData().m_128459_("x1"));
				y1 = (entity.getPersistentData().m_128459_("y1")) - 100;
				z1 = (entity.getPersistentData().m_128459_("z1"));
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer _sp : _level.m_6907_()) {
						_level.m_8624_(_sp, WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), true, (x1), (y1), (z1), 500, 0, 50, 0, 0);
					}
				}
				// size is reset to 0.5 on each mode-0 tick, so growth in mode 1 always starts from
				// 0.5.
				entity.getPersistentData().m_128347_("size", 0.5);
			} else if ((entity instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack) : 0) == 1) {
				entity.getPersistentData().m_128347_("accept_magic", 5);
				// The position is read before y1 is lowered, so the block check tests where the
				// entity currently sits.
				x_p = (entity.getPersistentData().m_128459_("x1"));
				y_p = (entity.getPersistentData().m_128459_("y1"));
				z_p = (entity.getPersistentData().m_128459_("z1"));
				// Descent continues while the query on this block is not positive and the block is
				// not the one named block; otherwise the impact branch runs.
				if (!(world.m_45573_(BlockPos.m_274561_(x_p, y_p, z_p)) > 0) && !(world.m_8055_(BlockPos.m_274561_(x_p, y_p, z_p)).m_60734_() == Blocks.f_50626_)) {
					entity.getPersistentData().m_128347_("tick1", (entity.getPersistentData().m_128459_("tick1") + 1));
					// On every even tick1 the synced size rises by 1 and persistent size by 0.25;
					// after 40 ticks size is 0.5 + 20 * 0.25 = 5.5.
					if (entity.getPersistentData().m_128459_("tick1") % 2 == 0) {
						if (entity instanceof KhongSonAnProjectileEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(KhongSonAnProjectileEntity.DATA_size,
									((entity instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_size) : 0) + 1));
						entity.getPersistentData().m_128347_("size", (entity.getPersistentData().m_128459_("size") + 0.25));
					}
					// A hard cap of 2400 tick1 removes the entity even if it never hits anything.
					if (entity.getPersistentData().m_128459_("tick1") >= 2400) {
						entity.getPersistentData().m_128347_("accept_remove", 1);
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					// The entity sinks 0.5 blocks per tick, keeping the x and z it had when mode 1
					// began.
					entity.getPersistentData().m_128347_("y1", (entity.getPersistentData().m_128459_("y1") - 0.5));
					{
						Entity _ent = entity;
						_ent.m_6021_(x_p, (entity.getPersistentData().m_128459_("y1")), z_p);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x_p, (entity.getPersistentData().m_128459_("y1")), z_p, _ent.m_146908_(), _ent.m_146909_());
					}
					// Particle spread in x and z scales with size, at 0.35 blocks per unit.
					size1 = (entity.getPersistentData().m_128459_("size")) * 0.35;
					if (world instanceof ServerLevel _level) {
						for (ServerPlayer _sp : _level.m_6907_()) {
							_level.m_8624_(_sp, WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), true, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 30, size1, 0.5, size1,
									0.01);
						}
					}
				} else {
					// Switching to mode 2 first means the impact branch runs only once per entity.
					if (entity instanceof KhongSonAnProjectileEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(KhongSonAnProjectileEntity.DATA_type_attack, 2);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// On the server the sound is broadcast to nearby players; on a client
							// it plays locally.
							_level.m_5594_(null, BlockPos.m_274561_(x_p, y_p, z_p),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_quake")), SoundSource.MASTER,
									6, 1);
						} else {
							_level.m_7785_(x_p, y_p, z_p, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_quake")),
									SoundSource.MASTER, 6, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x_p, y_p, z_p), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
									SoundSource.NEUTRAL, 9, 1);
						} else {
							_level.m_7785_(x_p, y_p, z_p, ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 9, 1, false);
						}
					}
					// The shock is centred one block below impact, with a strength of ceil(size) *
					// 0.5; size 5.5 gives 3.
					RungChan8Procedure.execute(world, entity, Math.ceil(entity.getPersistentData().m_128459_("size")) * 0.5, 2, x_p, (y_p - 1), z_p);
					{
						Vec3 _center = new Vec3(x_p, y_p, z_p);
						// Knockback radius is ceil(size) * 3 / 2, so size 5.5 gives 9.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((Math.ceil(entity.getPersistentData().m_128459_("size")) * 3) / 2d), e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Knockback skips type-1 entities, entities whose name_tong_mon equals
							// this entity's synced DATA_name_tong_mon, and falling blocks.
							if (!(entityiterator.getPersistentData().m_128459_("type") == 1) && !entityiterator.getPersistentData().m_128461_("name_tong_mon")
									.equals(entity instanceof KhongSonAnProjectileEntity _datEntS ? _datEntS.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_name_tong_mon) : "")
									&& !(entityiterator instanceof FallingBlockEntity)) {
								CenterX = (entity.m_20185_()) - entityiterator.m_20185_();
								// The push origin sits size * 1.5 below the entity, so targets
								// above it are thrown up as well as out.
								CenterY = (entity.m_20186_() - entity.getPersistentData().m_128459_("size") * 1.5) - entityiterator.m_20186_();
								CenterZ = (entity.m_20189_()) - entityiterator.m_20189_();
								O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
								{
									Entity _entity = entityiterator;
									// Velocity points from the origin toward the target, with a
									// magnitude of 1 / 0.35 ≈ 2.86 whatever the distance.
									_entity.m_20256_(new Vec3(CenterX / (O * -0.35), CenterY / (O * -0.35), CenterZ / (O * -0.35)));
								}
							}
						}
					}
					{
						Vec3 _center = new Vec3(x_p, y_p, z_p);
						// The damage radius is Math.round(size), which is narrower than the
						// knockback radius; size 5.5 rounds to 6.
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((Math.round(entity.getPersistentData().m_128459_("size")) * 2) / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !(entity instanceof KhongSonAnProjectileEntity _datEntS ? _datEntS.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_name_tong_mon) : "")
											.equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))) {
								if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
									_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 4, false, false));
								// The caster's level is 13.5 plus buff_canh_gioi and is compared
								// with the target's canh_gioi.
								canh_gioi = 13.5 + entity.getPersistentData().m_128459_("buff_canh_gioi");
								ty_le_hp = 0.15;
								ty_le_dmg = 200;
								// When the caster is equal or higher, both parts scale linearly
								// with the gap. Gap 3.5: health fraction 0.15 + 0.15 * 3.5 =
								// 0.675, damage 200 + 700 = 900.
								if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
									dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
									dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
									// mixin_health_absolute is stored only in this branch, as
									// current health minus 15% of max.
									entityiterator.getPersistentData().m_128347_("mixin_health_absolute", ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
								} else {
									if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
										// A higher target gets an exponentially reduced fraction
										// and flat damage. Gap 1.5: 0.15 * e^-0.75 ≈ 0.071, damage
										// 200.
										dmg_hp_loop = ty_le_hp * Math.pow(Math.E, (-0.5 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi)));
										dmg = ty_le_dmg;
									}
								}
								// Health is cut directly by the fraction of max health before the
								// damage call, so both losses stack.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * dmg_hp_loop));
								// Damage uses the waifu_of_god:tien_cap_gioi damage type from the
								// level's registry.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:tien_cap_gioi")))), (float) dmg);
								// A 120-tick ANTI_REGEN effect follows the hit.
								if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
									_livingEntity
											.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 120, 1, false, false));
							}
						}
					}
					if (world instanceof ServerLevel _level) {
						// The wave entity is spawned one block above impact, and its pitch is set
						// to 90.
						Entity entityToSpawn = WaifuOfGodModEntities.SONG_XUNG_KICH.get().m_262496_(_level, BlockPos.m_274561_(x_p, y_p + 1, z_p), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146926_(90);
						}
					}
					{
						Vec3 _center = new Vec3(x_p, y_p + 1, z_p);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only waves with an empty set_name_tong_mon are claimed, so waves
							// already set up by an earlier impact keep their settings.
							if (entityiterator instanceof SongXungKichEntity
									&& entityiterator.getPersistentData().m_128461_("set_name_tong_mon").equals("")) {
								entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
								entityiterator.getPersistentData().m_128359_("set_name_tong_mon", (entity.m_5446_().getString()));
								if (entityiterator instanceof SongXungKichEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(SongXungKichEntity.DATA_type, 3);
								// Wave size is ceil(ceil(size) * 0.5), and DATA_tick is ceil(size)
								// * -1.35 truncated to int. Size 5.5 gives wave size 3 and tick
								// (int) -8.1 = -8.
								entityiterator.getPersistentData().m_128347_("size", Math.ceil((Math.ceil(entity.getPersistentData().m_128459_("size")) * 0.5)));
								if (entityiterator instanceof SongXungKichEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(SongXungKichEntity.DATA_tick, (int) (Math.ceil(entity.getPersistentData().m_128459_("size")) * (-1.35)));
							}
						}
					}
					size1 = (entity.getPersistentData().m_128459_("size")) * 0.75;
				}
			} else if ((entity instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack) : 0) == 2) {
				entity.getPersistentData().m_128347_("accept_magic", 5);
				{
					Entity _ent = entity;
					// In mode 2 the entity stays fixed at x1/y1/z1 while tick2 counts up.
					_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")),
								_ent.m_146908_(), _ent.m_146909_());
				}
				entity.getPersistentData().m_128347_("tick2", (entity.getPersistentData().m_128459_("tick2") + 1));
				// Mode 2 lasts 30 ticks, then flags accept_remove and discards the entity.
				if (entity.getPersistentData().m_128459_("tick2") >= 30) {
					entity.getPersistentData().m_128347_("accept_remove", 1);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
			if ((entity instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack) : 0) < 2) {
				// The sweep runs boxes from 10 above down to 128 below the entity in steps of 3,
				// 47 boxes in all, each of radius Math.round(size).
				dis1 = 10;
				List<Entity> _handled = new ArrayList<>();
				while (dis1 >= -130) {
					{
						Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + dis1), (entity.m_20189_()));
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((Math.round(entity.getPersistentData().m_128459_("size")) * 2) / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Boxes overlap, so _handled ensures each entity is processed at most
							// once per tick.
							if (_handled.contains(entityiterator))
								continue;
							_handled.add(entityiterator);
							if (!(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !(entity instanceof KhongSonAnProjectileEntity _datEntS ? _datEntS.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_name_tong_mon) : "")
											.equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))) {
								// The particle count is the larger of height and width, rounded
								// up; a mob 1.8 tall and 0.6 wide gets 2.
								if (entityiterator.m_20206_() >= entityiterator.m_20205_()) {
									count = Math.ceil(entityiterator.m_20206_() * 1f);
								} else {
									count = Math.ceil(entityiterator.m_20205_() * 1f);
								}
								if (world instanceof ServerLevel _level) {
									for (ServerPlayer _sp : _level.m_6907_()) {
										_level.m_8624_(_sp, WaifuOfGodModParticleTypes.GRAVITY.get(), true, (entityiterator.m_20185_()),
												(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), (int) count, 0.25 + entityiterator.m_20205_() * 0.25,
												0.25 + entityiterator.m_20206_() * 0.25, 0.25 + entityiterator.m_20205_() * 0.25, 0.0);
									}
								}
								if (entityiterator instanceof LivingEntity) {
									// A living target is stuck in air with motion scaled by (0.25,
									// 0.05, 0.25), given two 7-tick effects, and has its velocity
									// zeroed.
									entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
									if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
										_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 7, 1, false, false));
									if (entityiterator instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
										_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 7, 10, false, false));
									{
										Entity _entity = entityiterator;
										_entity.m_20256_(new Vec3(0, 0, 0));
									}
									if ((entity instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack) : 0) == 1) {
										// In mode 1 the pin level is 13 plus buff_canh_gioi;
										// targets at most one level above it are held.
										canh_gioi = 13 + entity.getPersistentData().m_128459_("buff_canh_gioi");
										if (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi") >= -1) {
											// fixed_tick 5 is set along with a downward velocity
											// of 5.
											entityiterator.getPersistentData().m_128347_("fixed_tick", 5);
											{
												Entity _entity = entityiterator;
												_entity.m_20256_(new Vec3(0, -5, 0));
											}
											// On every third game tick, y_fixed_tick drops 0.25
											// when the query 0.25 below it is not positive.
											if (world.m_6106_().m_6793_() % 3 == 0) {
												if (!(world.m_45573_(
														BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.getPersistentData().m_128459_("y_fixed_tick") - 0.25, entityiterator.m_20189_())) > 0))
													entityiterator.getPersistentData().m_128347_("y_fixed_tick", (entityiterator.getPersistentData().m_128459_("y_fixed_tick") - 0.25));
											}
										}
									}
								} else if ((entity instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack) : 0) == 1) {
									{
										Entity _entity = entityiterator;
										_entity.m_20256_(new Vec3(0, -5, 0));
									}
									// Non-living entities in mode 1 are forced down 0.25 blocks
									// directly on every third game tick, using the same block
									// query.
									if (world.m_6106_().m_6793_() % 3 == 0) {
										if (!(world.m_45573_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() - 0.25, entityiterator.m_20189_())) > 0)) {
											{
												Entity _ent = entityiterator;
												_ent.m_6021_(entityiterator.m_20185_(), (entityiterator.m_20186_() - 0.25), entityiterator.m_20189_());
												if (_ent instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), (entityiterator.m_20186_() - 0.25), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
											}
										}
									}
								}
							}
						}
					}
					// Each box sits 3 blocks lower than the last until the loop passes -130.
					dis1 = dis1 - 3;
				}
			}
		}
	}
}
