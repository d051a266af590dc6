/*
 * Runs one step of a per-entity state machine whose state is numeric persistent-data keys. The
 * steps run top to bottom in a fixed order. Values 10 in `1` or `2` slow the entity with particle
 * effects. `211` captures the current position and then pins the entity to it. `1` equal to 2
 * advances to 5. `5` equal to 10 sends a Mob toward every player within 32 blocks and applies an
 * effect.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.DragonGirlEntity;
import net.mcreator.waifuofgod.entity.WifeLightGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ActionWaifuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("1") == 10) {
			// Applies the stuck-in-block movement multiplier, cutting horizontal speed to a
			// quarter and vertical speed to a twentieth while the state holds.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			// The box is 3 wide on each axis around (x, y, z), so it reaches 1.5 blocks each way.
			// Particles appear only when a player is that close.
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 3, 3, 3), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0.2, 0, 0.2, 0.00);
			}
		}
		// Remember the current position once, then keep the entity pinned there
		if (entity.getPersistentData().m_128459_("211") == 1) {
			// The position is saved under keys 23 to 25, and the state moves to 2 in the same
			// call. That makes the next block run immediately and pin to the spot just saved.
			entity.getPersistentData().m_128347_("23", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("24", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("25", (entity.m_20189_()));
			entity.getPersistentData().m_128347_("211", 2);
		}
		if (entity.getPersistentData().m_128459_("211") == 2) {
			{
				Entity _ent = entity;
				// Teleports back to the saved position on every call while the state is 2. A
				// server player is also corrected through its connection.
				_ent.m_6021_((entity.getPersistentData().m_128459_("23")), (entity.getPersistentData().m_128459_("24")), (entity.getPersistentData().m_128459_("25")));
				if (_ent instanceof ServerPlayer _serverPlayer) {
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("23")), (entity.getPersistentData().m_128459_("24")), (entity.getPersistentData().m_128459_("25")),
							_ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
		// This check comes after the check for 10, so changing 2 into 5 has no effect until later
		// calls read it.
		if (entity.getPersistentData().m_128459_("1") == 2) {
			entity.getPersistentData().m_128347_("1", 5);
		}
		if (entity.getPersistentData().m_128459_("2") == 10) {
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 3, 3, 3), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0.2, 0, 0.2, 0.00);
			}
			if (entity instanceof WifeLightGodEntity) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), (entity.m_20185_()), (entity.m_20186_() + 0.7), (entity.m_20189_()), 1, 0.1, 0, 0.1, 0.01);
			}
			if (entity instanceof DragonGirlEntity) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.5, 0.5, 0.5, 0.01);
			}
		}
		if (entity.getPersistentData().m_128459_("5") == 10) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box is 32 blocks each way, ordered nearest first. Each player found issues a
				// new navigation order at speed 1, so the last order, toward the farthest player,
				// is the one that stands.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if (entity instanceof Mob _entity) {
							_entity.m_21573_().m_26519_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 1);
						}
						// Applied once per player in range, each time a 20-tick effect at
						// amplifier 1, and only on the server.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 1, (false), (false)));
					}
				}
			}
		}
	}
}
