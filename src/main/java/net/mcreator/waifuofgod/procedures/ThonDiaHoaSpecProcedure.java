/*
 * Runs one step of a pull-in effect. Each call lowers the "thon_dia_hoa_spec" counter by 0.5,
 * slows and marks the entity, and shows either smoke or a floating copy of a stored block. It also
 * surrounds the entity with PROJECTILE_MAGIC_2 entities and moves it toward a point stored under
 * the x/y/z_look_thon_dia_hoa keys. "block_thon_dia_hoa", "thon_dia_hoa_spec_fix_loop" and the
 * look point are only read here, so they must be set before the first call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ProjectileMagic2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ThonDiaHoaSpecProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double CenterX = 0;
		double CenterY = 0;
		double CenterZ = 0;
		double r = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		double dis2 = 0;
		double rx = 0;
		double ry = 0;
		double rz = 0;
		// The counter only goes down here, by 0.5 on each call.
		entity.getPersistentData().m_128347_("thon_dia_hoa_spec", (entity.getPersistentData().m_128459_("thon_dia_hoa_spec") - 0.5));
		// The particle count is (int)(4 × height); for example, a height of 1.8 gives 7. The
		// spread grows with the entity's width and height.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BROWN.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()),
					(int) (2 * entity.m_20206_() * 2), 0.25 + entity.m_20205_() * 0.35, 0.25 + entity.m_20206_() * 0.25, 0.25 + entity.m_20205_() * 0.35, 0.02);
		// Passes the vector (0.25, 0.05, 0.25) to m_7601_ together with the default state of
		// Blocks.f_50016_.
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		// Two effects at amplifier 11 for 20 ticks, server side only; they are re-applied on each
		// call, so they last as long as the calls continue.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 11, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 11, false, false));
		// The stored block name picks the visual: "air" runs a smoke particle command, and any
		// other name becomes the BlockState Name of a summoned falling_block.
		if (entity.getPersistentData().m_128461_("block_thon_dia_hoa").equals("air")) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						("particle waifu_of_god:smoke_large_3 ~ ~ ~ 0.5 0.25 0.5 0 5 force @a"));
		} else {
			// Summons only while fix_loop is exactly 0 and no FallingBlockEntity is already at the
			// feet, so one falling block is kept rather than one per call. The stored string is
			// pasted into the command unchanged.
			if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec_fix_loop") == 0
					&& world.m_6443_(FallingBlockEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 0.5, 0.5, 0.5), e -> true).isEmpty() && world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						("summon falling_block ~ ~ ~ {BlockState:{Name:\"" + entity.getPersistentData().m_128461_("block_thon_dia_hoa") + "\"},NoGravity:0b,Time:560,DropItem:0b,NoGravity:1b,CancelDrop:1b,Motion:[0.0,0.0,0.0]}"));
			}
		}
		// Offsets step from -1.5 by 1, giving -1.5, -0.5, 0.5 and 1.5 on each axis. Any offset
		// with a 1.5 component has r of at least √2.75 ≈ 1.66, so only the eight (±0.5, ±0.5,
		// ±0.5) corners, with r ≈ 0.87, pass: a 2×2×2 block centred 1 above the feet.
		for (x = -1.5; x <= 1.5; x++) {
			for (y = -1.5; y <= 1.5; y++) {
				for (z = -1.5; z <= 1.5; z++) {
					r = Math.sqrt((x) * (x) + (y) * (y) + (z) * (z));
					// A cell gets a projectile only if none overlaps it, its block is not in the
					// excluded list (one more type than the strike procedure excludes), and the
					// world is a server level.
					if (r <= 1.5 && world.m_6443_(ProjectileMagic2Entity.class, AABB.m_165882_(new Vec3((entity.m_20185_() + x), (entity.m_20186_() + 1 + y + 0.0), (entity.m_20189_() + z)), 0.5, 0.5, 0.5), e -> true).isEmpty()
							&& (world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + x), (entity.m_20186_() + 1 + y + 0.0), (entity.m_20189_() + z)))).m_60734_() != Blocks.f_50016_
							&& (world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + x), (entity.m_20186_() + 1 + y + 0.0), (entity.m_20189_() + z)))).m_60734_() != Blocks.f_50626_
							&& (world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + x), (entity.m_20186_() + 1 + y + 0.0), (entity.m_20189_() + z)))).m_60734_() != Blocks.f_50627_
							&& (world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + x), (entity.m_20186_() + 1 + y + 0.0), (entity.m_20189_() + z)))).m_60734_() != Blocks.f_49990_
							&& (world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + x), (entity.m_20186_() + 1 + y + 0.0), (entity.m_20189_() + z)))).m_60734_() != Blocks.f_49990_
							&& (world.m_8055_(BlockPos.m_274561_((entity.m_20185_() + x), (entity.m_20186_() + 1 + y + 0.0), (entity.m_20189_() + z)))).m_60734_() != Blocks.f_50752_ && world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.PROJECTILE_MAGIC_2.get().m_262496_(_level, BlockPos.m_274561_((entity.m_20185_() + x), (entity.m_20186_() + 1 + y + 0.0), (entity.m_20189_() + z)), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
			}
		}
		{
			Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
			// Finds every entity within 3 blocks on each axis of the centre. The distance sort
			// does not change the result, because each match gets the same value.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof ProjectileMagic2Entity) {
					// Resets "tick" to 10 on each nearby PROJECTILE_MAGIC_2 entity on every call.
					entityiterator.getPersistentData().m_128347_("tick", 10);
				}
			}
		}
		// Center* is the vector from the stored look point to the entity's centre at y + 1, and
		// dis2 is its length.
		CenterX = entity.m_20185_() - entity.getPersistentData().m_128459_("x_look_thon_dia_hoa");
		CenterY = entity.m_20186_() + 1 - entity.getPersistentData().m_128459_("y_look_thon_dia_hoa");
		CenterZ = entity.m_20189_() - entity.getPersistentData().m_128459_("z_look_thon_dia_hoa");
		dis2 = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
		// Below 1.5 the entity is teleported: rx = x + CenterX / (dis2 × -0.75) moves it 1/0.75 ≈
		// 1.33 blocks straight toward the point. Example: with the entity at x = 10 and the point
		// at x = 0 (same z, and point height equal to the entity's y + 1), CenterX = 10, dis2 = 10
		// and rx = 10 − 1.33 = 8.67.
		if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec_fix_loop") < 1.5) {
			{
				Entity _ent = entity;
				rx = entity.m_20185_() + CenterX / (dis2 * (-0.75));
				ry = entity.m_20186_() + CenterY / (dis2 * (-0.75));
				rz = entity.m_20189_() + CenterZ / (dis2 * (-0.75));
				_ent.m_6021_(rx, ry, rz);
				// A server player's position is also set through its network handler with the
				// current yaw and pitch, so the client follows the jump.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(rx, ry,
							rz, _ent.m_146908_(), _ent.m_146909_());
			}
		} else {
			// Otherwise the motion is set in the same direction with length 1/0.25 = 4 blocks per
			// tick.
			entity.m_20256_(new Vec3(CenterX / (dis2 * (-0.25)), CenterY / (dis2 * (-0.25)), CenterZ / (dis2 * (-0.25))));
		}
	}
}
