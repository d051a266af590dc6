/*
 * Fires a straight-line lightning strike from an entity. It sets the entity's rotation from its
 * synced yaw and pitch, turns the stored yaw_pha_liet_quyen and pitch_pha_liet_quyen angles into a
 * unit direction, and places the entity one block along it from a stored origin. It then steps
 * along that line, hurting mobs and removing most non-living entities. The direction parts are
 * written to persistent data first because the teleport and every sweep step read them back from
 * there. Missing keys read as 0, so the origin and angle keys must be set before execute runs.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThienLoiThanXuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ThienLoiQuyenHopTheProcedure {
	/**
	 * A null entity returns at once. The world is used for the entity search, the damage type
	 * registry and the server-only particles and command.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Distance along the line for the current sweep step, in blocks, raised by 2 after each
		// step.
		double distance = 0;
		double rx1 = 0;
		double ry1 = 0;
		{
			Entity _ent = (entity);
			// The yaw and pitch come from the entity's synced data when it is a
			// ThienLoiThanXuyenEntity, and are 0 for any other entity.
			_ent.setYRot((float) ((entity instanceof ThienLoiThanXuyenEntity _datEntI ? _datEntI.getEntityData().get(ThienLoiThanXuyenEntity.DATA_yaw)
					: 0) + 0));
			_ent.setXRot((float) ((entity instanceof ThienLoiThanXuyenEntity _datEntI ? _datEntI.getEntityData().get(ThienLoiThanXuyenEntity.DATA_pitch)
					: 0) + 0));
			// Body, head, f_19859_, f_19860_, f_20884_ and f_20886_ all take the same values, so
			// every rotation value on the entity matches the new yaw and pitch.
			_ent.setYBodyRot(_ent.getYRot());
			_ent.setYHeadRot(_ent.getYRot());
			_ent.f_19859_ = _ent.getYRot();
			_ent.f_19860_ = _ent.getXRot();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.getYRot();
				_entity.f_20886_ = _entity.getYRot();
			}
		}
		(entity.getPersistentData()).putDouble("x_pha_liet_quyen_look", (-1 * Math.sin((entity.getPersistentData().getDouble("yaw_pha_liet_quyen")))
				* Math.cos((entity.getPersistentData().getDouble("pitch_pha_liet_quyen")))));
		(entity.getPersistentData()).putDouble("y_pha_liet_quyen_look", (-1 * Math.sin((entity.getPersistentData().getDouble("pitch_pha_liet_quyen")))));
		(entity.getPersistentData()).putDouble("z_pha_liet_quyen_look", (Math.cos((entity.getPersistentData().getDouble("yaw_pha_liet_quyen")))
				* Math.cos((entity.getPersistentData().getDouble("pitch_pha_liet_quyen")))));
		{
			Entity _ent = (entity);
			// The target is the stored origin plus one block along the look vector.
			_ent.teleportTo(
					(entity.getPersistentData().getDouble("x_pha_liet_quyen") + entity.getPersistentData().getDouble("x_pha_liet_quyen_look") * (1.0)),
					(entity.getPersistentData().getDouble("y_pha_liet_quyen") + entity.getPersistentData().getDouble("y_pha_liet_quyen_look") * (1.0)),
					(entity.getPersistentData().getDouble("z_pha_liet_quyen") + entity.getPersistentData().getDouble("z_pha_liet_quyen_look") * (1.0)));
			// A server player is also sent the same target through its connection, with its
			// current yaw and pitch.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(
						(entity.getPersistentData().getDouble("x_pha_liet_quyen") + entity.getPersistentData().getDouble("x_pha_liet_quyen_look") * (1.0)),
						(entity.getPersistentData().getDouble("y_pha_liet_quyen") + entity.getPersistentData().getDouble("y_pha_liet_quyen_look") * (1.0)),
						(entity.getPersistentData().getDouble("z_pha_liet_quyen") + entity.getPersistentData().getDouble("z_pha_liet_quyen_look") * (1.0)),
						_ent.getYRot(), _ent.getXRot());
		}
		// Sweep along the look direction every 2 blocks, up to 70 blocks ahead
		for (int index0 = 0; index0 < 36; index0++) {
			{
				// Each step's centre is measured from the entity's position as read after the
				// teleport.
				final Vec3 _center = new Vec3(entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen_look") * distance,
						entity.getY() + entity.getPersistentData().getDouble("y_pha_liet_quyen_look") * distance,
						entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen_look") * distance);
				// inflate(2) turns the point box into a 4-block cube. Steps are 2 blocks apart, so
				// neighbouring cubes overlap, and an entity in the overlap can be hit on more than
				// one step. Sorting by distance makes the nearest entities go first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Mobs tagged type 1 or waifu 1 in persistent data are spared.
					if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().getDouble("type") == 1)
							&& !(entityiterator.getPersistentData().getDouble("waifu") == 1)) {
						// Mobs at canh_gioi 13 or above lose a smaller share of max health and
						// take less damage. With 100 max health, that is 1.6 health then 150
						// damage, against 4 health then 240 below that tier.
						if (entityiterator.getPersistentData().getDouble("canh_gioi") >= 13) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth(
										(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.016));
							entityiterator.hurt(new DamageSource(
									world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(
											ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_kiep_damage")))),
									150);
						} else {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.setHealth(
										(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.04));
							entityiterator.hurt(new DamageSource(
									world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(
											ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:loi_kiep_damage")))),
									240);
						}
						// The particle count grows with height. A 1.8-tall mob gives round(2.7) =
						// 3, times 2, for 6 particles, spread 0.25 plus 35% of width or height.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(),
									(entityiterator.getX()), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), (entityiterator.getZ()),
									(int) (2 * Math.round(entityiterator.getBbHeight() * 1.5)), (0.25 + entityiterator.getBbWidth() * 0.35),
									(0.25 + entityiterator.getBbHeight() * 0.35), (0.25 + entityiterator.getBbWidth() * 0.35), 0.01);
						// Glowing lasts 10 ticks at amplifier 1, so it fades soon after the mob
						// leaves the beam.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 10, 1, false, false));
					}
					// On the server, any non-living entity in the cube is removed, except item and
					// block displays.
					if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof Display.ItemDisplay)
							&& !(entityiterator instanceof Display.BlockDisplay) && !entityiterator.level().isClientSide()) {
						entityiterator.discard();
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The command runs at the step centre with permission level 4 and suppressed
				// output, and force shows the particle to all players at any distance.
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
						new Vec3(entity.getX() + entity.getPersistentData().getDouble("x_pha_liet_quyen_look") * distance,
								entity.getY() + entity.getPersistentData().getDouble("y_pha_liet_quyen_look") * distance,
								entity.getZ() + entity.getPersistentData().getDouble("z_pha_liet_quyen_look") * distance),
						Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"particle waifu_of_god:ngoc_lan_quang_truong_particle ~ ~ ~ 0.5 0.5 0.5 0.01 2 force @a");
			}
			distance = distance + 2;
		}
	}
}
