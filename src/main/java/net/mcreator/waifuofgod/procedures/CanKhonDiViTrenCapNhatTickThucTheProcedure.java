/*
 * Runs each tick for a Can Khon Di Vi entity. Once its DATA_disp_name is set, it copies
 * name_tong_mon into its own persistent data. Every 40th tick it plays a sound and flings each
 * qualifying outsider within 55 blocks of a point 53 blocks above it to random spots. DATA_tick
 * drives its start, loop and end animations and removes it after tick 220. Without a name, the
 * accept_magic countdown removes it within a few ticks.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.CanKhonDiViEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CanKhonDiViTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		double high = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		double particleCount = 0;
		x_pos = entity.m_20185_();
		y_pos = (entity.m_20186_() + 53);
		z_pos = entity.m_20189_();
		// Marking itself type 1 keeps it, and any other type-1 entity, out of its own target
		// filter below.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 15);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Refreshing accept_magic to 3 here, then dropping it to 2 at the end of the tick, keeps a
		// named entity out of the removal countdown.
		if (!(entity instanceof CanKhonDiViEntity _ent ? _ent.m_20088_().m_135370_(CanKhonDiViEntity.DATA_disp_name) : "").equals("")) {
			entity.getPersistentData().m_128359_("name_tong_mon", entity instanceof CanKhonDiViEntity _ent ? _ent.m_20088_().m_135370_(CanKhonDiViEntity.DATA_name_tong_mon) : "");
			entity.m_6593_(Component.m_237113_(entity instanceof CanKhonDiViEntity _ent ? _ent.m_20088_().m_135370_(CanKhonDiViEntity.DATA_disp_name) : ""));
			entity.getPersistentData().m_128347_("accept_magic", 3);
			// Fires on ticks 0, 40, 80 and so on up to 200.
			if ((entity instanceof CanKhonDiViEntity _datEnt0 ? _datEnt0.m_20088_().m_135370_(CanKhonDiViEntity.DATA_tick) : 0) % 40 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x_pos, y_pos, z_pos),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.MASTER, 7, 1);
					} else {
						_level.m_7785_(x_pos, y_pos, z_pos, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
								SoundSource.MASTER, 7, 1, false);
					}
				}
				{
					Vec3 _center = new Vec3(x_pos, y_pos, z_pos);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(55), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Targets skip items, experience orbs, canh_gioi 17 or more, type-1
						// entities and the same name_tong_mon; an empty sect name on both sides
						// counts as equal and is skipped.
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb) && entityiterator.getPersistentData().m_128459_("canh_gioi") < 17
								&& entityiterator.getPersistentData().m_128459_("type") != 1 && !entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(entity.getPersistentData().m_128461_("name_tong_mon"))) {
							// Particle count is ten times the larger of m_20205_ and m_20206_,
							// e.g. 0.6 and 1.8 give 18.
							particleCount = 10 * Math.max(entityiterator.m_20205_(), entityiterator.m_20206_());
							if (world instanceof ServerLevel _level) {
								for (ServerPlayer player : _level.m_6907_()) {
									_level.m_8624_(player, ParticleTypes.f_123799_, true, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
											entityiterator.m_20189_(), (int) particleCount, 0.25 + entityiterator.m_20205_() * 0.25, 0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.25, 0.05);
								}
							}
							// x_pos, y_pos and z_pos are never reset, so offsets pile up across
							// targets: a first roll of +10, -20, +5 sends it to x + 10, y + 33, z
							// + 5, and the next roll starts from there.
							x_pos = x_pos + (double) Mth.m_216271_(RandomSource.m_216327_(), -50, 50);
							y_pos = y_pos + (double) Mth.m_216271_(RandomSource.m_216327_(), -50, 50);
							z_pos = z_pos + (double) Mth.m_216271_(RandomSource.m_216327_(), -50, 50);
							entityiterator.m_6034_(x_pos, y_pos, z_pos);
						}
					}
				}
			}
			// By DATA_tick: 0-3 play start, 4-200 play 1, 201-220 play end, and the first tick
			// above 220 sets accept_remove and discards on the server.
			if ((entity instanceof CanKhonDiViEntity _datEnt2 ? _datEnt2.m_20088_().m_135370_(CanKhonDiViEntity.DATA_tick) : 0) < 4) {
				if (entity instanceof CanKhonDiViEntity _datEntSetString)
					_datEntSetString.setAnimation("start");
			} else if ((entity instanceof CanKhonDiViEntity _datEnt15 ? _datEnt15.m_20088_().m_135370_(CanKhonDiViEntity.DATA_tick) : 0) > 200) {
				if (entity instanceof CanKhonDiViEntity _datEntSetString)
					_datEntSetString.setAnimation("end");
				if ((entity instanceof CanKhonDiViEntity _datEnt21 ? _datEnt21.m_20088_().m_135370_(CanKhonDiViEntity.DATA_tick) : 0) > 220) {
					entity.getPersistentData().m_128347_("accept_remove", 1);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			} else {
				if (entity instanceof CanKhonDiViEntity _datEntSetString)
					_datEntSetString.setAnimation("1");
			}
			// The increment comes after the checks, so each tick tests the pre-increment value.
			if (entity instanceof CanKhonDiViEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(CanKhonDiViEntity.DATA_tick, (entity instanceof CanKhonDiViEntity _datEnt35 ? _datEnt35.m_20088_().m_135370_(CanKhonDiViEntity.DATA_tick) : 0) + 1);
		}
		// Unnamed, accept_magic drops by one per tick and the entity goes at -3: from 0 that is
		// the third tick, from a named entity's 2 the fifth. The > -5 guard halts the count on the
		// client, where nothing is discarded.
		if (entity.getPersistentData().m_128459_("accept_magic") > -5) {
			entity.getPersistentData().m_128347_("accept_magic", entity.getPersistentData().m_128459_("accept_magic") - 1);
			if (entity.getPersistentData().m_128459_("accept_magic") <= -3) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
