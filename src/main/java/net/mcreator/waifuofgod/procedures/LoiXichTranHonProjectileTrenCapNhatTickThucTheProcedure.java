/*
 * Runs one tick of a lightning chain that holds a mob at a stored anchor point and links it to the
 * player who owns it. The entity is pinned to the anchor given by x/y/z_thien_loi_ulti_chain, then
 * its persistent-data counters decide whether it lives on. Each tick it picks a mob flagged
 * thien_loi_ulti_chain == 1 at the anchor, pulls that mob onto the anchor and finds the player
 * named by uuid_source within 30 blocks. Every ninth chain step the mob takes damage and the
 * player's cultivate_level rises by half of the recorded hp_target. The entity removes itself
 * after 80 steps, once the mob is lost, or once accept_magic runs out.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * All state lives in the entity's persistent data and the target player's capability, so the class
 * itself holds nothing between calls.
 */
public class LoiXichTranHonProjectileTrenCapNhatTickThucTheProcedure {
	/**
	 * Meant to be called once per tick for the chain entity, with the same world it lives in; a
	 * null entity is ignored.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// t is the 0-to-1 fraction along the beam drawn from target to source, and dx/dy/dz are
		// that beam's offsets.
		double t = 0;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		// The particle spread is half the number parsed from the entity's display name, so a name
		// of "4" gives a spread of 2 on each axis, and a non-numeric name gives 0.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(),
					entity.getPersistentData().getDouble("x_thien_loi_ulti_chain"), entity.getPersistentData().getDouble("y_thien_loi_ulti_chain"),
					entity.getPersistentData().getDouble("z_thien_loi_ulti_chain"), 2, 0.5 * new Object() {
						// Each of these inline converters parses the trimmed text as a double and
						// falls back to 0.0 on any parse failure.
						public double convert(String _text) {
							try {
								return Double.parseDouble(_text.trim());
							} catch (Exception _e) {
							}
							return 0.0;
						}
					}.convert((entity.getDisplayName().getString())), 0.5 * new Object() {
						public double convert(String _text) {
							try {
								return Double.parseDouble(_text.trim());
							} catch (Exception _e) {
							}
							return 0.0;
						}
					}.convert((entity.getDisplayName().getString())), 0.5 * new Object() {
						public double convert(String _text) {
							try {
								return Double.parseDouble(_text.trim());
							} catch (Exception _e) {
							}
							return 0.0;
						}
					}.convert((entity.getDisplayName().getString())), 0.02);
		{
			Entity _ent = entity;
			// Teleporting back to the anchor every tick keeps the entity fixed there whatever its
			// own motion would do.
			_ent.teleportTo(entity.getPersistentData().getDouble("x_thien_loi_ulti_chain"), entity.getPersistentData().getDouble("y_thien_loi_ulti_chain"),
					entity.getPersistentData().getDouble("z_thien_loi_ulti_chain"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("x_thien_loi_ulti_chain"),
						entity.getPersistentData().getDouble("y_thien_loi_ulti_chain"), entity.getPersistentData().getDouble("z_thien_loi_ulti_chain"),
						_ent.getYRot(), _ent.getXRot());
		}
		// These tags are rewritten each tick, so outside changes to them last at most one tick.
		entity.getPersistentData().putDouble("canh_gioi", 13);
		entity.getPersistentData().putDouble("type", 1);
		// Clearing effects every tick stops any status effect from lasting on the entity.
		if (entity instanceof LivingEntity _entity)
			_entity.removeAllEffects();
		// While accept_magic_live is positive, accept_magic is refilled to 3, which is then cut to
		// 2.5 below, so the chain keeps running.
		if (entity.getPersistentData().getDouble("accept_magic_live") > 0)
			entity.getPersistentData().putDouble("accept_magic", 3);
		if (entity.getPersistentData().getDouble("accept_magic") > 0) {
			entity.getPersistentData().putDouble("accept_magic", (entity.getPersistentData().getDouble("accept_magic") - 0.5));
			// After the refills stop, accept_magic falls 2.5, 2.0, 1.5 and then 1.0, so the entity
			// runs two more ticks and is discarded on the third. When accept_magic was never set,
			// this whole block is skipped and only the pinning above happens.
			if (entity.getPersistentData().getDouble("accept_magic") < 1.5) {
				if (!entity.level().isClientSide())
					entity.discard();
			} else {
				{
					Vec3 _center = new Vec3(entity.getPersistentData().getDouble("x_thien_loi_ulti_chain"),
							entity.getPersistentData().getDouble("y_thien_loi_ulti_chain"), entity.getPersistentData().getDouble("z_thien_loi_ulti_chain"));
					// This is a 0.5-wide box around the anchor, so only mobs right on the anchor
					// can be claimed.
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.5 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A claimed mob is moved to state 2 so it is never claimed again; if
						// several qualify, uuid_target ends as the last one in distance order, the
						// farthest.
						if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().getDouble("thien_loi_ulti_chain") == 1) {
							entityiterator.getPersistentData().putDouble("thien_loi_ulti_chain", 2);
							entity.getPersistentData().putString("uuid_target", entityiterator.getStringUUID());
						}
					}
				}
				{
					Vec3 _center = new Vec3(entity.getPersistentData().getDouble("x_thien_loi_ulti_chain"),
							entity.getPersistentData().getDouble("y_thien_loi_ulti_chain"), entity.getPersistentData().getDouble("z_thien_loi_ulti_chain"));
					// The half-size here equals the display-name number (2 * n / 2), so a name of
					// "4" searches 4 blocks each way, and a non-numeric name searches only the
					// anchor point itself.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class,
							new AABB(_center, _center).inflate(2 * new Object() {
								public double convert(String _text) {
									try {
										return Double.parseDouble(_text.trim());
									} catch (Exception _e) {
									}
									return 0.0;
								}
							}.convert((entity.getDisplayName().getString())) / 2d),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && (entity.getPersistentData().getString("uuid_target")).equals(entityiterator.getStringUUID())) {
							// Setting 3 here, then cutting 0.5 at the end of the tick, leaves 2.5;
							// a single tick without finding the target drops it to 2.0 and the end
							// test removes the entity.
							entity.getPersistentData().putDouble("accept_chain_target", 3);
							{
								Entity _ent = entityiterator;
								// The y is lowered by half the mob's height so the middle of its
								// body sits on the anchor.
								_ent.teleportTo(entity.getPersistentData().getDouble("x_thien_loi_ulti_chain"),
										(entity.getPersistentData().getDouble("y_thien_loi_ulti_chain")) - entityiterator.getBbHeight() * 0.5,
										entity.getPersistentData().getDouble("z_thien_loi_ulti_chain"));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("x_thien_loi_ulti_chain"),
											(entity.getPersistentData().getDouble("y_thien_loi_ulti_chain")) - entityiterator.getBbHeight() * 0.5,
											entity.getPersistentData().getDouble("z_thien_loi_ulti_chain"), _ent.getYRot(), _ent.getXRot());
							}
							// The target point is the mob's position after the move, raised to
							// mid-height, and the beam starts there.
							entity.getPersistentData().putDouble("x_target", entityiterator.getX());
							entity.getPersistentData().putDouble("y_target", entityiterator.getY() + entityiterator.getBbHeight() * 0.5);
							entity.getPersistentData().putDouble("z_target", entityiterator.getZ());
							// This uses chain before this tick's increment, and accept_chain as
							// left by earlier ticks. A player is still linked as long as they were
							// seen within the last three ticks. Pulses therefore land at chain
							// values 9, 18, … 72 before chain reaches 80.
							if (entity.getPersistentData().getDouble("chain") % 9 == 0 && entity.getPersistentData().getDouble("accept_chain") >= 1.5) {
								// For a mob with canh_gioi of 13 or more, hp_target is half its
								// current health. Example: health 100 of max 200 gives hp_target
								// 50, then health drops to 90 before the 50-point hurt.
								if (entityiterator.getPersistentData().getDouble("canh_gioi") >= 13) {
									entity.getPersistentData().putDouble("hp_target",
											((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1) * 0.5));
									if (entityiterator instanceof LivingEntity _entity)
										_entity.setHealth(
												(float) ((entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.getHealth() : -1)
														- (entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.getMaxHealth() : -1) * 0.05));
									entityiterator.hurt(new DamageSource(
											world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(
													ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_kiep_damage")))),
											50);
								} else {
									// Otherwise hp_target is the full current health, and the mob
									// loses 15% of max health plus 200 damage. The loop below then
									// takes a further 5% and 50 damage five times, which is 40% of
									// max health in direct cuts in all.
									entity.getPersistentData().putDouble("hp_target",
											(entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1));
									if (entityiterator instanceof LivingEntity _entity)
										_entity.setHealth(
												(float) ((entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.getHealth() : -1)
														- (entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.getMaxHealth() : -1) * 0.15));
									entityiterator.hurt(new DamageSource(
											world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(
													ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_kiep_damage")))),
											200);
									{
										int _index = 0;
										while (_index < 5) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.getHealth() : -1)
														- (entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.getMaxHealth() : -1) * 0.05));
											entityiterator
													.hurt(new DamageSource(
															world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
																	.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE,
																			new ResourceLocation("waifu_of_god:loi_kiep_damage")))),
															50);
											_index++;
										}
									}
								}
								// The blue fire burst marks each damage pulse at the mob's
								// mid-height.
								if (world instanceof ServerLevel _level)
									_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entityiterator.getX(),
											entityiterator.getY() + entityiterator.getBbHeight() * 0.5, entityiterator.getZ(), 20, 0.25, 0.25, 0.25, 0.1);
							}
						}
					}
				}
				{
					// The source player is looked for in a 60-wide box (30 each way) around the
					// entity, not around the anchor.
					Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(60 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Player) && (entity.getPersistentData().getString("uuid_source")).equals(entityiterator.getStringUUID())) {
							// Finding the player refills accept_chain to 3, so the accept_chain
							// test just below always passes on the tick the player is found.
							entity.getPersistentData().putDouble("accept_chain", 3);
							entity.getPersistentData().putDouble("x_source", entityiterator.getX());
							entity.getPersistentData().putDouble("y_source", entityiterator.getY() + entityiterator.getBbHeight() * 0.5);
							entity.getPersistentData().putDouble("z_source", entityiterator.getZ());
							// Only players whose cultivate_level lies above 10001 and at most
							// 999990000 gain from the pulse.
							if (entity.getPersistentData().getDouble("chain") % 9 == 0 && entity.getPersistentData().getDouble("accept_chain") >= 1.5
									&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10001
									&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 999990000) {
								{
									// The gain is half of hp_target, which the mob loop set
									// earlier this same tick. Example: hp_target 50 adds 25.
									double _setval = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + entity.getPersistentData().getDouble("hp_target") * 0.5;
									entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.cultivate_level = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								if (world instanceof ServerLevel _level)
									_level.sendParticles(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), entityiterator.getX(),
											entityiterator.getY() + entityiterator.getBbHeight() * 0.5, entityiterator.getZ(), 10, 0.25, 0.25, 0.25, 0.1);
							}
						}
					}
				}
				// Both link timers fall 0.5 per tick, and the player and mob searches above refill
				// them to 3 whenever they are found.
				if (entity.getPersistentData().getDouble("accept_chain") > 0)
					entity.getPersistentData().putDouble("accept_chain", (entity.getPersistentData().getDouble("accept_chain") - 0.5));
				if (entity.getPersistentData().getDouble("accept_chain_target") > 0)
					entity.getPersistentData().putDouble("accept_chain_target", (entity.getPersistentData().getDouble("accept_chain_target") - 0.5));
				// The chain counter is incremented here, so the sound and beam below fire on the
				// tick chain becomes 9, 18, …, one tick before the matching damage pulse.
				entity.getPersistentData().putDouble("chain", (entity.getPersistentData().getDouble("chain") + 1));
				if (entity.getPersistentData().getDouble("chain") % 9 == 0) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 0.5f,
									1);
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 0.5f, 1,
									false);
						}
					}
					// This test comes after the decrement, so it passes when the player was found
					// this tick (2.5) or within the two ticks before it.
					if (entity.getPersistentData().getDouble("accept_chain") >= 1.5) {
						dx = entity.getPersistentData().getDouble("x_source") - entity.getPersistentData().getDouble("x_target");
						dy = entity.getPersistentData().getDouble("y_source") - entity.getPersistentData().getDouble("y_target");
						dz = entity.getPersistentData().getDouble("z_source") - entity.getPersistentData().getDouble("z_target");
						// The step is 0.25 divided by the beam length, giving one particle every
						// quarter block. Example: a 10-block beam steps t by 0.025 and draws 41
						// particles.
						for (; t <= 1; t += 0.25 / Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2) + Math.pow(dz, 2))) {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(),
										entity.getPersistentData().getDouble("x_target") + t * (dx), entity.getPersistentData().getDouble("y_target") + t * (dy),
										entity.getPersistentData().getDouble("z_target") + t * (dz), 1, 0, 0, 0, 0);
						}
					}
				}
				// The chain ends after 80 steps, or when the target was not refound, since
				// accept_chain_target only stays above 2 on ticks that found it. A target never
				// found at all leaves it at 0, so the entity ends on its first tick.
				if (entity.getPersistentData().getDouble("chain") >= 80 || entity.getPersistentData().getDouble("accept_chain_target") <= 2) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")), SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.break")), SoundSource.NEUTRAL, 2, 1, false);
						}
					}
					// The closing burst uses the same display-name spread as the per-tick
					// particles, with 30 particles and a higher speed.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(),
								entity.getPersistentData().getDouble("x_thien_loi_ulti_chain"), entity.getPersistentData().getDouble("y_thien_loi_ulti_chain"),
								entity.getPersistentData().getDouble("z_thien_loi_ulti_chain"), 30, 0.5 * new Object() {
									public double convert(String _text) {
										try {
											return Double.parseDouble(_text.trim());
										} catch (Exception _e) {
										}
										return 0.0;
									}
								}.convert((entity.getDisplayName().getString())), 0.5 * new Object() {
									public double convert(String _text) {
										try {
											return Double.parseDouble(_text.trim());
										} catch (Exception _e) {
										}
										return 0.0;
									}
								}.convert((entity.getDisplayName().getString())), 0.5 * new Object() {
									public double convert(String _text) {
										try {
											return Double.parseDouble(_text.trim());
										} catch (Exception _e) {
										}
										return 0.0;
									}
								}.convert((entity.getDisplayName().getString())), 0.12);
					// Discarding only on the server side lets the removal reach clients through
					// normal entity syncing.
					if (!entity.level().isClientSide())
						entity.discard();
				}
			}
		}
	}
}
