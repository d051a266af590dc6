/*
 * Runs a bare-handed area strike when a player hits a mob, scaled in tiers by the player's level
 * value (f_36078_). The single method picks one tier from that value. It then damages other Mobs
 * near the victim and hits the victim harder. Higher tiers add particles, an explosion sound, a
 * health cut on big mobs and a push along the attacker's look. Nothing happens for a non-Mob
 * target, a non-Player attacker, a level of 1000 or below, or an attacker holding an item.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CanhGioiHurtProcedure {
	/**
	 * The victim arrives as entity and the attacker as sourceentity; x, y and z are used only as
	 * the position of the sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Either entity may be missing, so the method returns at once rather than dereference
		// null.
		if (entity == null || sourceentity == null)
			return;
		// Each tier of the attacker's experience level widens the area and raises the damage
		if (entity instanceof Mob && sourceentity instanceof Player && (sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) <= 1000000000) {
			// Tier bounds exclude the lower value and include the upper one: level 10000 lands
			// here and 10001 lands in the next tier. The outer 1000000000 check cuts the last tier
			// off below its own 1050000000 limit.
			if ((sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) <= 10000 && (sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) > 1000) {
				// An empty stack reports the air item, so comparing the main-hand item with the
				// air block's item matches an empty hand. Holding anything skips the whole tier.
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box is the victim's position inflated by 1.5 each way, so it is 3 blocks
					// wide. Results are sorted nearest first, but every match is visited, so the
					// order only sets the sequence of hits.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The victim sits inside the box, so it also takes this splash hit unless
						// tagged. A missing "type" key reads as 0 and is hit. Entities tagged type
						// 1 and all non-Mobs, including the attacking player, are skipped.
						if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator instanceof Mob)
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 10);
					}
					// The direct hit on the victim ignores the type tag and is always twice the
					// splash damage of this tier.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 20);
				}
			} else if ((sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) <= 100000 && (sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) > 10000) {
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator instanceof Mob)
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 30);
					}
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 60);
					// One particle with no spread or speed is sent at the attacker's position, one
					// block up. It goes only on a server level, where particles are broadcast.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(), 1, 0, 0, 0, 0);
				}
			} else if ((sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) <= 1000000 && (sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) > 100000) {
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
					// From this tier on, the particle is sent before any damage is dealt.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(), 1, 0, 0, 0, 0);
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator instanceof Mob)
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 70);
					}
					// For victims with at least 150 max health, a quarter of max health is taken
					// away directly. This happens only while current health exceeds that quarter,
					// so this step alone never reaches zero. For example, max 200 and health 180
					// becomes 130, then the 140 damage follows.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) >= 150 && entity instanceof LivingEntity _entity && _entity.m_21223_() > 0.25 * _entity.m_21233_())
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.25 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 140);
					// The victim's motion is replaced by the attacker's own velocity plus its look
					// vector times 1. This flings the victim in the direction the player faces.
					// The multiplier rises by 1 per tier, up to 4.
					entity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() + sourceentity.m_20154_().f_82479_ * (1.0)), (sourceentity.m_20184_().m_7098_() + sourceentity.m_20154_().f_82480_ * (1.0)),
							(sourceentity.m_20184_().m_7094_() + sourceentity.m_20154_().f_82481_ * (1.0))));
				}
			} else if ((sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) <= 10000000 && (sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) > 1000000) {
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
					// Five particles spread 0.5 around the attacker; later tiers raise this to 15
					// at spread 1, then 25 at spread 1.5.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(), 5, 0.5, 0.5, 0.5, 0);
					// On the server, the explosion sound is played at x, y, z for nearby players
					// with no one excluded. On the client it is played only locally. Volume is 0.5
					// here, then 0.75 and 1 in the higher tiers.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))), SoundSource.NEUTRAL, (float) 0.5, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))), SoundSource.NEUTRAL, (float) 0.5, 1, false);
						}
					}
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The search box grows by 0.5 per tier, so here it is 6 blocks wide around the
					// victim.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator instanceof Mob)
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
					}
					// This is the same health cut at 35 percent. For example, max 300 and health
					// 300 drops to 195 before the 200 damage. A victim already at or below 105
					// keeps its health and takes only the damage.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) >= 150 && entity instanceof LivingEntity _entity && _entity.m_21223_() > 0.35 * _entity.m_21233_())
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.35 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
					entity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() + sourceentity.m_20154_().f_82479_ * (2.0)), (sourceentity.m_20184_().m_7098_() + sourceentity.m_20154_().f_82480_ * (2.0)),
							(sourceentity.m_20184_().m_7094_() + sourceentity.m_20154_().f_82481_ * (2.0))));
				}
			} else if ((sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) <= 100000000 && (sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) > 10000000) {
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(), 15, 1, 1, 1, 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))), SoundSource.NEUTRAL, (float) 0.75, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))), SoundSource.NEUTRAL, (float) 0.75, 1, false);
						}
					}
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator instanceof Mob)
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
					}
					// The cut rises to 45 percent of max health. For example, max 200 and health
					// 150 drops to 60 before the 300 damage.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) >= 150 && entity instanceof LivingEntity _entity && _entity.m_21223_() > 0.45 * _entity.m_21233_())
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.45 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 300);
					entity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() + sourceentity.m_20154_().f_82479_ * (3.0)), (sourceentity.m_20184_().m_7098_() + sourceentity.m_20154_().f_82480_ * (3.0)),
							(sourceentity.m_20184_().m_7094_() + sourceentity.m_20154_().f_82481_ * (3.0))));
				}
			} else if ((sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) <= 1050000000 && (sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) > 100000000) {
				// Reached only for levels above 100000000 and up to the 1000000000 outer cap.
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, sourceentity.m_20185_(), (sourceentity.m_20186_() + 1), sourceentity.m_20189_(), 25, 1.5, 1.5, 1.5, 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator instanceof Mob)
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 250);
					}
					// The highest cut is 55 percent of max health; it applies only while health
					// stays above that share.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) >= 150 && entity instanceof LivingEntity _entity && _entity.m_21223_() > 0.55 * _entity.m_21233_())
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.55 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 500);
					// The push is four times the look vector, the strongest of all tiers.
					entity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() + sourceentity.m_20154_().f_82479_ * (4.0)), (sourceentity.m_20184_().m_7098_() + sourceentity.m_20154_().f_82480_ * (4.0)),
							(sourceentity.m_20184_().m_7094_() + sourceentity.m_20154_().f_82481_ * (4.0))));
				}
			}
		}
	}
}
