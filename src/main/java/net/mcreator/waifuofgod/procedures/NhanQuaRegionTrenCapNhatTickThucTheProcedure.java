/*
 * Runs once per tick for a region entity and drives its life cycle through synced data values and
 * persistent NBT keys. The first run stores its block-truncated position and sets DATA_logic_1 so
 * that capture is not repeated. The first run also tags the entity with its own UUID through a
 * server command. While DATA_tick is positive, the region counts up, keeps its name fixed, plays a
 * sound, sends particles and scans nearby entities, removing older regions and marking other
 * entities by comparing name_tong_mon. The closing "accept" countdown removes the region on any
 * tick the active branch stops refreshing it.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.NhanQuaRegionEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class NhanQuaRegionTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity region = null;
		double distance = 0;
		// DATA_logic_1 acts as a run-once flag. The int casts truncate toward zero, so an x of
		// -3.7 is stored as -3.
		if (!((entity instanceof NhanQuaRegionEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_logic_1)) == true)) {
			if (entity instanceof NhanQuaRegionEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(NhanQuaRegionEntity.DATA_x, (int) (entity.m_20185_()));
			if (entity instanceof NhanQuaRegionEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(NhanQuaRegionEntity.DATA_y, (int) (entity.m_20186_()));
			if (entity instanceof NhanQuaRegionEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(NhanQuaRegionEntity.DATA_z, (int) (entity.m_20189_()));
			if (entity instanceof NhanQuaRegionEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(NhanQuaRegionEntity.DATA_logic_1, true);
		}
		// This runs only while follow_player_tag holds an empty string; once it holds the UUID,
		// the command below is not issued again.
		if (entity.getPersistentData().m_128461_("follow_player_tag").equals("")) {
			entity.getPersistentData().m_128359_("follow_player_tag", entity.m_20149_());
			{
				Entity _ent = entity;
				// The command runs only on the server, at permission level 4, with the entity
				// itself as source, so @s resolves to this region.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"tag @s add" + " " + entity.m_20149_());
				}
			}
		}
		// These persistent values are written on every tick, so any outside change to them lasts
		// at most until the next tick.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 16.75);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		entity.getPersistentData().m_128347_("fixed_tick", 4);
		entity.getPersistentData().m_128347_("absolute_fixed_tick", 4);
		entity.getPersistentData().m_128359_("name_tong_mon_", "cc");
		// DATA_tick is only ever incremented or reset to 1 below, so once it is positive this
		// branch keeps running every tick.
		if ((entity instanceof NhanQuaRegionEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_tick) : 0) > 0) {
			// The display name is captured once into DATA_display_fixed and reapplied each tick
			// below, so the custom name always returns to that captured text.
			if ((entity instanceof NhanQuaRegionEntity _datEntS ? _datEntS.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_display_fixed) : "").equals("")) {
				if (entity instanceof NhanQuaRegionEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(NhanQuaRegionEntity.DATA_display_fixed, (entity.m_5446_().getString()));
			}
			entity.getPersistentData().m_128359_("name_tong_mon",
					(entity instanceof NhanQuaRegionEntity _datEntS1 ? _datEntS1.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_name_tong_mon) : ""));
			// "accept" is refilled to 4 on every active tick; the countdown at the end of the
			// method takes it to 3, which stays above the removal threshold.
			entity.getPersistentData().m_128347_("accept", 4);
			entity.m_6593_(Component.m_237113_((entity instanceof NhanQuaRegionEntity _datEntS2 ? _datEntS2.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_display_fixed) : "")));
			// The sound plays on ticks 40, 80, 120 and so on at volume 4. The server branch
			// broadcasts it, and the client branch plays it locally.
			if ((entity instanceof NhanQuaRegionEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_tick) : 0) % 40 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:attacked_sky")), SoundSource.MASTER, 4, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:attacked_sky")), SoundSource.MASTER,
								4, 1, false);
					}
				}
			}
			// The check runs before the increment, so a region that began at tick 1 is removed
			// when DATA_tick reads 201.
			if ((entity instanceof NhanQuaRegionEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_tick) : 0) > 200) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			if (entity instanceof NhanQuaRegionEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(NhanQuaRegionEntity.DATA_tick,
						(entity instanceof NhanQuaRegionEntity _datEntI3 ? _datEntI3.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_tick) : 0) + 1);
			// Each player in the level is sent 30 forced particles, spread 7 blocks on each axis
			// around the region.
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _pchk : _level.m_6907_()) {
					_level.m_8624_(_pchk, WaifuOfGodModParticleTypes.NHAN_QUA_TEXT.get(), true, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 30, 7, 7, 7, 0.01);
				}
			}
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box extends 16 blocks each way from the centre, making it 32 blocks
				// wide, and the results are sorted nearest first. The list includes this region
				// itself.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					{
						// A nearby region with a lower tick is removed, and this region restarts
						// at tick 1. For example, if this region is at 50 and the other at 20,
						// this region becomes 1 and the other is discarded. Later comparisons in
						// the same loop use the new value of 1.
						if (entityiterator instanceof NhanQuaRegionEntity && entityiterator != entity && (entityiterator instanceof NhanQuaRegionEntity _datEntI3 ? _datEntI3.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_tick) : 0) < (entity instanceof NhanQuaRegionEntity _datEntI4 ? _datEntI4.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_tick) : 0)) {
							if (entity instanceof NhanQuaRegionEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(NhanQuaRegionEntity.DATA_tick, 1);
							entityiterator.getPersistentData().m_128347_("accept_remove", 1);
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
						// Entities outside the phep_thuat entity-type tag are marked rather than
						// removed. For this region, the persistent name_tong_mon matches
						// DATA_name_tong_mon after the write above, so it takes the matching
						// branch.
						if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("waifu_of_god:phep_thuat")))) {
							if (!(entity instanceof NhanQuaRegionEntity _datEntS3 ? _datEntS3.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_name_tong_mon) : "")
									.equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))) {
								// Only entities with a different name_tong_mon and canh_gioi below
								// 17 get tick_block_nhan_qua set to 5; entities with a higher
								// canh_gioi are skipped.
								if (entityiterator.getPersistentData().m_128459_("canh_gioi") < 17) {
									entityiterator.getPersistentData().m_128347_("tick_block_nhan_qua", 5);
								}
								continue;
							}
							// This raises max_protec_tick to a floor of 3 and leaves larger values
							// unchanged.
							if (entityiterator.getPersistentData().m_128459_("max_protec_tick") <= 3)
								entityiterator.getPersistentData().m_128347_("max_protec_tick", 3);
							if (entityiterator.getPersistentData().m_128459_("tick_block_nhan_qua") > 0) {
								entityiterator.getPersistentData().m_128347_("tick_block_nhan_qua", 0);
							}
							continue;
						}
						// Tagged entities are checked one server tick later, against the name and
						// canh_gioi values at that moment. They are removed only if the name
						// differs and canh_gioi is below 16.5.
						WaifuOfGodMod.queueServerWork(1, () -> {
							if (!(entity instanceof NhanQuaRegionEntity _datEntS4 ? _datEntS4.m_20088_().m_135370_(NhanQuaRegionEntity.DATA_name_tong_mon) : "")
									.equals(entityiterator.getPersistentData().m_128461_("name_tong_mon"))
									&& entityiterator.getPersistentData().m_128459_("canh_gioi") < 16.5) {
								entityiterator.getPersistentData().m_128347_("accept_remove", 1);
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						});
					}
				}
			}
		}
		// Example: the active branch sets "accept" to 4, and it drops to 3 here. On a tick where
		// the branch does not run, it drops from 3 to 2, so the region is removed.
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
