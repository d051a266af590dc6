/*
 * Pins an entity to its owner each server tick by reading instructions from its custom name. The
 * name is split on underscores into a mode, owner UUID, sect name, three offsets, yaw and pitch.
 * The owner must be a player in the same level. The entity's position and rotation are then set
 * for the chosen mode, and the owner's master_accept value and the parsed name are written into
 * the entity's persistent data.
 */
package net.mcreator.waifuofgod.mixins;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public class ServerEntitySyncMixin {

	@Inject(method = "tick", at = @At("HEAD"))
	private void syncWithOwner(CallbackInfo ci) {
		Entity entity = (Entity) (Object) this;
		Level level = entity.m_9236_();
		// Skips client levels and entities that are not alive; m_7770_ returning null means the
		// entity has no custom name.
		if (!(level instanceof ServerLevel) || !entity.m_6084_())
			return;
		if (entity.m_7770_() == null)
			return;
		entity.m_20340_(false);
		String raw = entity.m_7770_().getString();
		// Example name "2_<uuid>_guard_0_1.5_0_90_0" gives mode 2 with offset (0, 1.5, 0), yaw 90
		// and pitch 0. The name field cannot itself contain underscores, and extra parts beyond
		// eight are ignored.
		String[] parts = raw.split("_");
		if (parts.length < 8)
			return;
		int type;
		UUID ownerUUID;
		String name;
		double offsetX, offsetY, offsetZ;
		float yaw, pitch;
		try {
			type = Integer.parseInt(parts[0]);
			// Modes above 4 leave the entity alone; zero or negative modes pass here but reach the
			// final else below.
			if (type > 4)
				return;
			ownerUUID = UUID.fromString(parts[1]);
			name = parts[2];
			offsetX = Double.parseDouble(parts[3]);
			offsetY = Double.parseDouble(parts[4]);
			offsetZ = Double.parseDouble(parts[5]);
			yaw = Float.parseFloat(parts[6]);
			pitch = Float.parseFloat(parts[7]);
		} catch (Exception e) {
			return;
		}
		// Looks the owner up only in this entity's level, so an owner in another dimension yields
		// null.
		Player owner = ((ServerLevel) level).m_46003_(ownerUUID);
		if (owner == null)
			return;
		CompoundTag ownerData = owner.getPersistentData();
		CompoundTag data = entity.getPersistentData();
		double x = 0, y = 0, z = 0;
		// Mode 2 follows the owner plus the offsets with the name's rotation, mode 1 copies the
		// owner's position and rotation, mode 3 uses the offsets as absolute coordinates, and mode
		// 4 copies the owner's position and yaw but keeps the name's pitch.
		if (type == 2) {
			x = owner.m_20185_() + offsetX;
			y = owner.m_20186_() + offsetY;
			z = owner.m_20189_() + offsetZ;
		} else if (type == 1) {
			x = owner.m_20185_();
			y = owner.m_20186_();
			z = owner.m_20189_();
			yaw = owner.m_146908_();
			pitch = owner.m_146909_();
		} else if (type == 3) {
			x = offsetX;
			y = offsetY;
			z = offsetZ;
		} else if (type == 4) {
			x = owner.m_20185_();
			y = owner.m_20186_();
			z = owner.m_20189_();
			yaw = owner.m_146908_();
		} else
			return;
		entity.m_6034_(x, y, z);
		entity.m_146922_(yaw);
		entity.m_146926_(pitch);
		entity.m_146867_();

		// Body, head and previous-tick rotations are overwritten too, so the entity faces the set
		// yaw at once instead of turning toward it.
		if (entity instanceof LivingEntity le) {
			le.f_20883_ = yaw;
			le.f_20885_ = yaw;
			le.f_19859_ = yaw;
			le.f_19860_ = pitch;
		}
		if (entity instanceof Mob mob) {
			mob.f_20883_ = yaw;
			mob.f_20885_ = yaw;
		}
		// A master_accept above 1 on the owner switches the entity's accept_magic to 4; it is
		// never reset here.
		if (ownerData.m_128451_("master_accept") > 1)
			data.m_128405_("accept_magic", 4);
		data.m_128359_("mon_name", name);
	}
}
