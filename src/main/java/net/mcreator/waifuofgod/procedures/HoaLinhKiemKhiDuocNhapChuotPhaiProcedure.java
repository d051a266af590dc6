/*
 * Handles right-click use of HOA_LINH_KIEM. It sets a 40-tick cooldown and starts animation "48"
 * on the using client. The server sends that same animation to every live connection. It then
 * places 2 to 5 DIEM_LINH_TRUY_DIET entities at random offsets around the user. Each newly placed
 * one is tagged in persistent data with its offset, a "live" value of 4 and the user's UUID.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.DiemLinhTruyDietEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class HoaLinhKiemKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		// Nothing happens unless the main-hand item is this sword.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOA_LINH_KIEM.get()) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 40);
			// On the client, the animation starts only when the player's animation layer exists
			// and is idle, so a running animation is not cut off.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer clientPlayer) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer).get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null && !animation.isActive())
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "48"))));
			}
			// The server sends the animation to every connection, including the user's own. The
			// list is locked while it is walked.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> list;
				synchronized (list = _level.m_7654_().m_129919_().m_184193_()) {
					for (Iterator<Connection> iterator = list.iterator(); iterator.hasNext();) {
						Connection conn = iterator.next();
						// Skips in-memory connections and ones no longer connected.
						if (conn.m_129537_())
							continue;
						if (!conn.m_129536_())
							continue;
						WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("48"), entity.m_19879_(), false), conn,
								NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// The upper bound is rolled again on every pass, from 2 to 5 inclusive. The loop stops
			// at the first index not below a fresh roll, so it runs at least twice and at most
			// five times.
			for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 2, 5); index0++) {
				// Each axis offset is drawn from -3 to 3 and kept so the spawn point and the later
				// search share one center.
				x1 = Mth.m_216263_(RandomSource.m_216327_(), -3, 3);
				y1 = Mth.m_216263_(RandomSource.m_216327_(), -3, 3);
				z1 = Mth.m_216263_(RandomSource.m_216327_(), -3, 3);
				if (world instanceof ServerLevel _level) {
					// Example: a user at (10, 64, 10) with offsets (1.5, -2, 0.5) spawns at block
					// (11, 63, 10). That is one block above the user's feet plus the offsets,
					// floored.
					Entity entityToSpawn = WaifuOfGodModEntities.DIEM_LINH_TRUY_DIET.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + x1, entity.m_20186_() + 1 + y1, entity.m_20189_() + z1),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360f);
					}
				}
				// The search box is the same point grown by 1 on each side, closest entities
				// first. It also runs on the client, where nothing was spawned.
				Vec3 _center = new Vec3(entity.m_20185_() + x1, entity.m_20186_() + 1 + y1, entity.m_20189_() + z1);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// A "live" of 0 marks an entity not yet set up, so earlier and nearby ones
					// keep their stored data. Setting it to 4 claims this one.
					if (entityiterator instanceof DiemLinhTruyDietEntity && (entityiterator.getPersistentData().m_128459_("live") == 0)) {
						{
							double _setval = 4;
							entityiterator.getPersistentData().m_128347_("live", _setval);
						}
						{
							double _setval = x1;
							entityiterator.getPersistentData().m_128347_("x2", _setval);
						}
						{
							double _setval = y1;
							entityiterator.getPersistentData().m_128347_("y2", _setval);
						}
						{
							double _setval = z1;
							entityiterator.getPersistentData().m_128347_("z2", _setval);
						}
						{
							// Stores the user's UUID as a string so the entity can later tell who
							// it belongs to.
							String _setval = entity.m_20149_();
							entityiterator.getPersistentData().m_128359_("uuid_source", _setval);
						}
					}
				}
			}
		}
	}
}
