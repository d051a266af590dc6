/*
 * Strikes every qualifying mob around a point whose x, y and z were stored earlier in the caster's
 * persistent data. Each mob loses a share of its maximum health, takes fixed damage and is flung
 * away from the caster. An earthquake sound then plays at the stored point. A follow-up procedure
 * runs last, at the caster's own position.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienConLargeAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dinhy6 = 0;
		double dinhy5 = 0;
		double distance = 0;
		double dinhy4 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double radius = 0;
		double select_block = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		{
			// The box is inflated by 25 on every side, giving a 50-block cube. Sorting puts the
			// nearest first, but every match is handled the same way.
			Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_thien_tru_attack"), entity.getPersistentData().m_128459_("y_thien_tru_attack"), entity.getPersistentData().m_128459_("z_thien_tru_attack"));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Mobs flagged type 1 or waifu 1 are spared.
				if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
					// Mobs with canh_gioi of 13 or more lose 15% of their maximum and then take
					// 150 damage; others lose 25% and take 300. For a mob at 180 of 200, the first
					// case sets 150 and the second 130, both before the damage.
					if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) >= 13) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
						entityiterator.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150.0F);
					} else {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25));
						entityiterator.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 300.0F);
					}
					// knock the target away from the caster
					CenterX = entity.m_20185_() - entityiterator.m_20185_();
					CenterY = entity.m_20186_() - entityiterator.m_20186_();
					CenterZ = entity.m_20189_() - entityiterator.m_20189_();
					// O is the distance from target to caster. Dividing the caster-minus-target
					// offset by O*-0.35 turns it to point away from the caster, with a length of
					// 1/0.35, about 2.86. A target 3 blocks west of the caster gets x velocity
					// 3/(3*-0.35) = -2.86.
					O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
					entityiterator.m_20256_(new Vec3(CenterX / (O * -0.35), CenterY / (O * -0.35), CenterZ / (O * -0.35)));
				}
			}
		}
		// The side check picks between two sound calls, both at the stored point with volume 3 and
		// pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_thien_tru_attack"), entity.getPersistentData().m_128459_("y_thien_tru_attack"), entity.getPersistentData().m_128459_("z_thien_tru_attack")),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_quake")), SoundSource.HOSTILE, 3, 1);
			} else {
				_level.m_7785_(entity.getPersistentData().m_128459_("x_thien_tru_attack"), entity.getPersistentData().m_128459_("y_thien_tru_attack"), entity.getPersistentData().m_128459_("z_thien_tru_attack"),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_quake")), SoundSource.HOSTILE, 3, 1, false);
			}
		}
		// The follow-up is anchored at the caster's own position, not the stored strike point, and
		// passes fixed numbers.
		RungChan4Procedure.execute(world, 4, 7, 9, 2, 5, 7, 10, entity.m_20185_(), entity.m_20186_() - 0, entity.m_20189_());
	}
}
