/*
 * Runs several timed weapon abilities for each player on each player tick. Numeric keys in the
 * entity's persistent data serve as counters, stored aim vectors and mode selectors. One beam
 * ability runs while "pha_liet_quyen" stays at or above 1 after its half-step decay: it keeps a
 * summoned item display in front of the player and damages mobs along a 60-block ray, then applies
 * an item cooldown and winds down once its own counter reaches 100. The "2_skill" value then
 * selects one of four further modes (0 to 3), each driven by "thien_loi_ulti" or related counters
 * that this code increments only once they are at least 1, acts on at fixed tick values and
 * resets. Every entity lookup uses one repeated nearest-first box search, and item displays are
 * summoned and restyled through server commands.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.Lightgodphase2Entity;
import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.ThienLoiBaVuongQuyenItem;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerGameMode7Procedure {
	/**
	 * Forge fires PlayerTickEvent at START and at END of each player's tick, on the client as well
	 * as the server, so the body runs on each logical side.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Acting only in the END phase means each counter below advances one step per player tick
		// on a given side rather than two.
		if (event.phase == TickEvent.Phase.END) {
			// x, y, z are a snapshot of the feet position taken before any teleport below, so code
			// that uses them instead of entity.getX() works from where the player stood at the
			// start of the tick.
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	/**
	 * Public entry with no event; it passes null because the body never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * One pass of every ability for one entity. Sections run in a fixed order, and later sections
	 * read values that earlier ones wrote in the same call, such as the shared loop variable i and
	 * the half-step decays applied before each threshold test.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has nothing to update.
		if (entity == null)
			return;
		// i is reused by every ray-sampling loop in this method and is not reset between them, so
		// its value carries from one section to the next within a call. x1 and z1 hold ring
		// offsets, x2, y2 and z2 hold a facing vector, and radius is used as a ring angle in
		// radians.
		double i = 0;
		double radius = 0;
		double x1 = 0;
		double z1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		// Decays the beam timer by 0.5 per tick while it is positive. The decay comes before the
		// >= 1 test, so a stored 1 becomes 0.5 and does not fire that tick, while a stored 1.5
		// fires once.
		if (entity.getPersistentData().getDouble("pha_liet_quyen") > 0) {
			entity.getPersistentData().putDouble("pha_liet_quyen", (entity.getPersistentData().getDouble("pha_liet_quyen") - 0.5));
		}
		// Beam-active tick. pha_liet_quyen_cooldown counts active ticks: it starts at 0 after the
		// idle reset below, becomes 1 on the first active tick and 100 on the hundredth.
		if (entity.getPersistentData().getDouble("pha_liet_quyen") >= 1) {
			entity.getPersistentData().putDouble("pha_liet_quyen_cooldown", (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") + 1));
			// When the stored counter is 0 or more, the increment above makes this test pass on
			// every active tick.
			if (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") >= 1) {
				// When the held item is a ThienLoiBaVuongQuyenItem, writes "2" into the stack's
				// geckoAnim tag, creating the tag if the stack had none; any other item is left
				// untouched.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ThienLoiBaVuongQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", ("2"));
				}
				// Yaw and pitch are stored in radians so the vector formulas below can pass them
				// straight to Math.sin and Math.cos.
				entity.getPersistentData().putDouble("yaw_pha_liet_quyen", Math.toRadians(entity.getYRot()));
				entity.getPersistentData().putDouble("pitch_pha_liet_quyen", Math.toRadians(entity.getXRot()));
				// The three keys form the unit look vector: x = -sin(yaw)·cos(pitch), y =
				// -sin(pitch), z = cos(yaw)·cos(pitch). For example, yaw 0 and pitch 0 give (0, 0,
				// 1), yaw 90° gives (-1, 0, 0), and pitch -90° (looking straight up) gives (0, 1,
				// 0).
				entity.getPersistentData().putDouble("x_pha_liet_quyen",
						(-1 * Math.sin(entity.getPersistentData().getDouble("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen"))));
				entity.getPersistentData().putDouble("y_pha_liet_quyen", (-1 * Math.sin(entity.getPersistentData().getDouble("pitch_pha_liet_quyen"))));
				entity.getPersistentData().putDouble("z_pha_liet_quyen",
						(Math.cos(entity.getPersistentData().getDouble("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().getDouble("pitch_pha_liet_quyen"))));
				// The sound repeats on every active tick at volume 0.2. On the server, playSound
				// with a null player sends it to nearby clients; on the client, playLocalSound
				// plays it for this client only.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")), SoundSource.NEUTRAL,
								0.2f, 1);
					} else {
						_level.playLocalSound(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laster_explosion")), SoundSource.NEUTRAL,
								0.2f, 1, false);
					}
				}
				// pha_liet_quyen_laser records whether a display has been seen. The search below
				// sets it to 2 on each sighting, and the decrement lowers it by 1 before that
				// search. So a tick with no sighting leaves 1, which still blocks a summon, and a
				// new display is summoned only after two consecutive ticks without a sighting.
				if (entity.getPersistentData().getDouble("pha_liet_quyen_laser") < 1) {
					if (world instanceof ServerLevel _level) {
						// Summons an item display that holds the PHA_LIET_QUYEN_PROJECTILE item,
						// is tagged phalietquyen and is named "Pha Liet Quyen". The command origin
						// is 0.25 blocks along the look vector from a point 1.625 above the feet.
						// The command source has permission level 4 and suppressed output, so
						// nothing is echoed to chat. The item id is read from the item registry
						// key, and the name string is what later searches match against.
						_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
								new Vec3((entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen") * 0.25),
										(entity.getY() + 1.625 + entity.getPersistentData().getDouble("y_pha_liet_quyen") * 0.25), (entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen") * 0.25)),
								Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								("summon minecraft:item_display ~ ~ ~ {item:{\"id\":\"" + ForgeRegistries.ITEMS.getKey((WaifuOfGodModItems.PHA_LIET_QUYEN_PROJECTILE.get())).toString()
										+ "\", Count:1b},Tags:[\"phalietquyen\"],CustomName:'{\"text\":\"Pha Liet Quyen\"}'}"));
					}
					// @e with no limit applies the full-brightness override to each loaded entity
					// tagged phalietquyen, not only the one just summoned.
					if (world instanceof ServerLevel _level) {
						_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), (entity.getY() + 2), entity.getZ()), Vec2.ZERO, _level, 4, "",
								Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								("execute as @e[tag=phalietquyen] run data merge entity @s {brightness:{block:14,sky:15}}"));
					}
				}
				// Counts the display flag down before the search, which can set it back to 2.
				if (entity.getPersistentData().getDouble("pha_liet_quyen_laser") > 0) {
					entity.getPersistentData().putDouble("pha_liet_quyen_laser", (entity.getPersistentData().getDouble("pha_liet_quyen_laser") - 1));
				}
				// The anonymous class only hosts find. find gathers every entity whose box meets
				// an axis-aligned cube of side r (half-width r / 2) centred on the point and
				// returns them nearest first. Here r is 99999, so the cube reaches about 50000
				// blocks each way around a point 1.25 above the feet.
				for (Entity entityiterator : new Object() {
					public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
						Vec3 _center = new Vec3(x, y, z);
						// The e -> true filter accepts every entity type, so each caller filters
						// with instanceof. Sorting by distanceToSqr to the centre puts the nearest
						// entity first.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						return _entfound;
					}
				}.find(world, (entity.getX()), (entity.getY() + 1.25), (entity.getZ()), 99999)) {
					// A display is recognised only by its type and custom name string, so any item
					// display with this name in range is steered by this player's aim.
					if (entityiterator instanceof Display.ItemDisplay && entityiterator.getDisplayName().getString().equals("Pha Liet Quyen")) {
						// Marks the display as seen this tick; see the flag logic at the summon
						// check.
						entity.getPersistentData().putDouble("pha_liet_quyen_laser", 2);
						// Stores on the display the vector from its current position to the beam's
						// far end, which is 60 blocks along the look vector from the point 1.625
						// above the player's feet.
						entityiterator.getPersistentData()
								.putDouble("x_pha_liet_quyen_laser", (entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen") * 60 - entityiterator.getX()));
						entityiterator.getPersistentData()
								.putDouble("y_pha_liet_quyen_laser", (entity.getY() + 1.625 + entity.getPersistentData().getDouble("y_pha_liet_quyen") * 60 - entityiterator.getY()));
						entityiterator.getPersistentData()
								.putDouble("z_pha_liet_quyen_laser", (entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen") * 60 - entityiterator.getZ()));
						// phi_pha_liet_quyen_laser is the horizontal length of that vector,
						// sqrt(x² + z²), and serves as the adjacent side for the pitch angle.
						entityiterator.getPersistentData().putDouble("phi_pha_liet_quyen_laser", Math.sqrt(Math.pow(entityiterator.getPersistentData().getDouble("x_pha_liet_quyen_laser"), 2)
								+ Math.pow(entityiterator.getPersistentData().getDouble("z_pha_liet_quyen_laser"), 2)));
						{
							Entity _ent = entityiterator;
							// Yaw is atan2(z, x) in degrees plus 90, and pitch is atan2(y,
							// horizontal) minus 90. For example, a vector of (0, 0, 60) gives yaw
							// 90 + 90 = 180 and pitch 0 - 90 = -90, and a vector straight up, (0,
							// 60, 0), gives pitch 90 - 90 = 0.
							_ent.setYRot((float) ((Math.toDegrees(Math.atan2(entityiterator.getPersistentData().getDouble("z_pha_liet_quyen_laser"),
									entityiterator.getPersistentData().getDouble("x_pha_liet_quyen_laser"))))
									+ 90));
							_ent.setXRot((float) ((Math.toDegrees(Math.atan2(entityiterator.getPersistentData().getDouble("y_pha_liet_quyen_laser"),
									entityiterator.getPersistentData().getDouble("phi_pha_liet_quyen_laser")))) + -90));
							// Copies the new yaw into body and head yaw and into f_19859_, and the
							// pitch into f_19860_. The f_20884_ and f_20886_ writes apply only to
							// LivingEntity, so an item display skips them.
							_ent.setYBodyRot(_ent.getYRot());
							_ent.setYHeadRot(_ent.getYRot());
							_ent.f_19859_ = _ent.getYRot();
							_ent.f_19860_ = _ent.getXRot();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.getYRot();
								_entity.f_20886_ = _entity.getYRot();
							}
						}
						{
							Entity _ent = entityiterator;
							// Moves the display to the summon-origin spot, 0.25 blocks along the
							// look vector from 1.625 above the feet, so it sits just in front of
							// the player each tick. The rotation above was computed from the
							// display's position before this move.
							_ent.teleportTo((entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen") * 0.25),
									(entity.getY() + 1.625 + entity.getPersistentData().getDouble("y_pha_liet_quyen") * 0.25),
									(entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen") * 0.25));
							if (_ent instanceof ServerPlayer _serverPlayer) {
								_serverPlayer.connection.teleport((entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen") * 0.25),
										(entity.getY() + 1.625 + entity.getPersistentData().getDouble("y_pha_liet_quyen") * 0.25),
										(entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen") * 0.25), _ent.getYRot(), _ent.getXRot());
							}
						}
					}
				}
				// Samples the beam at 41 points, i = 0, 1.5, …, 60, along the look vector from
				// 1.25 above the feet. Each search uses r = 3, a cube of half-width 1.5, so
				// neighbouring cubes touch and cover the whole ray. A mob whose box overlaps two
				// cubes is handled once per cube in the same tick. When the loop ends, i is 61.5.
				for (i = 0; i <= 60; i = i + 1.5) {
					for (Entity entityiterator : new Object() {
						public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							return _entfound;
						}
					}.find(world, (entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen") * i), (entity.getY() + 1.25 + entity.getPersistentData().getDouble("y_pha_liet_quyen") * i),
							(entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen") * i), 3)) {
						// Only Mob instances are hit, and those whose persistent "type" equals 1
						// are skipped. Players are not Mob instances, so the beam does not hurt
						// them.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1)) {
							// Deals 70 damage of the loi_than_damage type, looked up in the
							// damage-type registry; getHolderOrThrow throws if that key is not
							// registered.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
									.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))), 70);
							// Then removes a further 0.65% of max health directly through
							// setHealth, outside the hurt call. For example, a mob with 200 max
							// health loses 1.3 more per hit.
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.setHealth(
										(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)
												* 0.0065)));
							}
							// The particle count is (int)(4 × bbHeight), so a 1.95-tall mob gets
							// 7. The spread on each axis is half the box size plus 0.25, and the
							// speed is 0.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), entityiterator.getX(),
										(entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ(), (int) (2 * entityiterator.getBbHeight() * 2),
										0.5 * entityiterator.getBbWidth() + 0.25, 0.5 * entityiterator.getBbHeight() + 0.25, 0.5 * entityiterator.getBbWidth() + 0.25, 0);
							// GLOWING for 15 ticks at amplifier 1, neither ambient nor visible. It
							// is reapplied on every hit, so it lasts while the mob stays in the
							// beam.
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 15, 1, false, false));
							}
						}
						// Item drops and experience orbs in the beam are removed; discard runs
						// only on the server.
						if (entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) {
							if (!entityiterator.level().isClientSide())
								entityiterator.discard();
						}
					}
					// Two CANH_GIOI_LAM particles per sample point draw the ray itself, whether or
					// not anything was hit.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(),
								(entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen") * i), (entity.getY() + 1.25 + entity.getPersistentData().getDouble("y_pha_liet_quyen") * i),
								(entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen") * i), 2, 0.5, 0.5, 0.5, 0);
				}
			}
			// After 100 active ticks, puts a 60-tick cooldown on whatever item is in the main hand
			// and sets the timer to 1. The next tick's decay turns that 1 into 0.5, which stops
			// the beam and triggers the cleanup below. For non-players, only the timer is set.
			if (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") >= 100) {
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 60);
				entity.getPersistentData().putDouble("pha_liet_quyen", 1);
			}
		}
		// Runs whenever the timer is 1 or less, including at 0, so stray "Pha Liet Quyen" displays
		// within a cube of half-width 300 are discarded on each idle tick. A value of exactly 1
		// after the decay runs both the beam above and this cleanup in the same tick.
		if (entity.getPersistentData().getDouble("pha_liet_quyen") <= 1) {
			for (Entity entityiterator : new Object() {
				public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					return _entfound;
				}
			}.find(world, (entity.getX()), (entity.getY() + 1.25), (entity.getZ()), 600)) {
				if (entityiterator instanceof Display.ItemDisplay && entityiterator.getDisplayName().getString().equals("Pha Liet Quyen")) {
					if (!entityiterator.level().isClientSide())
						entityiterator.discard();
				}
			}
			// The zero check avoids rewriting the key on each idle tick, and the counter restarts
			// from 0 at the next activation.
			if (entity.getPersistentData().getDouble("pha_liet_quyen_cooldown") != 0) {
				entity.getPersistentData().putDouble("pha_liet_quyen_cooldown", 0);
			}
		}
		// Mode 0. A "Thien Loi Ulti" display within a cube of half-width 49.5 keeps accep_ulti
		// topped up at 3. The display is turned toward an aim point six units along the stored
		// direction from the stored origin, measured relative to 1.35 above the player's feet.
		if (entity.getPersistentData().getDouble("2_skill") == 0) {
			for (Entity entityiterator : new Object() {
				public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					return _entfound;
				}
			}.find(world, (entity.getX()), (entity.getY() + 1.25), (entity.getZ()), 99)) {
				if (entityiterator instanceof Display.ItemDisplay && entityiterator.getDisplayName().getString().equals("Thien Loi Ulti")) {
					entity.getPersistentData().putDouble("accep_ulti", 3);
					// x2, y2, z2 is that aim point minus the player's position, with Y taken at
					// feet + 1.35. Yaw is atan2(z2, x2) in degrees minus 90, so (0, 0, 6) gives 0.
					// The display's pitch is fixed at 90.
					x2 = entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * 6 - entity.getX();
					y2 = entity.getPersistentData().getDouble("y_thien_loi_ulti") + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * 6 - (entity.getY() + 1.35);
					z2 = entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * 6 - entity.getZ();
					{
						Entity _ent = entityiterator;
						_ent.setYRot((float) ((Math.toDegrees(Math.atan2(z2, x2))) - 90));
						_ent.setXRot(90);
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.f_19859_ = _ent.getYRot();
						_ent.f_19860_ = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.getYRot();
							_entity.f_20886_ = _entity.getYRot();
						}
					}
				}
			}
			// accep_ulti decays by 0.5 per tick after the top-up, so while the display is present
			// it reads 2.5 and the active branch runs. Once the display is gone it goes 2, 1.5, 1,
			// 0.5, 0: the active branch runs at 2, neither branch runs at 1.5, and the else branch
			// runs at 1 and 0.5.
			if (entity.getPersistentData().getDouble("accep_ulti") > 0) {
				entity.getPersistentData().putDouble("accep_ulti", (entity.getPersistentData().getDouble("accep_ulti") - 0.5));
			}
			// Active mode 0 emits blue fire particles just below the stored origin. It also turns
			// the player level (pitch 0) toward the aim point and teleports them back to the
			// stored origin every tick.
			if (entity.getPersistentData().getDouble("accep_ulti") > 1.5) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entity.getPersistentData().getDouble("x_thien_loi_ulti"),
							(entity.getPersistentData().getDouble("y_thien_loi_ulti") - 0.35), entity.getPersistentData().getDouble("z_thien_loi_ulti"), 2, 0.25, 0.45, 0.25, 0.01);
				x2 = entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * 6 - entity.getX();
				y2 = entity.getPersistentData().getDouble("y_thien_loi_ulti") + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * 6 - (entity.getY() + 1.35);
				z2 = entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * 6 - entity.getZ();
				{
					Entity _ent = entity;
					_ent.setYRot((float) ((Math.toDegrees(Math.atan2(z2, x2))) - 90));
					_ent.setXRot(0);
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.f_19859_ = _ent.getYRot();
					_ent.f_19860_ = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.getYRot();
						_entity.f_20886_ = _entity.getYRot();
					}
				}
				{
					Entity _ent = entity;
					// Subtracting 1.35 undoes the offset that the mode-3 branch adds when it
					// records y_thien_loi_ulti, so the feet return to the height at which the
					// origin was taken.
					_ent.teleportTo(entity.getPersistentData().getDouble("x_thien_loi_ulti"), (entity.getPersistentData().getDouble("y_thien_loi_ulti") - 1.35), entity.getPersistentData().getDouble("z_thien_loi_ulti"));
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("x_thien_loi_ulti"), (entity.getPersistentData().getDouble("y_thien_loi_ulti") - 1.35),
								entity.getPersistentData().getDouble("z_thien_loi_ulti"), _ent.getYRot(), _ent.getXRot());
					}
				}
				// thien_loi_ulti counts ticks once it is at least 1 and is incremented before any
				// test, so a starting value of 1 reads 2 on the first tick. The stages go by
				// value: marking up to 20, pulling below 49, the strike from 50 to 54, and the end
				// at 60. At 49 and from 55 to 59 only the debuffs apply.
				if (entity.getPersistentData().getDouble("thien_loi_ulti") >= 1) {
					entity.getPersistentData().putDouble("thien_loi_ulti", (entity.getPersistentData().getDouble("thien_loi_ulti") + 1));
					// WEAKNESS and DIG_SLOWDOWN for 5 ticks at amplifier 10, renewed every tick,
					// keep the player debuffed while the stages run.
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 5, 10, false, false));
					}
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 5, 10, false, false));
					}
					// Marking stage. The sound plays when the counter is 9 or 18, the only
					// multiples of 9 from 2 to 20.
					if (entity.getPersistentData().getDouble("thien_loi_ulti") <= 20) {
						if ((entity.getPersistentData().getDouble("thien_loi_ulti")) % 9 == 0) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.MASTER, 1, 1);
								} else {
									_level.playLocalSound(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.MASTER, 1, 1,
											false);
								}
							}
						}
						// Seven sample points, i = 0 to 6, along the stored direction from the
						// stored origin, each a cube of half-width 2. Each Mob found there whose
						// "type" is not 1 gets loi_than_xuyen = 1; the zero check leaves any
						// existing nonzero mark unchanged. When the loop ends, i is 7.
						for (i = 0; i <= 6; i = i + 1) {
							for (Entity entityiterator : new Object() {
								public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
									return _entfound;
								}
							}.find(world,
									(entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * i),
									(entity.getPersistentData().getDouble("y_thien_loi_ulti") + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * i),
									(entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * i), 4)) {
								if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1)) {
									if (entityiterator.getPersistentData().getDouble("loi_than_xuyen") == 0) {
										entityiterator.getPersistentData().putDouble("loi_than_xuyen", 1);
									}
								}
							}
						}
					}
					// Pull stage. Within a cube of half-width 40 around the tick's starting
					// position, each Mob marked loi_than_xuyen = 1 is teleported to 2.25 units
					// along the direction from the stored origin, lowered by 1.35. This repeats
					// every tick up to 48, with rail-gun and blue-fire particles on each pulled
					// mob.
					if (entity.getPersistentData().getDouble("thien_loi_ulti") < 49) {
						for (Entity entityiterator : new Object() {
							public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
								return _entfound;
							}
						}.find(world, (x), (y), (z), 80)) {
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().getDouble("loi_than_xuyen") == 1) {
								{
									Entity _ent = entityiterator;
									_ent.teleportTo((entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * 2.25),
											(entity.getPersistentData().getDouble("y_thien_loi_ulti") - 1.35 + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * 2.25),
											(entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * 2.25));
									if (_ent instanceof ServerPlayer _serverPlayer) {
										_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * 2.25),
												(entity.getPersistentData().getDouble("y_thien_loi_ulti") - 1.35 + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * 2.25),
												(entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * 2.25), _ent.getYRot(), _ent.getXRot());
									}
								}
								if (world instanceof ServerLevel _level)
									_level.sendParticles(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), entityiterator.getX(),
											(entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ(), (int) (2 * entityiterator.getBbHeight() * 2),
											0.5 * entityiterator.getBbWidth() + 0.25, 0.5 * entityiterator.getBbHeight() + 0.25, 0.5 * entityiterator.getBbWidth() + 0.25, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entityiterator.getX(),
											(entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ(), (int) (2 * entityiterator.getBbHeight() * 2),
											0.5 * entityiterator.getBbWidth() + 0.25, 0.5 * entityiterator.getBbHeight() + 0.25, 0.5 * entityiterator.getBbWidth() + 0.25, 0);
								if (!(entityiterator.getPersistentData().getDouble("boss") == 1)) {
									if (entityiterator instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
										_entity.setTarget(_ent);
								}
							}
						}
					}
					// Strike stage, five ticks (50 to 54). The one-off blast runs only at 50,
					// while the rail-gun sound and the 31-point ray repeat on each of the five
					// ticks.
					if (entity.getPersistentData().getDouble("thien_loi_ulti") > 49 && entity.getPersistentData().getDouble("thien_loi_ulti") < 55) {
						if (entity.getPersistentData().getDouble("thien_loi_ulti") == 50) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.MASTER, 4, 1);
								} else {
									_level.playLocalSound(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.MASTER, 4, 1,
											false);
								}
							}
							// The blast cube has half-width 2 around the point 2 units along the
							// stored direction from the stored origin.
							for (Entity entityiterator : new Object() {
								public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
									return _entfound;
								}
							}.find(world, (entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * 2),
									(entity.getPersistentData().getDouble("y_thien_loi_ulti") + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * 2),
									(entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * 2), 4)) {
								if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1)) {
									// Mobs with boss = 1 first lose a share of max health through
									// setHealth, by class: 95% for LilithEntity, 50% for
									// LightGodEntity, 10% for Lightgodphase2Entity. Every boss
									// then takes 150 loi_than_damage. For example, a LilithEntity
									// at 1000 of 1000 health drops to 50 before the 150 damage.
									if (entityiterator.getPersistentData().getDouble("boss") == 1) {
										if (entityiterator instanceof LilithEntity) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
														- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.95)));
										}
										if (entityiterator instanceof LightGodEntity) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
														- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.5)));
										}
										if (entityiterator instanceof Lightgodphase2Entity) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
														- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.1)));
										}
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
												.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))), 150);
									} else {
										// Non-boss mobs have their max health subtracted from
										// their current health, which leaves 0 or less, before the
										// same 150 damage.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.setHealth((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
													- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)));
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
												.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))), 150);
									}
									{
										// Each blasted mob is moved horizontally to 7 units along
										// the direction from the origin and keeps its own Y.
										Entity _ent = entityiterator;
										_ent.teleportTo((entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * 7), (entityiterator.getY()),
												(entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * 7));
										if (_ent instanceof ServerPlayer _serverPlayer) {
											_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * 7),
													(entityiterator.getY()), (entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * 7),
													_ent.getYRot(), _ent.getXRot());
										}
									}
									// A LIGHTPARTICAL burst is emitted at the blast point once per
									// mob hit.
									if (world instanceof ServerLevel _level)
										_level.sendParticles(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(),
												(entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * 2),
												(entity.getPersistentData().getDouble("y_thien_loi_ulti") + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * 2),
												(entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * 2), 5, 0.75, 0.75, 0.75, 0.02);
								}
							}
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:rail_gun")), SoundSource.MASTER, 1, 1);
							} else {
								_level.playLocalSound(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:rail_gun")), SoundSource.MASTER, 1, 1, false);
							}
						}
						// 31 sample points, i = 0 to 30, each a cube of half-width 2. Each hit Mob
						// whose "type" is not 1 takes 70 loi_than_damage plus 1% of max health
						// through setHealth, and gets ELEC particles and GLOWING for 50 ticks. The
						// cubes are spaced 1 apart, so a mob can be hit several times per tick and
						// again on each of the five strike ticks. When the loop ends, i is 31.
						for (i = 0; i <= 30; i = i + 1) {
							for (Entity entityiterator : new Object() {
								public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
									return _entfound;
								}
							}.find(world,
									(entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * i),
									(entity.getPersistentData().getDouble("y_thien_loi_ulti") + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * i),
									(entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * i), 4)) {
								if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1)) {
									entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
											.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_than_damage")))), 70);
									if (entityiterator instanceof LivingEntity _entity)
										_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
												- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.01)));
									if (world instanceof ServerLevel _level)
										_level.sendParticles(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.getX(),
												(entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ(), (int) (2 * entityiterator.getBbHeight() * 2),
												0.5 * entityiterator.getBbWidth() + 0.25, 0.5 * entityiterator.getBbHeight() + 0.25, 0.5 * entityiterator.getBbWidth() + 0.25, 0);
									if (entityiterator instanceof LivingEntity _entity) {
										if (!_entity.level().isClientSide())
											_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 50, 1, false, false));
									}
								}
							}
							// One ELEC_PARTICLE and one SMALLLIGHT particle per sample draw the
							// ray along its 30-unit length.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(),
										(entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * i),
										(entity.getPersistentData().getDouble("y_thien_loi_ulti") + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * i),
										(entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * i), 1, 0.75, 0.75, 0.75, 0.02);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.SMALLLIGHT.get(),
										(entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * i),
										(entity.getPersistentData().getDouble("y_thien_loi_ulti") + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * i),
										(entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * i), 1, 0.75, 0.75, 0.75, 0.01);
						}
					}
					// End of mode 0. The counter returns to 0, which stops the stages. Each "Thien
					// Loi Ulti" display within half-width 49.5 is discarded and accep_ulti is set
					// to 0; at 0, neither the decay nor the else branch runs on later ticks.
					if (entity.getPersistentData().getDouble("thien_loi_ulti") >= 60) {
						entity.getPersistentData().putDouble("thien_loi_ulti", 0);
						for (Entity entityiterator : new Object() {
							public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
								return _entfound;
							}
						}.find(world, (entity.getX()), (entity.getY() + 1.25), (entity.getZ()), 99)) {
							if (entityiterator instanceof Display.ItemDisplay && entityiterator.getDisplayName().getString().equals("Thien Loi Ulti")) {
								if (!entityiterator.level().isClientSide())
									entityiterator.discard();
								entity.getPersistentData().putDouble("accep_ulti", 0);
							}
						}
					}
				}
			} else if (entity.getPersistentData().getDouble("accep_ulti") < 1.5 && entity.getPersistentData().getDouble("accep_ulti") >= 0.5) {
				entity.getPersistentData().putDouble("thien_loi_ulti", 0);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ThienLoiBaVuongQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", ("empty"));
				}
			}
		}
		// Mode 1 runs while thien_loi_ulti is at least 1 and increments it first, so values 2 to
		// 15 run the ring-and-chain stage and 16 ends it. Blue fire particles mark the player on
		// every tick of the mode.
		if (entity.getPersistentData().getDouble("2_skill") == 1 && entity.getPersistentData().getDouble("thien_loi_ulti") >= 1) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entity.getX(), (entity.getY() + 1), entity.getZ(), 2, 0.25, 0.45, 0.25, 0.01);
			entity.getPersistentData().putDouble("thien_loi_ulti", (entity.getPersistentData().getDouble("thien_loi_ulti") + 1));
			if (entity.getPersistentData().getDouble("thien_loi_ulti") < 16) {
				// The rail-gun sound plays at counter values 3, 6, 9, 12 and 15.
				if ((entity.getPersistentData().getDouble("thien_loi_ulti")) % 3 == 0) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:rail_gun")), SoundSource.MASTER, 0.75f, 1);
						} else {
							_level.playLocalSound(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:rail_gun")), SoundSource.MASTER, 0.75f, 1, false);
						}
					}
				}
				// The same 5-tick WEAKNESS and DIG_SLOWDOWN at amplifier 10 as in mode 0, renewed
				// on each stage tick.
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 5, 10, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 5, 10, false, false));
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ThienLoiBaVuongQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", ("2"));
				}
				{
					Entity _ent = entity;
					// The player is pinned to the stored origin every tick, with no 1.35 offset,
					// unlike mode 0.
					_ent.teleportTo(entity.getPersistentData().getDouble("x_thien_loi_ulti"), entity.getPersistentData().getDouble("y_thien_loi_ulti"), entity.getPersistentData().getDouble("z_thien_loi_ulti"));
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("x_thien_loi_ulti"), entity.getPersistentData().getDouble("y_thien_loi_ulti"),
								entity.getPersistentData().getDouble("z_thien_loi_ulti"), _ent.getYRot(), _ent.getXRot());
					}
				}
				// Draws a ring of radius 15 − t around the origin, where t is the counter, with an
				// angle step of π / (60 − 3t). For example, t = 2 gives radius 13 and about 108
				// points, and t = 15 gives radius 0 and 30 points. The < 16 guard keeps the
				// divisor above 12, so the step is positive and finite.
				for (radius = 0; radius < 2 * Math.PI; radius += Math.PI / (60 - entity.getPersistentData().getDouble("thien_loi_ulti") * 3)) {
					x1 = (15 - entity.getPersistentData().getDouble("thien_loi_ulti")) * Math.sin(radius);
					z1 = (15 - entity.getPersistentData().getDouble("thien_loi_ulti")) * Math.cos(radius);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entity.getPersistentData().getDouble("x_thien_loi_ulti") + x1),
								(entity.getPersistentData().getDouble("y_thien_loi_ulti") + 0.2), (entity.getPersistentData().getDouble("z_thien_loi_ulti") + z1), 2, 0.05, 0.05, 0.05, 0);
				}
				// Chain search in a cube of half-width 15 around 1 above the feet. Each Mob whose
				// "type" is not 1 and whose thien_loi_ulti_chain is 0 gets a chain sound, a "Loi
				// Tran" display at its mid-height, and keys recording its position. Setting
				// thien_loi_ulti_chain to 1 stops a second display on later ticks.
				for (Entity entityiterator : new Object() {
					public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						return _entfound;
					}
				}.find(world, (entity.getX()), (entity.getY() + 1), (entity.getZ()), 30)) {
					if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1)
							&& entityiterator.getPersistentData().getDouble("thien_loi_ulti_chain") == 0) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.place")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.place")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(entityiterator.getX(),
									(entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ()), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
									.withSuppressedOutput(), ("summon minecraft:item_display ~ ~ ~ {item:{\"id\":\"" + ForgeRegistries.ITEMS.getKey((WaifuOfGodModItems.LOI_XICH_TRAN_HON.get())).toString()
											+ "\", Count:1b},Tags:[\"loitran\"],CustomName:'{\"text\":\"Loi Tran\"}'}"));
						}
						// The scale command picks the loitran display nearest the command origin,
						// which is the one just summoned at that same point. It sets a uniform
						// scale equal to the mob's height rounded to a whole number. For example,
						// bbHeight 1.95 rounds to 2 and the command ends "[2f,2f,2f]", while a
						// height under 0.5 rounds to 0.
						if (world instanceof ServerLevel _level) {
							_level.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, new Vec3(entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ()),
											Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
									("data modify entity @e[tag=loitran,limit=1,sort=nearest] transformation.scale set value ["
											+ new java.text.DecimalFormat("##.##").format(Math.round(entityiterator.getBbHeight() * 1.0F)) + "f,"
											+ new java.text.DecimalFormat("##.##").format(Math.round(entityiterator.getBbHeight() * 1.0F)) + "f,"
											+ new java.text.DecimalFormat("##.##").format(Math.round(entityiterator.getBbHeight() * 1.0F)) + "f]"));
						}
						// thien_loi_chain and the x/y/z_thien_loi_chain keys are written on the
						// mob; thien_loi_ulti_chain is the guard that this loop tests.
						entityiterator.getPersistentData().putDouble("thien_loi_chain", 1);
						entityiterator.getPersistentData().putDouble("x_thien_loi_chain", entityiterator.getX());
						entityiterator.getPersistentData().putDouble("y_thien_loi_chain", entityiterator.getY());
						entityiterator.getPersistentData().putDouble("z_thien_loi_chain", entityiterator.getZ());
						entityiterator.getPersistentData().putDouble("thien_loi_ulti_chain", 1);
					}
					// Dropped items, XP orbs, arrows and throwable projectiles inside the chain
					// cube are removed on the server.
					if (entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb || entityiterator instanceof Arrow || entityiterator instanceof ThrowableProjectile) {
						if (!entityiterator.level().isClientSide())
							entityiterator.discard();
					}
				}
				// Full brightness is reapplied on every stage tick to each entity tagged loitran.
				if (world instanceof ServerLevel _level) {
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(entity.getX(), entity.getY(), entity.getZ()), Vec2.ZERO, _level, 4, "",
							Component.literal(""), _level.getServer(), null).withSuppressedOutput(), ("execute as @e[tag=loitran] run data merge entity @s {brightness:{block:14,sky:15}}"));
				}
				// Each "Loi Tran" display within half-width 49.5 records its own position once;
				// the chain = 1 flag stops later ticks from overwriting it.
				for (Entity entityiterator : new Object() {
					public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						return _entfound;
					}
				}.find(world, (entity.getX()), (entity.getY() + 1), (entity.getZ()), 99)) {
					if (entityiterator instanceof Display.ItemDisplay && entityiterator.getDisplayName().getString().equals("Loi Tran")
							&& entityiterator.getPersistentData().getDouble("chain") == 0) {
						entityiterator.getPersistentData().putDouble("x_thien_loi_ulti_chain", entityiterator.getX());
						entityiterator.getPersistentData().putDouble("y_thien_loi_ulti_chain", entityiterator.getY());
						entityiterator.getPersistentData().putDouble("z_thien_loi_ulti_chain", entityiterator.getZ());
						entityiterator.getPersistentData().putDouble("chain", 1);
					}
				}
			}
			// Final tick of mode 1: spawns a lightning bolt at the player's feet with a random
			// yaw. spawn can return null, and the check covers that case.
			if (entity.getPersistentData().getDouble("thien_loi_ulti") >= 16) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.LIGHTNING_BOLT.spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
				// Clears thien_loi_ulti_chain on chained mobs within half-width 49.5 so the next
				// activation can chain them again, removes loose items and projectiles, and resets
				// the counter.
				for (Entity entityiterator : new Object() {
					public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						return _entfound;
					}
				}.find(world, (entity.getX()), (entity.getY() + 1), (entity.getZ()), 99)) {
					if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1)
							&& entityiterator.getPersistentData().getDouble("thien_loi_ulti_chain") == 1) {
						entityiterator.getPersistentData().putDouble("thien_loi_ulti_chain", 0);
					}
					if (entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb || entityiterator instanceof Arrow || entityiterator instanceof ThrowableProjectile) {
						if (!entityiterator.level().isClientSide())
							entityiterator.discard();
					}
				}
				entity.getPersistentData().putDouble("thien_loi_ulti", 0);
			}
		}
		// Mode 2 counts from 2 to 29 after incrementing, setting the animation tag and emitting
		// particles on values up to 15. Reaching 30 resets the counter to 0, which stops the mode
		// until the counter is set again.
		if (entity.getPersistentData().getDouble("2_skill") == 2 && entity.getPersistentData().getDouble("thien_loi_ulti") >= 1) {
			entity.getPersistentData().putDouble("thien_loi_ulti", (entity.getPersistentData().getDouble("thien_loi_ulti") + 1));
			if (entity.getPersistentData().getDouble("thien_loi_ulti") <= 15) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ThienLoiBaVuongQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", ("2"));
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entity.getX(), (entity.getY() + 1), entity.getZ(), 2, 0.25, 0.45, 0.25, 0.01);
			}
			if (entity.getPersistentData().getDouble("thien_loi_ulti") >= 30) {
				entity.getPersistentData().putDouble("thien_loi_ulti", 0);
			}
		}
		// Mode 3, while loi_quang_dan_duong is 1. Each tick it stores the origin 1.35 above the
		// feet and the current look vector, using the same formula as the beam. These are the
		// x/y/z_thien_loi_ulti and x/y/z_dis_thien_loi_ulti keys that modes 0 and 1 read.
		if (entity.getPersistentData().getDouble("2_skill") == 3) {
			if (entity.getPersistentData().getDouble("loi_quang_dan_duong") == 1) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entity.getX(), (entity.getY() + 1), entity.getZ(), 2, 0.25, 0.45, 0.25, 0.01);
				entity.getPersistentData().putDouble("x_thien_loi_ulti", entity.getX());
				entity.getPersistentData().putDouble("y_thien_loi_ulti", (entity.getY() + 1.35));
				entity.getPersistentData().putDouble("z_thien_loi_ulti", entity.getZ());
				entity.getPersistentData().putDouble("yaw_thien_loi_ulti", Math.toRadians(entity.getYRot()));
				entity.getPersistentData().putDouble("pitch_thien_loi_ulti", Math.toRadians(entity.getXRot()));
				entity.getPersistentData().putDouble("x_dis_thien_loi_ulti",
						(-1 * Math.sin(entity.getPersistentData().getDouble("yaw_thien_loi_ulti")) * Math.cos(entity.getPersistentData().getDouble("pitch_thien_loi_ulti"))));
				entity.getPersistentData().putDouble("y_dis_thien_loi_ulti", (-1 * Math.sin(entity.getPersistentData().getDouble("pitch_thien_loi_ulti"))));
				entity.getPersistentData().putDouble("z_dis_thien_loi_ulti",
						(Math.cos(entity.getPersistentData().getDouble("yaw_thien_loi_ulti")) * Math.cos(entity.getPersistentData().getDouble("pitch_thien_loi_ulti"))));
				// continues from the value i was left at earlier in this tick
				for (; i <= 20; i = i + 0.5) {
					// With 2_skill at 3, the mode-0 loops cannot have run this tick, so i is 0
					// unless the beam loop ran, which leaves it at 61.5 and skips this search.
					// Starting from 0, it samples 41 points up to 20, each a cube of half-width
					// 0.5.
					for (Entity entityiterator : new Object() {
						public List<Entity> find(LevelAccessor world, double x, double y, double z, double r) {
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r / 2), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
							return _entfound;
						}
					}.find(world, (entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * i),
							(entity.getPersistentData().getDouble("y_thien_loi_ulti") + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * i),
							(entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * i), 1)) {
						// On the first Mob whose "type" is not 1 at a sample point, sets the
						// player's target timer to 10 and the mob's loi_quang_target to 30.
						// loi_quang_target_fixed is set to 1 only when the old value was 25 or
						// less. The break leaves only this point's entity list, so later points
						// can still tag more mobs in the same tick.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1)) {
							entity.getPersistentData().putDouble("loi_quang_dan_duong_target", 10);
							if (entityiterator.getPersistentData().getDouble("loi_quang_target") <= 25) {
								entityiterator.getPersistentData().putDouble("loi_quang_target", 30);
								entityiterator.getPersistentData().putDouble("loi_quang_target_fixed", 1);
							} else if (entityiterator.getPersistentData().getDouble("loi_quang_target") > 25) {
								entityiterator.getPersistentData().putDouble("loi_quang_target", 30);
							}
							// lightning_woosh plays at the tick's starting position once per
							// tagged mob.
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL,
											0.25f, 1);
								} else {
									_level.playLocalSound(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL,
											0.25f, 1, false);
								}
							}
							break;
						}
					}
				}
				// The target timer falls by 0.5 per tick while the mode stays on, so one tag keeps
				// the held item's geckoAnim at "2" for 20 ticks, counting the tagging tick.
				if (entity.getPersistentData().getDouble("loi_quang_dan_duong_target") > 0) {
					entity.getPersistentData().putDouble("loi_quang_dan_duong_target", (entity.getPersistentData().getDouble("loi_quang_dan_duong_target") - 0.5));
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ThienLoiBaVuongQuyenItem) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", ("2"));
					}
				}
			} else if (entity.getPersistentData().getDouble("loi_quang_dan_duong") == 0 && entity.getPersistentData().getDouble("loi_quang_dan_duong_target") > 0) {
				entity.getPersistentData().putDouble("loi_quang_dan_duong_target", 0);
			}
		}
	}
}
