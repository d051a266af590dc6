/*
 * Runs each time it is called for a sword stack held by an entity, keeping state on the stack's
 * tag and the entity's persistent data. It refreshes the stack's cooldown flag, enchants the stack
 * on first use and shows particles while it is in the main hand. When another part of the program
 * sets the stack's "time_stop" flag, this call consumes it. It starts a cooldown and plays a
 * sound, and with a one-in-three roll it sweeps a damaging line ahead of the holder. It then
 * spawns a projectile entity and claims it for the holder's sect. Finally it clears the stored
 * ultimate cooldown once enough ticks have passed.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.TinhHaXuyenHuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.TinhHaKiemItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TinhHaKiemKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.f_41583_;
		double dis1 = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double rand1 = 0;
		item = itemstack;
		// The cooldown fraction for this item is scaled to percent, so "cdr_spec" is 1 while any
		// cooldown remains and 0 once it is over; non-players always get 0.
		if ((entity instanceof Player _plr ? _plr.m_36335_().m_41521_(item.m_41720_(), 0) * 100f : 0) > 0) {
			item.m_41784_().m_128347_("cdr_spec", 1);
		} else {
			item.m_41784_().m_128347_("cdr_spec", 0);
		}
		// Rewritten on every call, so the holder's "tien_khi" stays at 3 while this runs.
		entity.getPersistentData().m_128347_("tien_khi", 3);
		// A stack without this enchantment counts as new: it gets level 10 and level 6
		// enchantments and a starting "canh_gioi" of 7.9. Once enchanted it skips this block on
		// later calls.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44965_, item) == 0) {
			item.m_41663_(Enchantments.f_44965_, 10);
			item.m_41663_(Enchantments.f_44972_, 6);
			item.m_41784_().m_128347_("canh_gioi", 7.9);
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == item.m_41720_()) {
			// Game time modulo 5 limits the particle burst to one tick in five while the holder's
			// main-hand item matches this stack's item.
			if (world.m_6106_().m_6793_() % 5 == 0) {
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8767_(WaifuOfGodModParticleTypes.TINH_HA.get(),
							(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.75, 0.75)), (entity.m_20186_() + 1),
							(entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.75, 0.75)), (Mth.m_216271_(RandomSource.m_216327_(), 0, 1)), 0.15, 0.45, 0.15, 0);
			}
		}
		if (item.m_41784_().m_128471_("time_stop")) {
			// The flag is reset at once, so one trigger runs this block a single time.
			item.m_41784_().m_128379_("time_stop", false);
			if (item.m_41720_() instanceof TinhHaKiemItem)
				item.m_41784_().m_128359_("geckoAnim", "empty");
			if (item.m_41720_() instanceof TinhHaKiemItem)
				item.m_41784_().m_128359_("geckoAnim", "counter");
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(item.m_41720_(), 140);
			if (world instanceof Level _level) {
				// The server broadcasts the sound to nearby players; on the client it is only
				// played locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.AMBIENT, 2, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.AMBIENT, 2, 1,
							false);
				}
			}
			// The roll takes 1, 2 or 3 inclusive, so the sweep and the spawn below run on one
			// trigger in three.
			rand1 = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (rand1 == 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:freeze_time_2")), SoundSource.NEUTRAL, 3, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:freeze_time_2")), SoundSource.NEUTRAL, 3, 1,
								false);
					}
				}
				// sweep along the look direction in steps of 2 blocks
				for (int index0 = 0; index0 < 5; index0++) {
					// dis1 starts at 0 and grows by 2 per step, so the five centers sit 0, 2, 4, 6
					// and 8 blocks along the look vector, 1.5 blocks above the feet.
					x1 = entity.m_20185_() + entity.m_20154_().f_82479_ * dis1;
					y1 = entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_ * dis1;
					z1 = entity.m_20189_() + entity.m_20154_().f_82481_ * dis1;
					if (world instanceof ServerLevel _level) {
						for (ServerPlayer _sp : _level.m_6907_()) {
							_level.m_8624_(_sp, WaifuOfGodModParticleTypes.TINH_HA.get(), true, x1, y1, z1, 6, 1.25, 1.25, 1.25, 0);
						}
					}
					{
						Vec3 _center = new Vec3(x1, y1, z1);
						// Each box reaches 2 blocks from its center and centers are 2 apart, so
						// boxes overlap and an entity near two centers is handled once for each.
						for (Entity entityiterator : new java.util.ArrayList<>(world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true)).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
							// Only entities whose "type" is not 1 and whose stored sect name
							// differs from the holder's take the effects and damage.
							if (!(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !entityiterator.getPersistentData().m_128461_("name_tong_mon").equals((entity
											.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 60, 1, (false), (false)));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 70, 3, (false), (false)));
								// The caster's realm is fixed at 13.5 here, not read from the
								// stack's "canh_gioi".
								canh_gioi = 13.5;
								ty_le_hp = 0.05;
								ty_le_dmg = 150;
								// damage grows with the realm gap, and decays exponentially against higher realms
								if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
									// Example: a target at realm 10 has a gap of 3.5, so the
									// health fraction is 0.05 + 0.05 × 3.5 = 0.225 and the damage
									// is 150 + 150 × 3.5 = 675; an equal realm gives 0.05 and 150.
									dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
									dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
								} else {
									if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
										// Example: a target at realm 15.5 has a gap of 2, giving
										// 0.05 × e^-1 ≈ 0.018 of max health, while the flat damage
										// stays at 150.
										dmg_hp_loop = ty_le_hp * Math.pow(Math.E, (-0.5) * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
										dmg = ty_le_dmg;
									}
								}
								// Health is cut straight by a share of max health before the
								// damage call; with max 100 and 0.225 the target loses 22.5.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * dmg_hp_loop)));
								// The damage type is looked up by its key in the level's registry,
								// so that key must be registered.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:tien_cap_gioi")))), (float) dmg);
								// The hit entity's velocity is replaced by the holder's look
								// vector × 1.5, pushing it along the sweep.
								entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 1.5), (entity.m_20154_().f_82480_ * 1.5), (entity.m_20154_().f_82481_ * 1.5)));
							}
							// Removes entities of another sect with "type" 1 at realm 13 or lower,
							// and any non-living entity in the box whatever its sect.
							if ((entityiterator.getPersistentData().m_128459_("type") == 1
									&& !entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)
									&& entityiterator.getPersistentData().m_128459_("canh_gioi") <= 13) || !(entityiterator instanceof LivingEntity)) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
					}
					dis1 = dis1 + 2;
				}
				// The projectile is placed 1.25 blocks ahead at the same 1.5 height as the sweep.
				x1 = entity.m_20185_() + entity.m_20154_().f_82479_ * 1.25;
				y1 = entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_ * 1.25;
				z1 = entity.m_20189_() + entity.m_20154_().f_82481_ * 1.25;
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = (WaifuOfGodModEntities.TINH_HA_XUYEN_HU.get()).m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The spawned entity gets a random yaw from 0 to 360 degrees.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360f);
					}
				}
				{
					Vec3 _center = new Vec3(x1, y1, z1);
					// The spawn call's result is not used for setup; instead the code searches a
					// 1.5 radius box for an entity of this type with an empty sect name. This can
					// also claim other unclaimed ones nearby.
					for (Entity entityiterator : new java.util.ArrayList<>(world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5D), e -> true)).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
						if (entityiterator instanceof TinhHaXuyenHuEntity
								&& entityiterator.getPersistentData().m_128461_("name_tong_mon").equals("")) {
							if (entityiterator instanceof TinhHaXuyenHuEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(TinhHaXuyenHuEntity.DATA_type_attack, 1);
							entityiterator
									.m_6593_(Component.m_237113_(
											"timestop_" + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
							if (entityiterator instanceof TinhHaXuyenHuEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(TinhHaXuyenHuEntity.DATA_yaw, (int) entity.m_146908_());
							if (entityiterator instanceof TinhHaXuyenHuEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(TinhHaXuyenHuEntity.DATA_pitch, (int) entity.m_146909_());
							{
								Entity _ent = entityiterator;
								// xt, yt and zt store the spawn point as the entity's reference
								// position.
								_ent.getPersistentData().m_128347_("xt", x1);
							}
							{
								Entity _ent = entityiterator;
								_ent.getPersistentData().m_128347_("yt", y1);
							}
							{
								Entity _ent = entityiterator;
								_ent.getPersistentData().m_128347_("zt", z1);
							}
							if (entityiterator instanceof TinhHaXuyenHuEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(TinhHaXuyenHuEntity.DATA_name_tong_mon,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
							{
								Entity _ent = entityiterator;
								// Writing the sect name into persistent data means this entity no
								// longer matches the empty-name search above on later calls.
								_ent.getPersistentData().m_128359_("name_tong_mon", (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
							}
						}
					}
				}
			}
		}
		// "cdr_ulti" is cleared once more than 120 ticks have passed since the stored "game_time";
		// a zero or negative value is left as it is.
		if (item.m_41784_().m_128459_("cdr_ulti") > 0 && Math.abs(world.m_6106_().m_6793_() - item.m_41784_().m_128459_("game_time")) > 120) {
			item.m_41784_().m_128347_("cdr_ulti", 0);
		}
	}
}
