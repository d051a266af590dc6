/*
 * Per-tick behaviour of ProjectileMagic5Entity. It tags itself with type and canh_gioi, clears its
 * effects, and pins itself to the position from its first call. While its synced name_tong_mon is
 * non-empty, it gives every player within 50 blocks time_stop_screen. Players whose own
 * name_tong_mon matches also get a counter animation on a TinhHaKiemItem held in the projectile's
 * main hand, and a sound at tick 3. The entity removes itself when tick reaches tick_max, or
 * shortly after the name becomes empty.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ProjectileMagic5Entity;
import net.mcreator.waifuofgod.item.TinhHaKiemItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ProjectileMagic5TrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// fixed reads 0 until the first call, so the spawn position is captured once. Every call
		// after that teleports back to it; a server player is also moved through its connection so
		// the client follows.
		if (entity.getPersistentData().m_128459_("fixed") == 0) {
			entity.getPersistentData().m_128347_("x1", entity.m_20185_());
			entity.getPersistentData().m_128347_("y1", entity.m_20186_());
			entity.getPersistentData().m_128347_("z1", entity.m_20189_());
			entity.getPersistentData().m_128347_("fixed", 1);
		}
		if (entity.getPersistentData().m_128459_("fixed") == 1) {
			Entity _ent = entity;
			_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			if (_ent instanceof ServerPlayer _serverPlayer) {
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
			}
		}
		// Other entity types default to the empty string and skip the whole block. On every call
		// with a name, accept is refreshed to 5.
		if (!(entity instanceof ProjectileMagic5Entity _datEntS ? _datEntS.m_20088_().m_135370_(ProjectileMagic5Entity.DATA_name_tong_mon) : "").equals("")) {
			entity.getPersistentData().m_128347_("accept", 5);
			{
				Entity _ent = entity;
				Vec3 _center = new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_());
				// The box is the centre inflated by 50 in each direction, and the predicate
				// accepts every entity. Results are sorted nearest first by squared distance.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						entityiterator.getPersistentData().m_128347_("time_stop_screen", 3);
						// Applies only during ticks 0 to 15 and only to players whose
						// name_tong_mon in the player variables equals the projectile's.
						if (entity.getPersistentData().m_128459_("tick") <= 15 && (entity instanceof ProjectileMagic5Entity _datEntS ? _datEntS.m_20088_().m_135370_(ProjectileMagic5Entity.DATA_name_tong_mon) : "")
								.equals((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)) {
							// The geckoAnim tag is written only during ticks 0 to 3, and only when
							// the main-hand item is a TinhHaKiemItem.
							if (entity.getPersistentData().m_128459_("tick") <= 3 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TinhHaKiemItem) {
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "counter");
							}
							// Plays once per matching player, at tick 3. The server broadcasts the
							// sound at the player's position; the client plays it locally.
							if (entity.getPersistentData().m_128459_("tick") == 3) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 3, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 3, 1, false);
									}
								}
							}
						}
					}
				}
			}
			// tick rises after the scan. With tick_max 20, the scan covers ticks 0 to 19, and the
			// call that raises tick to 20 removes the entity. A missing tick_max reads 0, so
			// removal happens on the first named call.
			entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
			if (entity.getPersistentData().m_128459_("tick") >= entity.getPersistentData().m_128459_("tick_max")) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// A named call leaves accept at 4. Once the name is empty, it goes 4 to 3, then 3 to 2, so
		// the second unnamed call removes the entity. An entity that was never named keeps accept
		// at 0 and is not removed here.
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
