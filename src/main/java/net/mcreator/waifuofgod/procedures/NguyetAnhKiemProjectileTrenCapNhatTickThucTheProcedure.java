/*
 * Drives a rideable entity each tick using numbers kept in its persistent data. While "live_type"
 * is 1, a player riding it within two blocks supplies a flight direction and a "rise" mode, and
 * the matching player animation is started on the client or sent out from the server. When
 * "live_type" is 2, one item from slot 0 is handed back to the player whose UUID the entity
 * stores, and the slot is emptied. The "accept_magic" and "fly" counters are refilled by the
 * riding branch and drained by 0.5 per call, so flight, damage to nearby mobs and removal of the
 * entity all follow from that countdown.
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
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkDirection;

public class NguyetAnhKiemProjectileTrenCapNhatTickThucTheProcedure {
	public static void execute(final LevelAccessor world, final double x, final double y, final double z, final Entity entity) {
		if (entity == null)
			return;
		if (true) {
			// These markers, the removal of all effects and "ride" are rewritten on every call, so
			// they hold whatever other code stored before.
			entity.getPersistentData().m_128347_("type", 1);
			entity.getPersistentData().m_128347_("canh_gioi", 5);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			entity.getPersistentData().m_128347_("ride", 1);
			if (entity.getPersistentData().m_128459_("live_type") == 1) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.2, 0.1, 0.2, 0.01);
				// Refilled to 3 on each riding-mode call and drained to 2.5 later in the same
				// call, so removal can only begin once "live_type" stops being 1.
				entity.getPersistentData().m_128347_("accept_magic", 3);
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box reaches two blocks each way around the passed coordinates and is
					// sorted nearest first. If several riding players match, the farthest one is
					// written last and its values remain.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only a player riding this entity counts, so
						// the rider's look vector becomes the flight direction.
						if (entityiterator instanceof Player && entityiterator.m_20159_() && entity.m_20160_() && entity.m_20197_().contains(entityiterator)) {
							// Stored every call, so the movement step further down uses this
							// call's look direction.
							entity.getPersistentData().m_128347_("vecto_x", entityiterator.m_20154_().f_82479_);
							entity.getPersistentData().m_128347_("vecto_y", entityiterator.m_20154_().f_82480_);
							entity.getPersistentData().m_128347_("vecto_z", entityiterator.m_20154_().f_82481_);
							// A "fly" of 3 drops to 2.5 after this call's decay, which keeps the
							// movement branch active while a rider is present.
							entity.getPersistentData().m_128347_("fly", 3);
							// Copied from the rider's own persistent data, so the player's "rise"
							// value steers this entity.
							entity.getPersistentData().m_128347_("rise", entityiterator.getPersistentData().m_128459_("rise"));
							// Any rise of 1 or more, including 2, selects animation "17"; 0 or a
							// missing value selects "50".
							if (entity.getPersistentData().m_128459_("rise") >= 1) {
								// The client sets the animation directly on the player's animation
								// layer. The server instead sends a message naming the animation
								// and the player's entity id.
								if (world.m_5776_()) {
									if (entityiterator instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
										if (animation != null) {
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "17"))));
										}
									}
								}
								if (!world.m_5776_()) {
									if (entityiterator instanceof Player && world instanceof ServerLevel _level) {
										List<Connection> _in = _level.m_7654_().m_129919_().m_184193_();
										synchronized (_in) {
											Iterator<Connection> iterator = _in.iterator();
											while (iterator.hasNext()) {
												Connection _con = iterator.next();
												// Every connection that passes both checks gets the
												// message, so clients other than the rider's are
												// also told to animate that player.
												if (!_con.m_129537_() && _con.m_129536_())
													WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("17"), entityiterator.m_19879_(), true), _con, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							} else {
								if (world.m_5776_()) {
									if (entityiterator instanceof AbstractClientPlayer player) {
										ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
										if (animation != null) {
											animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "50"))));
										}
									}
								}
								if (!world.m_5776_()) {
									if (entityiterator instanceof Player && world instanceof ServerLevel _level) {
										List<Connection> _in = _level.m_7654_().m_129919_().m_184193_();
										synchronized (_in) {
											Iterator<Connection> iterator = _in.iterator();
											while (iterator.hasNext()) {
												Connection _con = iterator.next();
												if (!_con.m_129537_() && _con.m_129536_())
													WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("50"), entityiterator.m_19879_(), true), _con, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("live_type") == 2) {
				// Moving to 3 straight away means the item return runs on a single call only.
				entity.getPersistentData().m_128347_("live_type", 3);
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Matches the player within 15 blocks whose string UUID equals the "uuid"
						// stored on this entity.
						if (entityiterator instanceof Player && (entity.getPersistentData().m_128461_("uuid")).equals(entityiterator.m_20149_())) {
							if (entityiterator instanceof Player _player) {
								AtomicReference<ItemStack> _setstack = new AtomicReference<>(ItemStack.f_41583_);
								// Copies slot 0 of the entity's item handler; if the entity
								// exposes no item handler, the stack stays empty.
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _setstack.set(capability.getStackInSlot(0).m_41777_()));
								ItemStack _setTo = (_setstack.get()).m_41777_();
								// Only one item is handed over, even if slot 0 held a larger
								// stack.
								_setTo.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setTo);
							}
							// Slot 0 is then set to a single air stack, but only when the handler
							// allows slots to be set directly.
							int slot = 0;
							final ItemStack itemstack = (new ItemStack(Blocks.f_50016_)).m_41777_();
							itemstack.m_41764_(1);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
									_modHandlerEnt.setStackInSlot(slot, itemstack);
							});
						}
					}
				}
			}
			// While "live_type" stays 1, the counter goes 3 then 2.5 on every call. Once it is no
			// longer refilled it goes 2.0, then 1.5, then 1.0, which is below 1.5, so the entity
			// is removed on the server on that third call.
			if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
				entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
				if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				} else {
					if (entity.getPersistentData().m_128459_("fly") > 0) {
						entity.getPersistentData().m_128347_("fly", (entity.getPersistentData().m_128459_("fly") - 0.5));
						// Uses the same countdown as "accept_magic". After the rider leaves, two
						// more calls still move the entity (at 2.0 and 1.5). At 1.0 "rise" is set
						// to 0, so no velocity is set after that.
						if (entity.getPersistentData().m_128459_("fly") < 1.5) {
							entity.getPersistentData().m_128347_("rise", 0);
						} else {
							{
								final Vec3 _center = new Vec3(x, y, z);
								// Every Mob within two blocks whose "type" and "waifu" are not 1
								// is sent 10 damage on each flying call. The entity itself stores
								// "type" 1, so that check never selects it.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 10);
									}
								}
							}
							// Rise 1 sets the velocity along the stored look vector at 1.5 times
							// its length. Rise 2 sets it the opposite way at unit length. Any
							// other value leaves the velocity untouched. For example, a look of
							// (0,0,1) gives (0,0,1.5) for rise 1 and (0,0,-1) for rise 2.
							if (entity.getPersistentData().m_128459_("rise") == 1) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_(), 3, 0.3, 0.1, 0.3, 0.01);
								entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("vecto_x") * 1.5, entity.getPersistentData().m_128459_("vecto_y") * 1.5, entity.getPersistentData().m_128459_("vecto_z") * 1.5));
							} else if (entity.getPersistentData().m_128459_("rise") == 2) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_(), 3, 0.3, 0.1, 0.3, 0.01);
								entity.m_20256_(new Vec3(-1 * entity.getPersistentData().m_128459_("vecto_x"), -1 * entity.getPersistentData().m_128459_("vecto_y"), -1 * entity.getPersistentData().m_128459_("vecto_z")));
							}
						}
					}
				}
			}
		}
	}
}
