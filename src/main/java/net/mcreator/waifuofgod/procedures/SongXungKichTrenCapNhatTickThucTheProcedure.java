/*
 * Handles the per-call update of a SongXungKichEntity. It pins the entity to the position stored
 * under xt/yt/zt, stamps fixed persistent values and clears its effects. An accept_magic counter,
 * refilled whenever DATA_type is positive, decides whether it survives. While it lives, players
 * near it get a brief SHOCK_SCREEN effect. Then, by DATA_type 1 to 4, it grows a persistent size,
 * mirrors that size into synced DATA_size, counts calls in spec_attack_1 and discards itself past
 * a per-type limit; types 3 and 4 also force its rotation.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.SongXungKichEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SongXungKichTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double alpha = 0;
		double range = 0;
		double damage1 = 0;
		double theta = 0;
		Entity _ent = entity;
		// Missing xt/yt/zt keys read as 0, so an entity without stored coordinates is pulled to
		// the origin on every call.
		_ent.m_6021_(entity.getPersistentData().m_128459_("xt"), (entity.getPersistentData().m_128459_("yt")), (entity.getPersistentData().m_128459_("zt")));
		// A server player is also moved through its connection so the client sees the same
		// position.
		if (_ent instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("xt"), (entity.getPersistentData().m_128459_("yt")), (entity.getPersistentData().m_128459_("zt")), _ent.m_146908_(), _ent.m_146909_());
		// This persistent "type" is separate from the synced DATA_type used for the branching
		// below.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 17);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Refilling to 3 on every call keeps a typed entity alive: 3 minus 0.5 gives 2.5, which
		// never falls below 1.5.
		if ((entity instanceof SongXungKichEntity _datEntSet ? _datEntSet.m_20088_().m_135370_(SongXungKichEntity.DATA_type) : 0) > 0) {
			double _setval = 3;
			entity.getPersistentData().m_128347_("accept_magic", _setval);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			// With DATA_type 0 nothing refills the counter, so from 3 it goes 2.5, 2.0, 1.5, then
			// 1.0, and the entity is discarded.
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				// Removal happens only on the server; a client-side call leaves the entity in
				// place.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box radius is half of 2.5 × DATA_size, so size 4 inflates the point box
					// by 5 blocks in each direction; sorting by distance does not change which
					// players are affected.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity instanceof SongXungKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongXungKichEntity.DATA_size) : 0) * 2.5 / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only players receive the effect, lasting 5 ticks at amplifier 1 with
						// ambient and visible both off.
						if (entityiterator instanceof Player) {
							if (entityiterator instanceof LivingEntity _entToApply)
								if (!_entToApply.m_9236_().m_5776_())
									_entToApply.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.SHOCK_SCREEN.get(), 5, 1, false, false));
						}
					}
				}
				if ((entity instanceof SongXungKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongXungKichEntity.DATA_type) : 0) == 1) {
					// Type 1 also ends early when the block at its own position is that specific
					// block.
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50626_ && !entity.m_9236_().m_5776_())
						entity.m_146870_();
					{
						double _setval = 1;
						entity.getPersistentData().m_128347_("tex", _setval);
					}
					{
						// spec_attack_1 counts calls for the lifetime limit, so type 1 lasts 90
						// calls while its size grows by 1 each call.
						double _setval = (entity.getPersistentData().m_128459_("spec_attack_1") + 1);
						entity.getPersistentData().m_128347_("spec_attack_1", _setval);
					}
					{
						double _setval = (entity.getPersistentData().m_128459_("size") + 1);
						entity.getPersistentData().m_128347_("size", _setval);
					}
					{
						Entity _ent2 = entity;
						if (_ent2 instanceof SongXungKichEntity _datSet)
							_datSet.m_20088_().m_135381_(SongXungKichEntity.DATA_size, (int) (Math.round(entity.getPersistentData().m_128459_("size"))));
					}
					if (entity.getPersistentData().m_128459_("spec_attack_1") >= 90 && !entity.m_9236_().m_5776_())
						entity.m_146870_();
				} else if ((entity instanceof SongXungKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongXungKichEntity.DATA_type) : 0) == 2) {
					{
						double _setval = 2;
						entity.getPersistentData().m_128347_("tex", _setval);
					}
					{
						double _setval = (entity.getPersistentData().m_128459_("spec_attack_1") + 1);
						entity.getPersistentData().m_128347_("spec_attack_1", _setval);
					}
					{
						double _setval = (entity.getPersistentData().m_128459_("size") + 0.65);
						entity.getPersistentData().m_128347_("size", _setval);
					}
					{
						Entity _ent2 = entity;
						if (_ent2 instanceof SongXungKichEntity _datSet)
							_datSet.m_20088_().m_135381_(SongXungKichEntity.DATA_size, (int) (Math.round(entity.getPersistentData().m_128459_("size"))));
					}
					// Type 2 lasts 70 calls, growing by 0.65 per call.
					if (entity.getPersistentData().m_128459_("spec_attack_1") >= 70 && !entity.m_9236_().m_5776_())
						entity.m_146870_();
				} else if ((entity instanceof SongXungKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongXungKichEntity.DATA_type) : 0) == 3) {
					{
						double _setval = 2;
						entity.getPersistentData().m_128347_("tex", _setval);
					}
					{
						double _setval = (entity.getPersistentData().m_128459_("spec_attack_1") + 1);
						entity.getPersistentData().m_128347_("spec_attack_1", _setval);
					}
					{
						double _setval = (entity.getPersistentData().m_128459_("size") + 0.65);
						entity.getPersistentData().m_128347_("size", _setval);
					}
					{
						Entity _ent2 = entity;
						if (_ent2 instanceof SongXungKichEntity _datSet)
							_datSet.m_20088_().m_135381_(SongXungKichEntity.DATA_size, (int) (Math.round(entity.getPersistentData().m_128459_("size"))));
					}
					// Type 3 lasts 30 calls.
					if (entity.getPersistentData().m_128459_("spec_attack_1") >= 30 && !entity.m_9236_().m_5776_())
						entity.m_146870_();
					{
						// Yaw is forced to 0 and pitch to -90, and the previous-rotation fields
						// are set to match so no turn is interpolated between frames.
						Entity _ent1 = entity;
						_ent1.m_146922_(0);
						_ent1.m_146926_(-90);
						_ent1.m_5618_(_ent1.m_146908_());
						_ent1.m_5616_(_ent1.m_146908_());
						_ent1.f_19859_ = _ent1.m_146908_();
						_ent1.f_19860_ = _ent1.m_146909_();
						if (_ent1 instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				} else if ((entity instanceof SongXungKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongXungKichEntity.DATA_type) : 0) == 4) {
					{
						double _setval = 1;
						entity.getPersistentData().m_128347_("tex", _setval);
					}
					{
						double _setval = (entity.getPersistentData().m_128459_("spec_attack_1") + 1);
						entity.getPersistentData().m_128347_("spec_attack_1", _setval);
					}
					// The limit is checked before growth, so on its tenth and final call a type 4
					// entity still grows once more.
					if (entity.getPersistentData().m_128459_("spec_attack_1") >= 10 && !entity.m_9236_().m_5776_())
						entity.m_146870_();
					{
						double _setval = (entity.getPersistentData().m_128459_("size") + 0.65);
						entity.getPersistentData().m_128347_("size", _setval);
					}
					{
						Entity _ent2 = entity;
						if (_ent2 instanceof SongXungKichEntity _datSet)
							_datSet.m_20088_().m_135381_(SongXungKichEntity.DATA_size, (int) (Math.round(entity.getPersistentData().m_128459_("size"))));
					}
					{
						Entity _ent1 = entity;
						// Type 4 takes its facing from the synced DATA_yaw and DATA_pitch values
						// rather than a fixed direction.
						_ent1.m_146922_((float) (entity instanceof SongXungKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongXungKichEntity.DATA_yaw) : 0));
						_ent1.m_146926_((float) (entity instanceof SongXungKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(SongXungKichEntity.DATA_pitch) : 0));
						_ent1.m_5618_(_ent1.m_146908_());
						_ent1.m_5616_(_ent1.m_146908_());
						_ent1.f_19859_ = _ent1.m_146908_();
						_ent1.f_19860_ = _ent1.m_146909_();
						if (_ent1 instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			}
		}
	}
}
