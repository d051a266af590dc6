/*
 * Each call makes one step of a blade sweep. It marks the held AmDuongSongDaoItem stack's
 * geckoAnim, stores the wielder's look direction and plays a sound. Along that direction it pushes
 * mobs and gives them three effects, and it removes certain projectiles. It then advances three
 * wrapping persistent counters, two distances and an angle, and finally calls
 * AmDuongSongDaoWindProcedure with the world and entity.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.EnderGirlShootProjectileEntity;
import net.mcreator.waifuofgod.entity.Sword1ProjectileEntity;
import net.mcreator.waifuofgod.item.AmDuongSongDaoItem;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AmDuongSongDaoSpecProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		// geckoAnim is written into the stack's tag, created if absent, only when the main-hand
		// item is this item type.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof AmDuongSongDaoItem) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "2");
		}
		// Yaw and pitch are stored in radians and turned into a unit vector x =
		// -sin(yaw)cos(pitch), y = -sin(pitch), z = cos(yaw)cos(pitch). For example, yaw 0 and
		// pitch 0 give (0, 0, 1), yaw 90° gives (-1, 0, 0), and pitch -90° gives (0, 1, 0).
		entity.getPersistentData().m_128347_("yaw_pha_liet_quyen", Math.toRadians((entity.m_146908_())));
		entity.getPersistentData().m_128347_("pitch_pha_liet_quyen", Math.toRadians((entity.m_146909_())));
		entity.getPersistentData().m_128347_("x_pha_liet_quyen", (-1 * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		entity.getPersistentData().m_128347_("y_pha_liet_quyen", (-1 * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		entity.getPersistentData().m_128347_("z_pha_liet_quyen", (Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
		// On the server the sound is sent to nearby players with none excluded, and on the client
		// it plays locally, so either side may call this.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.2f, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.2f, 1, false);
			}
		}
		// Five centres at offsets -2 to 2 blocks along the look vector, 1.25 above the feet, each
		// search a cube reaching 2 blocks each way. The cubes overlap, so one mob can be handled
		// several times in a call.
		for (i = -2; i <= 2; i += 1) {
			{
				Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("x_pha_liet_quyen") * i), (entity.m_20186_() + 1.25 + entity.getPersistentData().m_128459_("y_pha_liet_quyen") * i),
						(entity.m_20189_() + entity.getPersistentData().m_128459_("z_pha_liet_quyen") * i));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
						// Mobs not marked type 1 have their motion replaced by the wielder's look
						// vector plus 0.001 per axis. They then get three effects for 40 ticks at
						// amplifier 3, with ambient and particles off, added only server-side.
						entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ + 0.001), (entity.m_20154_().f_82480_ + 0.001), (entity.m_20154_().f_82481_ + 0.001)));
						if (entityiterator instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, false, false));
						if (entityiterator instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 3, false, false));
						if (entityiterator instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 3, false, false));
					}
					// Entities of these projectile types are discarded server-side whether or not
					// they passed the mob test above.
					if ((entityiterator instanceof Sword1ProjectileEntity || entityiterator instanceof EnderGirlShootProjectileEntity || entityiterator instanceof Arrow
							|| entityiterator instanceof ThrowableProjectile)) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
		// dis_am_duong_1 grows 0.25 per call and wraps to 0 once past 5.5 (5.5 → 5.75 → 0). Steps
		// of 0.25 are exact in binary, so the 2.75 test matches on the 11th step from 0 and starts
		// dis_am_duong_2 at 1. From then on dis_am_duong_2 also grows 0.25 per call and wraps back
		// to 1 once past 6.5, so it never drops below 1 again.
		entity.getPersistentData().m_128347_("dis_am_duong_1", (entity.getPersistentData().m_128459_("dis_am_duong_1") + 0.25));
		if (entity.getPersistentData().m_128459_("dis_am_duong_2") >= 1) {
			entity.getPersistentData().m_128347_("dis_am_duong_2", (entity.getPersistentData().m_128459_("dis_am_duong_2") + 0.25));
		}
		// rad_am_duong turns π/30 (6°) per call and resets to 0 after passing 2π, about every 60
		// calls.
		entity.getPersistentData().m_128347_("rad_am_duong", (entity.getPersistentData().m_128459_("rad_am_duong") + Math.PI / 30));
		if (entity.getPersistentData().m_128459_("dis_am_duong_1") == 2.75 && entity.getPersistentData().m_128459_("dis_am_duong_2") < 1) {
			entity.getPersistentData().m_128347_("dis_am_duong_2", 1);
		}
		if (entity.getPersistentData().m_128459_("rad_am_duong") > Math.PI * 2) {
			entity.getPersistentData().m_128347_("rad_am_duong", 0);
		}
		if (entity.getPersistentData().m_128459_("dis_am_duong_1") > 5.5) {
			entity.getPersistentData().m_128347_("dis_am_duong_1", 0);
		}
		if (entity.getPersistentData().m_128459_("dis_am_duong_2") > 6.5) {
			entity.getPersistentData().m_128347_("dis_am_duong_2", 1);
		}
		// The wind procedure runs last, after all three counters have been updated.
		AmDuongSongDaoWindProcedure.execute(world, entity);
	}
}
