/*
 * Moves a breath-like entity to its stored target on each call, then scans every block position
 * within radius 5 of it and burns the exposed surface. Each non-air block that touches air gets a
 * fire particle and hits the entities near it. Persistent data carries the state: xt, yt and zt
 * give the target, dist paces the sound and sets the lifetime, and block counts air positions so
 * an entity in empty space removes itself. The sound plays at the x, y, z passed in, not at the
 * entity's new position.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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

public class HoaVuSideProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dist = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		// type_a is rewritten to 4 on every call, before any other step.
		entity.getPersistentData().m_128347_("type_a", 4);
		// move to the stored target position
		entity.m_6021_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"), entity.getPersistentData().m_128459_("zt"));
		// For a server player the connection is teleported as well, keeping its current yaw and
		// pitch.
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("xt"), entity.getPersistentData().m_128459_("yt"), entity.getPersistentData().m_128459_("zt"), entity.m_146908_(), entity.m_146909_());
		// The stored dist drives timing, not the local dist used in the scan, and this method only
		// reads it; the sound plays whenever it is a multiple of 25, such as 0, 25 or 100.
		if (entity.getPersistentData().m_128459_("dist") % 25 == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Past 120 the entity is discarded on the server, but the rest of this call still runs, so
		// one last scan and burn happen.
		if (entity.getPersistentData().m_128459_("dist") > 120) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Both counters start from 0 on each call, so they describe only this scan.
		entity.getPersistentData().m_128347_("block", 0);
		entity.getPersistentData().m_128347_("block_2", 0);
		// The three loops walk offsets -5 to 5 on each axis, 11 * 11 * 11 = 1331 positions, and
		// the dist <= 5 test keeps the 515 of them inside the sphere.
		for (int index0 = 0; index0 < 11; index0++) {
			x1 = -5 + index0;
			for (int index1 = 0; index1 < 11; index1++) {
				y1 = -5 + index1;
				for (int index2 = 0; index2 < 11; index2++) {
					z1 = -5 + index2;
					dist = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
					if (dist <= 5) {
						// a non-air block with air on at least one side is part of the surface that burns
						if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1))).m_60734_() != Blocks.f_50016_) {
							// Only the six face neighbours count; a block that touches air only at
							// an edge or corner is skipped and leaves both counters unchanged.
							if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1 + 1, entity.m_20186_() + y1, entity.m_20189_() + z1))).m_60734_() == Blocks.f_50016_ || (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1 - 1, entity.m_20186_() + y1, entity.m_20189_() + z1))).m_60734_() == Blocks.f_50016_
									|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + y1 + 1, entity.m_20189_() + z1))).m_60734_() == Blocks.f_50016_ || (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + y1 - 1, entity.m_20189_() + z1))).m_60734_() == Blocks.f_50016_
									|| (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1 + 1))).m_60734_() == Blocks.f_50016_ || (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1 - 1))).m_60734_() == Blocks.f_50016_) {
								// The command source sits at the offset point, so ~ ~ ~ resolves
								// to that block, and force @a sends the particle to every player.
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"particle waifu_of_god:fire_2 ~ ~ ~ 0.3 0.3 0.3 0.05 1 force @a");
								{
									final Vec3 _center = new Vec3(entity.m_20185_() + x1, entity.m_20186_() + y1, entity.m_20189_() + z1);
									// Entities within 1.25 of the offset point are gathered
									// nearest first; an entity close to several surface blocks is
									// found, and hit, once for each of them.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										// Mobs tagged type 1 or waifu 1 are spared; the soul
										// entity in this document marks itself type 1 on every
										// tick.
										if (entityiterator instanceof Mob & entityiterator.getPersistentData().m_128459_("type") != 1 & entityiterator.getPersistentData().m_128459_("waifu") != 1) {
											// Health first drops by 0.25% of max health, for
											// example 0.05 for a max of 20, and then 15 damage of
											// the chosen type is dealt.
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * -0.0025))));
											entityiterator.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 15);
										}
										// Any non-living entity in range is discarded on the
										// server.
										if (!(entityiterator instanceof LivingEntity)) {
											if (!entityiterator.m_9236_().m_5776_())
												entityiterator.m_146870_();
										}
									}
								}
								// A surface hit sets block back to 0, and solid blocks with no air
								// beside them add nothing, so block can reach 515 only if all 515
								// positions in the sphere are air.
								entity.getPersistentData().m_128347_("block", 0);
							}
						} else {
							// Air positions add 1 to both counters; block_2 is not reset inside
							// the loop, so it ends as the total air count for this scan.
							entity.getPersistentData().m_128347_("block", (entity.getPersistentData().m_128459_("block") + 1));
							entity.getPersistentData().m_128347_("block_2", (entity.getPersistentData().m_128459_("block_2") + 1));
						}
					}
				}
			}
		}
		// nothing but air around: the breath is gone
		if (entity.getPersistentData().m_128459_("block") == 515) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
