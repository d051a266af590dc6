/*
 * Strikes random lightning around an entity standing in the waifu_of_god:loi_than_vuc dimension.
 * Every 200 game ticks, it summons custom lightning bolts through server commands at random points
 * near the entity. It then tags each new bolt with canh_gioi_apply 12 in its persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.CustomLightningBoltEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ControlThanVucProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_rand = 0;
		double y_rand = 0;
		double z_rand = 0;
		double game_time = 0;
		game_time = world.m_6106_().m_6793_();
		// Timing uses the world's game time, so ticks 200 and 400 fire and any tick in between
		// does nothing, for every entity that calls this.
		if ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:loi_than_vuc")))
				&& game_time % 200 == 0) {
			// The loop bound is drawn anew on each pass, so the bolt count varies rather than
			// coming from one fixed draw. Each bolt is offset by up to 100 blocks on every axis.
			for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 2, 7); index0++) {
				x_rand = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -100, 100);
				y_rand = entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), -100, 100);
				z_rand = entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -100, 100);
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x_rand, y_rand, z_rand), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"summon waifu_of_god:custom_lightning_bolt ~ ~ ~ {CustomName:\"\\\"02thien_loi_cung_mob\\\"\",CustomNameVisible:0}");
				{
					// Tag the lightning bolts found at the summon point
					final Vec3 _center = new Vec3(x_rand, y_rand, z_rand);
					// A box of 1.5 around the summon point finds the bolt just created. Only bolts
					// whose canh_gioi_apply is still 0 are tagged, so a bolt tagged earlier keeps
					// its value.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof CustomLightningBoltEntity
								&& entityiterator.getPersistentData().m_128459_("canh_gioi_apply") == 0) {
							entityiterator.getPersistentData().m_128347_("canh_gioi_apply", 12);
						}
					}
				}
			}
		}
	}
}
