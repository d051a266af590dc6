/*
 * Runs a short-lived wall that hurts mobs touching it and ends on a timer or when its block stops
 * being air. Each call first checks the block at (x, y, z). It then hits every Mob within 1.5 of
 * (x, y+0.75, z) that is not marked "type" 1 or "waifu" 1, cutting 5% of max health and dealing
 * 200 damage. A hit discards the wall. A "tick_wall" counter in the wall's persistent data picks
 * how the wall ends: at 400 or more with a wider burst, and from 200 to 399 with a plain removal.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VanLyHuyenAm3Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// removed when its position is no longer air
		if (!(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50016_)) {
			// Removal here does not return, so the hit search and the counter below still run in
			// this same call.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		{
			final Vec3 _center = new Vec3(x, y + 0.75, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Entities marked "type" 1 are skipped, and the VanLyHuyenTuong setup and tick
				// procedures put that mark on their own entity. Entities marked "waifu" 1 are
				// skipped too.
				if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.05));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200f);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), x, y + 0.75, z, 20, 0.65, 0.65, 0.65, 0.0125);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x, y + 0.75, z, 40, 1, 1, 1, 0.025);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shield_huyen_am_1")), SoundSource.MASTER, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shield_huyen_am_1")), SoundSource.MASTER, 2, 1, false);
						}
					}
				}
			}
		}
		entity.getPersistentData().m_128347_("tick_wall", (entity.getPersistentData().m_128459_("tick_wall") + 1));
		// The two end branches cover disjoint ranges, 400 and up here and 200 to 399 below, so at
		// most one of them runs per call.
		if (entity.getPersistentData().m_128459_("tick_wall") >= 400) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), x, y + 0.75, z, 20, 0.65, 0.65, 0.65, 0.125);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x, y + 0.75, z, 40, 1, 1, 1, 0.2);
			{
				final Vec3 _center = new Vec3(x, y + 0.75, z);
				// The end burst searches a 10-block cube with the same exclusions. It cuts only
				// 0.5% of max health, deals 80 damage, and removes nothing per hit.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.005));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 80f);
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("tick_wall") >= 200 && entity.getPersistentData().m_128459_("tick_wall") < 400) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), x, y + 0.75, z, 20, 0.65, 0.65, 0.65, 0.0125);
		}
	}
}
