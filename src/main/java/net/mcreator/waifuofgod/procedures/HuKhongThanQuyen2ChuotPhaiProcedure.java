/*
 * Runs a right-click skill of the HU_KHONG_THAN_QUYEN weapon held in the main hand and picks a
 * mode from the stack tag "skill_spec". Mode 0 runs only when the persistent "shift_loi_dinh" flag
 * is 1. It plays an animation, a sound and particles, adds "mark_hu_khong_quyen" to living
 * entities of other sects nearby, then teleports the user "step" blocks along the look direction
 * and marks targets there too. Mode 1 runs only when "cdr_spec_2" is not positive. It marches a
 * ray to the first entity of another sect or a qualifying block, then spawns and configures a
 * HuKhongNguc there. The cooldown stamps it writes are cleared by the held-item procedure once
 * enough game time passes.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.HuKhongNgucEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.HuKhongThanQuyenItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class HuKhongThanQuyen2ChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Scratch values: x1/y1/z1 hold the probe or destination point, rx1/ry1/rz1 the chosen
		// target, accept flags a hit as 0 or 1, and dis_target the prison size.
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double theta = 0;
		double rx1 = 0;
		double ry1 = 0;
		double rz1 = 0;
		double size = 0;
		double accept = 0;
		double dis_target = 0;
		String struc = "";
		// Nothing happens unless the main-hand item is this weapon; a non-living entity is treated
		// as holding the empty stack, so it never passes.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HU_KHONG_THAN_QUYEN.get()) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill_spec") == 0
					&& (entity.getPersistentData().m_128459_("shift_loi_dinh") == 1))) {
				// Sets the stack's gecko animation key so the item model plays "spec".
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof HuKhongThanQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("spec"));
				}
				// Client side only: starts player animation "22" on the mod's layer unless one is
				// already active, so repeated clicks do not restart it.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive()) {
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "22"))));
							}
						}
					}
				}
				// Server side: sends the same animation id with this entity's network id to each
				// connection passing both state checks, so other clients play it; the loop holds
				// the list's lock while iterating.
				if (!world.m_5776_()) {
					if ((entity instanceof Player) && world instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("22"),
											entity.m_19879_(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// The server plays the sound for nearby listeners, while the client plays it
				// locally, so each side takes exactly one branch.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER, 1,
								1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER, 1, 1,
								false);
					}
				}
				// A near-zero speed along the look vector keeps the step particle almost still,
				// one block above the feet.
				world.m_7106_(WaifuOfGodModParticleTypes.HU_KHONG_STEP.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(),
						(entity.m_20154_().f_82479_) * 0.0001, (entity.m_20154_().f_82480_) * 0.0001, (entity.m_20154_().f_82481_) * 0.0001);
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
					// Living entities within 2.5 blocks of the start gain 4 marks, except "type" 1
					// and any whose "name_tong_mon" string equals the user's, the user included.
					// The distance sort does not change the result, since each match is only
					// incremented.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (((entityiterator instanceof LivingEntity) && entityiterator.getPersistentData().m_128459_("type") != 1 && !((entity.getPersistentData()
								.m_128461_("name_tong_mon")).equals((entityiterator.getPersistentData().m_128461_("name_tong_mon")))))) {
							entityiterator.getPersistentData().m_128347_("mark_hu_khong_quyen", (entityiterator.getPersistentData().m_128459_("mark_hu_khong_quyen") + 4));
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer _sp : _level.m_6907_()) {
						// Sends 15 fragment particles, force-visible, to every player in the
						// level, spread 0.5/0.65/0.5 around the start point.
						_level.m_8624_(_sp, WaifuOfGodModParticleTypes.HU_KHONG_FRAGS.get(), true, entity.m_20185_(),
								entity.m_20186_() + 1, entity.m_20189_(), 15, 0.5, 0.65, 0.5, 0.05);
					}
				}
				// Seeds the persistent fixed-tick keys: 5 ticks, accept flag 1, and the absolute
				// counter reset to 0.
				entity.getPersistentData().m_128347_("fixed_tick", 5);
				entity.getPersistentData().m_128347_("fixed_tick_accept", 1);
				entity.getPersistentData().m_128347_("absolute_fixed_tick", 0);
				// Applies an effect for 20 ticks at amplifier 11 with no ambient flag and no
				// particles, on the server only.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 11, false, false));
				// The destination is the look vector scaled by the stack's "step", measured from
				// eye level (y + 1.625). Example: at (10, 64, 10) looking along +x with step 3
				// gives x1 = 13, y1 = 65.625, z1 = 10. A step of 0 keeps the user in place.
				x1 = entity.m_20185_() + (entity.m_20154_().f_82479_) * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("step");
				y1 = entity.m_20186_() + 1.625 + (entity.m_20154_().f_82480_) * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("step");
				z1 = entity.m_20189_() + (entity.m_20154_().f_82481_) * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128459_("step");
				entity.getPersistentData().m_128347_("x_fixed_tick", x1);
				// The feet height is stored by removing the 1.625 eye offset again, so the example
				// stores (13, 64, 10).
				entity.getPersistentData().m_128347_("y_fixed_tick", (y1 - 1.625));
				entity.getPersistentData().m_128347_("z_fixed_tick", z1);
				{
					// The second mark area is centred one block above the stored feet (65 in the
					// example) and adds 2 per match, so an entity inside both areas gains 6.
					final Vec3 _center = new Vec3(x1, (y1 - 0.625), z1);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (((entityiterator instanceof LivingEntity) && entityiterator.getPersistentData().m_128459_("type") != 1 && !((entity.getPersistentData()
								.m_128461_("name_tong_mon")).equals((entityiterator.getPersistentData().m_128461_("name_tong_mon")))))) {
							entityiterator.getPersistentData().m_128347_("mark_hu_khong_quyen", (entityiterator.getPersistentData().m_128459_("mark_hu_khong_quyen") + 2));
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The arrival sound plays at volume 2 under the players category.
						_level.m_5594_(null, BlockPos.m_274561_(x1, (y1 - 0.625), z1),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.PLAYERS, 2, 1);
					} else {
						_level.m_7785_(x1, (y1 - 0.625), z1,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.PLAYERS, 2, 1,
								false);
					}
				}
				// This particle sits half a block short of the destination along the look vector,
				// at y + 1; in the example that is x = 12.5, y = 65.
				world.m_7106_(
						WaifuOfGodModParticleTypes.HU_KHONG_STEP.get(), entity.m_20185_()
								+ (entity.m_20154_().f_82479_)
										* ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("step")
												- 0.5),
						entity.m_20186_() + 1.625 + (entity.m_20154_().f_82480_)
								* ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("step") - 0.5)
								- 0.625,
						entity.m_20189_()
								+ (entity.m_20154_().f_82481_)
										* ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("step")
												- 0.5),
						(entity.m_20154_().f_82479_) * 0.0001, (entity.m_20154_().f_82480_) * 0.0001, (entity.m_20154_().f_82481_) * 0.0001);
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer _sp : _level.m_6907_()) {
						_level.m_8624_(_sp, WaifuOfGodModParticleTypes.HU_KHONG_FRAGS.get(), true, x1, (y1 - 0.625), z1, 15,
								0.5, 0.65, 0.5, 0.05);
					}
				}
				{
					// Moves the entity to the stored coordinates; a server player is also moved
					// through its connection, with unchanged yaw and pitch, so the client view
					// follows.
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed_tick")), (entity.getPersistentData().m_128459_("y_fixed_tick")),
							(entity.getPersistentData().m_128459_("z_fixed_tick")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed_tick")), (entity.getPersistentData().m_128459_("y_fixed_tick")),
								(entity.getPersistentData().m_128459_("z_fixed_tick")), _ent.m_146908_(), _ent.m_146909_());
				}
				// Cleared again after the move, so the counter starts from 0 at the new position.
				entity.getPersistentData().m_128347_("absolute_fixed_tick", 0);
			}
			// Mode 1 needs "skill_spec" of 1 and a "cdr_spec_2" that is not positive; since mode 0
			// leaves skill_spec unchanged, one call never runs both modes.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("skill_spec") == 1
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_spec_2") <= 0)) {
				entity.getPersistentData().m_128347_("spec_start", 0);
				accept = 0;
				// march along the look direction until an entity of another sect or a solid block is hit
				for (theta = 0; theta < 1000; theta += 0.125) {
					// The probe point lies theta blocks along the look vector from eye level;
					// theta advances by 0.125, so up to 8000 samples cover 1000 blocks when
					// nothing is hit.
					x1 = entity.m_20185_() + (entity.m_20154_().f_82479_) * theta;
					y1 = entity.m_20186_() + 1.625 + (entity.m_20154_().f_82480_) * theta;
					z1 = entity.m_20189_() + (entity.m_20154_().f_82481_) * theta;
					{
						final Vec3 _center = new Vec3(x1, y1, z1);
						// Any entity within 1 block counts, living or not, if its sect string
						// differs from the user's. Because the list is sorted by distance, the
						// accept == 0 test keeps only the nearest one.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!((entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals((entity.getPersistentData().m_128461_("name_tong_mon")))) && accept == 0) {
								accept = 1;
								rx1 = entityiterator.m_20185_();
								// The target point is the entity's vertical centre.
								ry1 = entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5);
								rz1 = entityiterator.m_20189_();
								// The prison size is the larger bounding dimension rounded up,
								// with a minimum of 2. Width 0.6 and height 1.8 give 2; height 2.9
								// gives 3.
								if (entityiterator.m_20206_() <= entityiterator.m_20205_()) {
									dis_target = Math.ceil(1 * entityiterator.m_20205_());
								} else {
									dis_target = Math.ceil(1 * entityiterator.m_20206_());
								}
								if (dis_target < 2) {
									dis_target = 2;
								}
							}
						}
					}
					// When no entity was found at this sample, a positive level query at the
					// probe's block position also ends the march, targeting the probe point itself
					// with size 2.
					if (accept == 0 && world.m_45573_(BlockPos.m_274561_(x1, y1, z1)) > 0) {
						accept = 1;
						rx1 = x1;
						ry1 = y1;
						rz1 = z1;
						dis_target = 2;
					}
					if (accept == 1) {
						break;
					}
				}
				// With no hit after the full march, nothing else runs. A hit starts the cooldown:
				// cdr_spec_2 becomes 1 and game_time_2 the current game time, which the held-item
				// procedure clears after more than 10 ticks.
				if (accept == 1) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_spec_2", 1);
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("game_time_2", world.m_6106_().m_6793_());
					if (world instanceof ServerLevel level) {
						// On the server only, spawns the prison at the block containing the target
						// with a random yaw from 0 to 360.
						Entity entityToSpawn = ((EntityType<?>) WaifuOfGodModEntities.HU_KHONG_NGUC.get()).m_262496_(level, BlockPos.m_274561_(rx1, ry1, rz1), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
					}
					{
						final Vec3 _center = new Vec3(rx1, ry1, rz1);
						// Configures HuKhongNguc entities within 1.5 of the target whose DATA_size
						// is still 0, which picks up the fresh spawn and leaves prisons that
						// already have a size alone.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof HuKhongNgucEntity)) {
								if (((entityiterator instanceof HuKhongNgucEntity _datEntL ? _datEntL.m_20088_().m_135370_(HuKhongNgucEntity.DATA_size) : 0) == 0)) {
									// The size is dis_target truncated to an int. The sect comes
									// from the player capability, or from a default
									// PlayerVariables when the entity has none.
									if (entityiterator instanceof HuKhongNgucEntity _datEntI)
										_datEntI.m_20088_().m_135381_(HuKhongNgucEntity.DATA_size, (int) dis_target);
									if (entityiterator instanceof HuKhongNgucEntity _datEntS)
										_datEntS.m_20088_().m_135381_(HuKhongNgucEntity.DATA_name_tong_mon, entity
												.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables()).name_tong_mon);
									// The custom name packs "3_", the user's UUID string, the
									// sect, and the target coordinates formatted with "#0.0#",
									// with commas turned into dots so a comma-decimal locale still
									// yields dots, then "_0_0". Example: rx1 12.5 gives "12.5" and
									// 3 gives "3.0".
									entityiterator
											.m_6593_(Component.m_237113_("3_" + entity.m_20149_() + "_"
													+ entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new WaifuOfGodModVariables.PlayerVariables()).name_tong_mon
													+ "_" + ((new DecimalFormat("#0.0#")).format(rx1)).replace(",", ".") + "_"
													+ ((new DecimalFormat("#0.0#")).format(ry1)).replace(",", ".") + "_"
													+ ((new DecimalFormat("#0.0#")).format(rz1)).replace(",", ".") + "_0" + "_" + 0));
								}
							}
						}
					}
					// Repeats mode 0's animation and broadcast, but only after a successful hit.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof HuKhongThanQuyenItem) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("spec"));
					}
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("waifu_of_god", "player_animation"));
							if (animation != null) {
								if (!animation.isActive()) {
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "22"))));
								}
							}
						}
					}
					if (!world.m_5776_()) {
						if ((entity instanceof Player) && world instanceof ServerLevel _level) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								Iterator<Connection> iterator = connections.iterator();
								while (iterator.hasNext()) {
									Connection connection = iterator.next();
									if (!connection.m_129537_() && connection.m_129536_()) {
										WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(
												Component.m_237113_("22"), entity.m_19879_(), false), connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
								// Ends the call after the broadcast loop; as the branch's last
								// statement, it has the same effect as falling through.
								return;
							}
						}
					}
				}
			}
		}
	}
}
