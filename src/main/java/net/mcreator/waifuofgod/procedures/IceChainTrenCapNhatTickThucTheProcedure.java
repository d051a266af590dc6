/*
 * Ticks an ice chain entity that pins itself to one tracked mob. Each call it zeroes its rotation,
 * clears its effects, tags itself type 1 and canh_gioi 10, and spawns particles sized by its
 * DATA_high and DATA_wide values. It then looks up the mob whose UUID string is stored in
 * "uuid_ice". While that mob's target_han_tinh_thuong stays in range, the chain snaps onto it and
 * keeps accept_magic topped up at 3. Once the top-up stops, accept_magic counts down and the chain
 * shatters with a sound and a block-break effect.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.IceChainEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IceChainTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Yaw and pitch are forced to 0 and copied into the body, head and previous-tick
			// rotation fields, so there is no turn left to interpolate between frames.
			Entity _ent = entity;
			_ent.m_146922_(0);
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 10);
		// Two particles are spawned each call. The height offset is half of DATA_high and each
		// spread is 0.25 plus 0.35 times a size value; for example, high 4 gives y+2 and a
		// vertical spread of 1.65. Entities that are not IceChainEntity use 0 for both.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), (entity.m_20185_()),
					(entity.m_20186_() + ((entity instanceof IceChainEntity _datEntL)
							? _datEntL.m_20088_().m_135370_(IceChainEntity.DATA_high)
							: 0) * 0.5),
					(entity.m_20189_()), 2,
					0.25 + ((entity instanceof IceChainEntity _datEntL) ? _datEntL.m_20088_().m_135370_(IceChainEntity.DATA_wide) : 0) * 0.35,
					(0.25 + ((entity instanceof IceChainEntity _datEntL) ? _datEntL.m_20088_().m_135370_(IceChainEntity.DATA_high) : 0) * 0.35),
					(0.25 + ((entity instanceof IceChainEntity _datEntL) ? _datEntL.m_20088_().m_135370_(IceChainEntity.DATA_wide) : 0) * 0.35), 0.02);
		{
			// Searches a 100-block cube centred on the chain. Only the entity whose string UUID
			// equals "uuid_ice" matters, so the nearest-first order makes no difference.
			Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entity.getPersistentData().m_128461_("uuid_ice")).equals(entityiterator.m_20149_())) {
					// The bond holds only while the target is a Mob with target_han_tinh_thuong at
					// least 200 and below 360. The target also gets ice_chain set to 3 each call.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("target_han_tinh_thuong") < 360
							&& entityiterator.getPersistentData().m_128459_("target_han_tinh_thuong") >= 200) {
						{
							Entity _ent = entity;
							_ent.m_6021_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						entity.getPersistentData().m_128347_("accept_magic", 3);
						entityiterator.getPersistentData().m_128347_("ice_chain", 3);
					}
				}
			}
		}
		// Without a refill, accept_magic goes from 3 to 2.5, 2.0, 1.5, 1.0 and 0.5, so the chain
		// breaks on the fifth call. The exact ==0.5 test holds because half-steps from 3 are exact
		// doubles. A value that is not a multiple of 0.5 would step past 0.5 and the break would
		// never fire.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") == 0.5) {
				{
					Level _origin = (world instanceof Level _l) ? _l : null;
					if (_origin != null) {
						if (!_origin.m_5776_()) {
							_origin.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break"))), SoundSource.NEUTRAL, 2.0f, 1f);
						} else {
							_origin.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break"))), SoundSource.NEUTRAL, 2.0f, 1f, false);
						}
					}
				}
				world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_(),
						(entity.m_20186_() + ((entity instanceof IceChainEntity _datEntL) ? _datEntL.m_20088_().m_135370_(IceChainEntity.DATA_high) : 0) * 0.5),
						entity.m_20189_()), Block.m_49956_(Blocks.f_50126_.m_49966_()));
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
