/*
 * Damages nearby mobs, shows a flash and plays a hit sound at the projectile's position,
 * optionally clears the blocks around it, and then removes the projectile on the server. Every
 * step reads the projectile's current coordinates, so all effects are centred on it. Mobs whose
 * persistent "type" or "waifu" value is 1 are spared. Block clearing runs only when the
 * projectile's own "thien_linh_destroy" boolean is set, and removal comes last so the earlier
 * steps still read a live entity.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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

public class DietTheQuangProjectileKhiVatBanDamVaoKhoiProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// These hold the offsets and absolute coordinates for the block-clearing loop; they stay
		// at 0 unless the thien_linh_destroy branch runs.
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double x2 = 0;
		double y3 = 0;
		double z2 = 0;
		{
			Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
			// The search box is the projectile's position grown by 4 / 2d = 2 blocks each way, a
			// 4x4x4 cube. Results are sorted by squared distance, so the nearest entities are
			// handled first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A missing key reads as 0 from persistent data, so untagged mobs are hit. Only a
				// value of exactly 1 in either key protects a mob.
				if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
					// Health is first cut by 5% of max health before the 100-point hit below. For
					// example, a mob at 150 of 200 health is set to 150 - 200 * 0.05 = 140.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livingEntity2 ? _livingEntity2.m_21233_() : -1) * 0.05));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
				}
			}
		}
		// The particle is spawned by running a command from the server at the projectile's
		// position, with permission level 4 and suppressed output. The force mode with @a makes it
		// visible to all players.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(),
					"particle minecraft:flash ~ ~ ~ 0.5 0.5 0.5 0.01 2 force @a");
		// On the server the sound is broadcast with no excluded player; on the client it is only
		// played locally.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laser_hit")), SoundSource.NEUTRAL, 0.5f, 1);
			} else {
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laser_hit")), SoundSource.NEUTRAL, 0.5f, 1, false);
			}
		}
		if (immediatesourceentity.getPersistentData().m_128471_("thien_linh_destroy")) {
			// clear the surrounding 3x3x3 blocks, sparing the listed ones
			for (x1 = -1; x1 <= 1; x1 += 1) {
				for (y1 = -1; y1 <= 1; y1 += 1) {
					for (z1 = -1; z1 <= 1; z1 += 1) {
						// BlockPos.containing floors each coordinate, so a projectile at x = 10.6
						// covers blocks 9, 10 and 11 along x.
						x2 = immediatesourceentity.m_20185_() + x1;
						y3 = immediatesourceentity.m_20186_() + y1;
						z2 = immediatesourceentity.m_20189_() + z1;
						// Cells holding any listed block are kept. Others are set to the default
						// state of f_50016_, which is itself in the list, so a cleared cell is not
						// touched again. Flag 3 updates neighbours and notifies clients.
						if (world.m_8055_(BlockPos.m_274561_(x2, y3, z2)).m_60734_() != Blocks.f_50752_ && world.m_8055_(BlockPos.m_274561_(x2, y3, z2)).m_60734_() != Blocks.f_50626_
								&& world.m_8055_(BlockPos.m_274561_(x2, y3, z2)).m_60734_() != Blocks.f_50627_ && world.m_8055_(BlockPos.m_274561_(x2, y3, z2)).m_60734_() != Blocks.f_50016_
								&& world.m_8055_(BlockPos.m_274561_(x2, y3, z2)).m_60734_() != Blocks.f_49991_ && world.m_8055_(BlockPos.m_274561_(x2, y3, z2)).m_60734_() != Blocks.f_49991_
								&& world.m_8055_(BlockPos.m_274561_(x2, y3, z2)).m_60734_() != Blocks.f_49990_ && world.m_8055_(BlockPos.m_274561_(x2, y3, z2)).m_60734_() != Blocks.f_50628_
								&& world.m_8055_(BlockPos.m_274561_(x2, y3, z2)).m_60734_() != Blocks.f_49990_)
							world.m_7731_(BlockPos.m_274561_(x2, y3, z2), Blocks.f_50016_.m_49966_(), 3);
					}
				}
			}
		}
		// Removal happens only on the logical server, and after every step above so they still
		// read the projectile's position.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
