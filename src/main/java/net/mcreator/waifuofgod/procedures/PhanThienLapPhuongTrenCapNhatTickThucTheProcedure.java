/*
 * Runs once per tick for a short-lived field entity. It traps non-allied entities within 5 blocks
 * and keeps them there. The entity also tags itself and mirrors its synced name and sect data. It
 * plays a looping sound and cycles its texture frame. It removes itself after 200 ticks, or soon
 * after its display name goes empty. Captured targets are linked back to it through their
 * "uuid_source_phan_thien" and "phan_thien_tick" persistent values.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.PhanThienLapPhuongEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PhanThienLapPhuongTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		double high = 0;
		double dx = 0;
		double phi1 = 0;
		double phi2 = 0;
		double dz = 0;
		double z1 = 0;
		double angle = 0;
		double x1 = 0;
		double canh_gioi = 0;
		double high2 = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double y1 = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		if (entity instanceof PhanThienLapPhuongEntity animatable)
			animatable.setTexture("air-64x128");
		// Marking itself type 1 makes the scan below skip it and any other entity of the same
		// kind.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 12);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// While the synced display name is non-empty, the sect name is copied into persistent data
		// for the ally check, and "accept_magic" is refilled to 3.
		if (!(entity instanceof PhanThienLapPhuongEntity _datEntS ? _datEntS.m_20088_().m_135370_(PhanThienLapPhuongEntity.DATA_disp_name) : "").equals("")) {
			entity.getPersistentData().m_128359_("name_tong_mon", (entity instanceof PhanThienLapPhuongEntity _datEntS ? _datEntS.m_20088_().m_135370_(PhanThienLapPhuongEntity.DATA_name_tong_mon) : ""));
			entity.m_6593_(Component.m_237113_((entity instanceof PhanThienLapPhuongEntity _datEntS ? _datEntS.m_20088_().m_135370_(PhanThienLapPhuongEntity.DATA_disp_name) : "")));
			entity.getPersistentData().m_128347_("accept_magic", 3);
			if (entity instanceof PhanThienLapPhuongEntity) {
				((PhanThienLapPhuongEntity) entity).setAnimation("1");
			}
		}
		// "accept_magic" works as a keep-alive counter. After a refill to 3 it drops to 2 on the
		// same tick. If the name then stays empty, it goes 1, 0, -1, -2, -3, and the server
		// discards the entity on that fifth tick.
		if (entity.getPersistentData().m_128459_("accept_magic") > -5) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 1));
			if (entity.getPersistentData().m_128459_("accept_magic") <= -3) {
				if (!entity.m_9236_().m_5776_()) {
					entity.m_146870_();
				}
			}
		}
		// Each 30th tick the sound plays for everyone nearby on the server, and only locally on
		// the client.
		if (entity.getPersistentData().m_128459_("tick") % 30 == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.AMBIENT, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.AMBIENT,
							1, 1, false);
				}
			}
		}
		// Each 10th tick the texture frame advances 1→2→3 and wraps back to 1; an initial 0
		// becomes 1.
		if (entity.getPersistentData().m_128459_("tick") % 10 == 0) {
			if ((entity instanceof PhanThienLapPhuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhanThienLapPhuongEntity.DATA_tex) : 0) < 3) {
				if (entity instanceof PhanThienLapPhuongEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PhanThienLapPhuongEntity.DATA_tex,
							((entity instanceof PhanThienLapPhuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(PhanThienLapPhuongEntity.DATA_tex) : 0) + 1));
			} else {
				if (entity instanceof PhanThienLapPhuongEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PhanThienLapPhuongEntity.DATA_tex, 1);
			}
		}
		entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
		// The entity lives 200 ticks; only the server removes it.
		if (entity.getPersistentData().m_128459_("tick") > 200) {
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
		} else if (entity.getPersistentData().m_128459_("tick") > 0) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Entities in a 15-block box around the centre are gathered, nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)) {
						if (entityiterator.getPersistentData().m_128459_("type") != 1) {
							// Entities sharing this entity's sect name count as allies and are
							// left alone.
							if (!entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(entity.getPersistentData().m_128461_("name_tong_mon"))) {
								x1 = entityiterator.m_20185_() - entity.m_20185_();
								y1 = entityiterator.m_20186_() - entity.m_20186_();
								z1 = entityiterator.m_20189_() - entity.m_20189_();
								high = Math.sqrt(Math.pow(x1, 2) + Math.pow(y1, 2) + Math.pow(z1, 2));
								// Within 5 blocks, an unclaimed entity is captured by storing this
								// entity's UUID. One already held by another source keeps its
								// owner.
								if (high < 5) {
									if (entityiterator.getPersistentData().m_128461_("uuid_source_phan_thien").equals("")) {
										entityiterator.getPersistentData().m_128347_("phan_thien_tick", 3);
										entityiterator.getPersistentData().m_128359_("uuid_source_phan_thien", entity.m_20149_());
									}
								} else if (entityiterator.getPersistentData().m_128461_("uuid_source_phan_thien").equals(entity.m_20149_())) {
									// pull a captured entity back just inside the radius
									rand = 4.8;
									// The target is moved to 4.8 blocks from the centre along its
									// current direction, so one 6 blocks out on +x lands at +4.8.
									// high is at least 5 here, so the division is safe.
									x_pos = entity.m_20185_() + x1 / high * rand;
									y_pos = entity.m_20186_() + y1 / high * rand;
									z_pos = entity.m_20189_() + z1 / high * rand;
									entityiterator.m_6034_(x_pos, y_pos, z_pos);
								}
								// Each tick, every captured entity still in range gets its
								// "phan_thien_tick" refilled to 3.
								if (entityiterator.getPersistentData().m_128461_("uuid_source_phan_thien").equals(entity.m_20149_())) {
									entityiterator.getPersistentData().m_128347_("phan_thien_tick", 3);
								}
							}
						}
					}
				}
			}
		}
	}
}
