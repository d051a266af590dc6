/*
 * Runs each tick for a stationary field that pins itself to its stored x1/y1/z1 anchor with a
 * synced yaw and zero pitch. It drags nearby mobs into its centre, and on six fixed ticks it takes
 * a quarter of their maximum health and deals a 300-point hit. The synced DATA_size1 value scales
 * the pull radius, the hit radius and the particle count. A persistent "tick" counter drives the
 * timing, and the entity removes itself on the server at tick 120 or when its accept_magic budget
 * runs out.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VoCucPhapTuongLoanKichEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VoCucPhapTuongLoanKichTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// A nonzero "live" refreshes the budget to 3 every tick, so after the 0.5 decrement below
		// it sits at 2.5 and the field continues. Without it, the values 2.5, 2.0, 1.5, 1.0 end
		// the entity after four ticks, long before tick 22. If accept_magic is 0 or less, the
		// whole block below is skipped.
		if (entity.getPersistentData().m_128459_("live") != 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		{
			Entity _ent = entity;
			_ent.m_146922_((float) ((entity instanceof VoCucPhapTuongLoanKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(VoCucPhapTuongLoanKichEntity.DATA_yaw) : 0)));
			// Pitch is forced to 0 so that only the synced yaw varies. The previous, body and head
			// rotations are copied from it so the model does not interpolate.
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
		{
			Entity _ent = entity;
			_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The pull box extends (3 + 2 * size1) / 2 in each direction from the given
					// position; with size1 = 2 that is 3.5 blocks, a 7-block cube. Sorting by
					// distance only sets the order in which mobs are visited.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((3 + 2 * (entity instanceof VoCucPhapTuongLoanKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(VoCucPhapTuongLoanKichEntity.DATA_size1) : 0)) / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only mobs not tagged type 1 or waifu 1 are affected. The field sets type
						// 1 on itself at the top, so its own checks skip it.
						if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
							{
								Entity _ent = entityiterator;
								// Lowering the target by half its height puts its middle, rather
								// than its feet, at the anchor height.
								_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), (entity.getPersistentData().m_128459_("y1") - entityiterator.m_20206_() * 0.5), entity.getPersistentData().m_128459_("z1"));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), (entity.getPersistentData().m_128459_("y1") - entityiterator.m_20206_() * 0.5), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
				// The counter advances only on ticks where the budget is still 1.5 or more, so it
				// counts active ticks rather than age.
				entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
				if (entity.getPersistentData().m_128459_("tick") <= 2 && entity instanceof VoCucPhapTuongLoanKichEntity animatable)
					animatable.setAnimation("start");
				// There are six pulses: three 10 ticks apart starting at tick 22, then three more
				// starting at tick 80.
				if (entity.getPersistentData().m_128459_("tick") == 22 || entity.getPersistentData().m_128459_("tick") == 32 || entity.getPersistentData().m_128459_("tick") == 42 || entity.getPersistentData().m_128459_("tick") == 80 || entity.getPersistentData().m_128459_("tick") == 90
						|| entity.getPersistentData().m_128459_("tick") == 100) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						// The hit box is slightly larger than the pull box at (4.0 + 2.25 * size1)
						// / 2, which gives 4.25 blocks each way for size1 = 2.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((4.0 + 2.25 * (entity instanceof VoCucPhapTuongLoanKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(VoCucPhapTuongLoanKichEntity.DATA_size1) : 0)) / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1f) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1f) * 0.25));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 300);
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x, y, z, (30 + 15 * (entity instanceof VoCucPhapTuongLoanKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(VoCucPhapTuongLoanKichEntity.DATA_size1) : 0)), 1, 1, 1, 0.1);
					if (world instanceof Level _level) {
						// The server broadcasts the sound to nearby players, while on the client
						// it plays only locally.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shield_huyen_am_1")), SoundSource.MASTER, 4, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shield_huyen_am_1")), SoundSource.MASTER, 4, 1, false);
						}
					}
				}
				// After the last pulse at tick 100 the field lingers until tick 120, and then the
				// server removes it.
				if (entity.getPersistentData().m_128459_("tick") >= 120) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
	}
}
