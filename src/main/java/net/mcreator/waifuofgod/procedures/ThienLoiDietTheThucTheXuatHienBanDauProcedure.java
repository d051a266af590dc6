/*
 * Initialises an entity by writing accept_magic = 3, type = 1 and canh_gioi = 16 to its persistent
 * data and playing a lightning sound at its position. It then rotates the entity from the look of
 * players within one block. The angles go both to the entity's own rotation fields and, for
 * ThienLoiDietTheEntity, to its synced DATA_yaw and DATA_pitch values.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.List;

import net.mcreator.waifuofgod.entity.ThienLoiDietTheEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienLoiDietTheThucTheXuatHienBanDauProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x2 = 0;
		double theta = 0;
		double yaw = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double z2 = 0;
		double y2 = 0;
		double pitch = 0;
		entity.getPersistentData().m_128347_("accept_magic", 3);
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 16);
		if (world instanceof Level _level) {
			// On the server the sound is broadcast to nearby players; on the client it is played
			// only locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted((_a, _b) -> Double.compare(_a.m_20238_(_center), _b.m_20238_(_center))).toList();
			// Players are visited nearest first and each one overwrites the rotation, so with
			// several players the farthest one in the box decides it.
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					// face opposite to the nearby player's look direction
					x2 = (entityiterator.m_20185_() + entityiterator.m_20154_().f_82479_ * -2) - entityiterator.m_20185_();
					y2 = ((entityiterator.m_20186_() + 1) + entityiterator.m_20154_().f_82480_ * -2) - (entityiterator.m_20186_() + 1);
					z2 = (entityiterator.m_20189_() + entityiterator.m_20154_().f_82481_ * -2) - entityiterator.m_20189_();
					theta = Math.sqrt(x2 * x2 + z2 * z2);
					Entity _ent = entity;
					_ent.m_146922_((float) Math.toDegrees(Math.atan2(z2, x2) + Math.PI / 2));
					_ent.m_146926_((float) Math.toDegrees(Math.atan2(y2, theta)));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					// Copying the new angles into the previous-tick fields keeps rendering from
					// interpolating out of the old rotation.
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
					// The synced values are whole degrees, truncated by the int cast.
					if (entity instanceof ThienLoiDietTheEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ThienLoiDietTheEntity.DATA_yaw, (int) Math.toDegrees(Math.atan2(z2, x2) + Math.PI / 2));
					if (entity instanceof ThienLoiDietTheEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ThienLoiDietTheEntity.DATA_pitch, (int) Math.toDegrees(Math.atan2(y2, theta)));
				}
			}
		}
	}
}
