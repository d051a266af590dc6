package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.mcreator.waifuofgod.entity.UMinhKhongHonTranEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UMinhKhongHonTranTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An empty tag means the entity's first tick, so it stores its own string UUID once and,
		// on the server only, runs "tag @s add <uuid>" to add that same value as a scoreboard tag.
		if (entity.getPersistentData().m_128461_("follow_player_tag").equals("")) {
			entity.getPersistentData().m_128359_("follow_player_tag", entity.m_20149_());

			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4,
										entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(),
										entity),
								("tag @s add " + entity.m_20149_()));
			}
		}

		// These persistent values are rewritten every tick, so any outside change to type or
		// canh_gioi lasts at most one tick.
		entity.getPersistentData().m_128347_("type", 1);

		entity.getPersistentData().m_128347_("canh_gioi", 16.25);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();

		// Only an entity whose synced DATA_name is non-empty runs the lifetime, particle, sound
		// and beam logic; a blank name skips straight to the accept countdown.
		if (!(entity instanceof UMinhKhongHonTranEntity _e ? _e.m_20088_().m_135370_(UMinhKhongHonTranEntity.DATA_name)
				: "").equals("")) {
			{
				UMinhKhongHonTranEntity _datEntSetS = (UMinhKhongHonTranEntity) entity;
				entity.getPersistentData().m_128359_("name_tong_mon",
						_datEntSetS.m_20088_().m_135370_(UMinhKhongHonTranEntity.DATA_name_tong_mon));
			}
			// Setting accept to 4 each tick keeps the countdown below from getting low enough to
			// remove the entity while this branch runs; once the branch stops, removal follows
			// within two ticks.
			entity.getPersistentData().m_128347_("accept", 4);
			entity.m_6593_(Component.m_237113_((entity instanceof UMinhKhongHonTranEntity _dataEntName
					? (_dataEntName).m_20088_().m_135370_(UMinhKhongHonTranEntity.DATA_name)
					: "")));
			// DATA_tick grows by one at the end of each pass, so the entity lives for 300 passes,
			// for example 300 ticks at 20 per second is 15 seconds.
			int _tick = (((UMinhKhongHonTranEntity) entity).m_20088_()
					.m_135370_(UMinhKhongHonTranEntity.DATA_tick));
			// hết thời gian tồn tại: đánh dấu và xoá thực thể
			if (_tick >= 300) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				return;
			}
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _player : _level.m_6907_())
					_level.m_8624_(_player, WaifuOfGodModParticleTypes.SMALLGOD.get(), true,
							entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 5, 2, 5, 0.015);
			}
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _player : _level.m_6907_())
					_level.m_8624_(_player, WaifuOfGodModParticleTypes.HUYEN_AM.get(), true,
							entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2, 1, 1, 1, 0.05);
			}
			// Because the sound only plays when _tick is a multiple of 40, it plays at ticks 0,
			// 40, 80 and so on, which is 8 times in a 300-tick life.
			if ((_tick % 40) == 0 && world instanceof Level _level && !_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")),
						SoundSource.NEUTRAL, 7, 1);
			}
			{
				// Mục tiêu: tìm các LivingEntity gần đó (trừ chính entity này),
				// không phải "phep_thuat", có canh_gioi <= 16, và thêm UUID vào getBeamTargets()
				// + set persistentData marker cho từng entity.

				// lấy list hiện tại (copy để giữ getBeamTargets() không bị thay đổi ngay lập tức)
				List<UUID> beamList = new ArrayList<>(((UMinhKhongHonTranEntity) entity).getBeamTargets());

				// lấy tên tông môn của chủ (bản thân entity)
				String ownerTongMon = entity.getPersistentData().m_128461_("name_tong_mon");

				// khoảng quét (bán kính)
				final double R = 20.0;

				// tạo AABB và tìm các entity
				Vec3 center = entity.m_20182_();
				// The search box is a cube with sides of 2R, so its corners reach about 34.6
				// blocks away, not only a 20-block sphere.
				AABB box = new AABB(
						center.f_82479_ - R, center.f_82480_ - R, center.f_82481_ - R,
						center.f_82479_ + R, center.f_82480_ + R, center.f_82481_ + R
				);

				// lấy mọi entity trong vùng, lọc bên trong vòng lặp
				List<Entity> found = world.m_6443_(
						Entity.class,
						box,
						e -> true
				);

				// A target is kept only if it is another LivingEntity, is not tagged phep_thuat,
				// has canh_gioi of at most 16, and is not in the owner's tong mon. A missing
				// canh_gioi reads as 0, so it passes.
				for (Entity target : found) {
					// bỏ qua chính entity này
					if (target == entity)
						continue;
					if (!(target instanceof LivingEntity))
						continue;

					// bỏ qua các entity thuộc tag loại phep_thuat
					if (target.m_6095_().m_204039_(
							TagKey.m_203882_(Registries.f_256939_,
									new ResourceLocation("waifu_of_god:phep_thuat")))) {
						continue;
					}

					// lấy canh_gioi từ persistentData (double)
					double canhGioi = target.getPersistentData().m_128459_("canh_gioi");
					// nếu canh_gioi nhỏ hơn hoặc bằng 16 thì thêm vào list
					if (canhGioi <= 16.0) {
						// lấy tên tông môn của target
						String targetTongMon = target.getPersistentData().m_128461_("name_tong_mon");

						// nếu cả hai có tên và bằng nhau → bỏ qua
						if (!ownerTongMon.isEmpty() && ownerTongMon.equals(targetTongMon)) {
							// With an empty owner tong mon, every target passes this check,
							// including targets that also have no tong mon.
							continue;
						}

						UUID id = target.m_20148_();
						// The contains check keeps the list free of duplicates, because the same
						// targets are found again every tick.
						if (!beamList.contains(id)) {
							beamList.add(id);
						}
						// đánh dấu persistentData cho từng entity
						target.getPersistentData().m_128347_("tick_mark_u_minh_khong_hon", 300);

						// nếu chưa có source_name_tong_mon_u_minh thì lấy tên của chủ entity
						String sourceTongMon = target.getPersistentData().m_128461_("source_name_tong_mon_u_minh");
						// The first source to mark a target keeps ownership; later beams do not
						// overwrite it while the value is set.
						if (sourceTongMon == null || sourceTongMon.isEmpty()) {
							target.getPersistentData().m_128359_("source_name_tong_mon_u_minh", ownerTongMon);
						}
					}
				}

				// gán lại danh sách
				((UMinhKhongHonTranEntity) entity).setBeamTargets(beamList);
			}
			((UMinhKhongHonTranEntity) entity).m_20088_().m_135381_(UMinhKhongHonTranEntity.DATA_tick, _tick + 1);
		}
		// The countdown runs on every entity, named or not: starting from 4 it falls 4→3→2, and
		// the entity is removed once the value reaches 2 or below.
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 1));
			if (entity.getPersistentData().m_128459_("accept") <= 2) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
