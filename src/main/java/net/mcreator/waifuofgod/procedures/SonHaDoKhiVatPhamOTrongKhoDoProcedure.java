/*
 * Works on an item stack held by an entity. It stamps setup values on the stack, clears the
 * stack's two skill cooldowns once enough world time has passed, and gives each new stack its own
 * origin for the small world from a shared cursor kept in the map variables. When the stack's
 * 'change_dimen' flag is set and the entity is in the son_ha_do_world dimension, it scans a cube
 * around the stack's stored 'x2/y2/z2_origin' and holds each qualifying entity there in place. The
 * scan reads origins from the stack's tag, so the allocation step must already have stamped them,
 * earlier in this call or a previous one.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SonHaDoKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double pitch = 0;
		double theta = 0;
		double yaw = 0;
		double count = 0;
		// Set to 3 on every call, whatever state the stack is in.
		entity.getPersistentData().m_128347_("thanh_khi", 3);
		// A stack that reports level 0 for this enchantment gets level 10 and 'canh_gioi' 8.9, so
		// once the level is nonzero later calls skip this block.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44965_, itemstack) == 0) {
			itemstack.m_41663_(Enchantments.f_44965_, 10);
			itemstack.m_41784_().m_128347_("canh_gioi", 8.9);
		}
		// A positive 'cdr_spec' is cleared once the world time read here is more than 160 away
		// from 'game_time_2'; Math.abs lets a counter that moved backwards count too. With 1000
		// stored, 1161 clears it and 1160 does not.
		if ((itemstack.m_41784_().m_128459_("cdr_spec")) > 0) {
			if (Math.abs((world.m_6106_().m_6793_()) - (itemstack.m_41784_().m_128459_("game_time_2"))) > 160) {
				itemstack.m_41784_().m_128347_("cdr_spec", 0);
			}
		}
		// Same rule for 'cdr_ulti', measured against 'game_time' with a gap of 400.
		if ((itemstack.m_41784_().m_128459_("cdr_ulti")) > 0) {
			if (Math.abs((world.m_6106_().m_6793_()) - (itemstack.m_41784_().m_128459_("game_time"))) > 400) {
				itemstack.m_41784_().m_128347_("cdr_ulti", 0);
			}
		}
		// Reserve the next free origin for this item's small world
		if ((WaifuOfGodModVariables.MapVariables.get(world).z_origin_son_ha_do) < 100000
				&& !(itemstack.m_41784_().m_128471_("set_origin") == true)) {
			// Each origin and its '2' copy start equal, with y fixed at 70; the shared x cursor
			// then moves on by 1000, so the next stack gets a different slot.
			itemstack.m_41784_().m_128379_("set_origin", (true));
			itemstack.m_41784_().m_128347_("x_origin", ((WaifuOfGodModVariables.MapVariables.get(world).x_origin_son_ha_do)));
			itemstack.m_41784_().m_128347_("x2_origin", ((WaifuOfGodModVariables.MapVariables.get(world).x_origin_son_ha_do)));
			itemstack.m_41784_().m_128347_("y_origin", (70));
			itemstack.m_41784_().m_128347_("y2_origin", (70));
			itemstack.m_41784_().m_128347_("z_origin", ((WaifuOfGodModVariables.MapVariables.get(world).z_origin_son_ha_do)));
			itemstack.m_41784_().m_128347_("z2_origin", ((WaifuOfGodModVariables.MapVariables.get(world).z_origin_son_ha_do)));
			WaifuOfGodModVariables.MapVariables.get(world).x_origin_son_ha_do = (WaifuOfGodModVariables.MapVariables.get(world).x_origin_son_ha_do) + 1000;
			WaifuOfGodModVariables.MapVariables.get(world).syncData(world);
			// Row wrap: with x at 99000 this stack takes 99000, the cursor reaches 100000, is
			// reset to -100000, and z moves on by 1000. Once z reaches 100000 the first branch
			// above stops matching and no stack gets an origin.
			if ((WaifuOfGodModVariables.MapVariables.get(world).x_origin_son_ha_do) >= 100000) {
				WaifuOfGodModVariables.MapVariables.get(world).x_origin_son_ha_do = (-100000);
				WaifuOfGodModVariables.MapVariables.get(world).syncData(world);
				WaifuOfGodModVariables.MapVariables.get(world).z_origin_son_ha_do = (WaifuOfGodModVariables.MapVariables.get(world).z_origin_son_ha_do) + 1000;
				WaifuOfGodModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (!(itemstack.m_41784_().m_128471_("set_origin") == true)) {
			// The warning goes out only once per stack, because 'null_origin' stays set
			// afterwards.
			if (!(itemstack.m_41784_().m_128471_("null_origin") == true)) {
				itemstack.m_41784_().m_128379_("null_origin", (true));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a74\u00a7lWarning:\u00a7f No new space available for the item"), (false));
			}
		}
		// This tests the entity's m_21205_ stack rather than the itemstack argument, so the notice
		// depends on what that stack is.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.SON_HA_DO.get())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("change_dimen") == true)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a74\u00a7l-- \u00a7cThis item is used to open the small world \u00a74\u00a7l--"), (true));
		}
		// The scan runs only while the stack's flag is set and the entity is in the
		// son_ha_do_world dimension; the four values below are rewritten on each such call.
		if (itemstack.m_41784_().m_128471_("change_dimen") == true
				&& entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"))) {
			entity.getPersistentData().m_128347_("son_ha_do_tick", 3);
			entity.getPersistentData().m_128347_("than_trang", 3);
			entity.getPersistentData().m_128347_("than_trang_protection_tick", 10);
			entity.getPersistentData().m_128347_("than_trang_cdr_tick", 1);
			Vec3 _center = new Vec3((itemstack.m_41784_().m_128459_("x2_origin")), (itemstack.m_41784_().m_128459_("y2_origin")),
					(itemstack.m_41784_().m_128459_("z2_origin")));
			// Collects every entity in a cube reaching 256 blocks each way from the origin,
			// processed nearest first.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(256), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
				// Skips entities tagged phep_thuat, items, falling blocks, experience orbs, those
				// with 'canh_gioi' of 16 or more, and those sharing the user's 'name_tong_mon';
				// the user matches its own value and so is skipped too.
				if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("waifu_of_god:phep_thuat")))
						|| entityiterator instanceof ItemEntity || entityiterator instanceof FallingBlockEntity || entityiterator instanceof ExperienceOrb
						|| (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 16)
						|| (entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals(entity.getPersistentData().m_128461_("name_tong_mon")))) {
					// Particle count grows with size: width 0.6 and height 1.8 give ceil(1.8) = 2.
					count = Math.ceil(Math.max(entityiterator.m_20205_(), entityiterator.m_20206_()));
					if (world instanceof ServerLevel _level) {
						for (ServerPlayer _sp : _level.m_6907_()) {
							_level.m_8624_(_sp, WaifuOfGodModParticleTypes.GRAVITY.get(), true,
									entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(),
									(int) count, 0.25 + entityiterator.m_20205_() * 0.25, 0.25 + entityiterator.m_20206_() * 0.25,
									0.25 + entityiterator.m_20205_() * 0.25, 0);
						}
					}
					{
						Entity _ent = entityiterator;
						// Motion is zeroed on each call, so a caught entity keeps getting stopped
						// for as long as the scan keeps running.
						_ent.m_20256_(new Vec3(0, 0, 0));
					}
					// Living entities get effects of duration 20 (applied server side only), have
					// some effects removed, and get 'fixed_tick' 10 on world times divisible by
					// floor(80 - (16 - canh_gioi) * 5) + 1: canh_gioi 0 gives 1, so every time;
					// 8.9 gives 45; 10 gives 51.
					if (entityiterator instanceof LivingEntity) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_,

									20, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_,

									20, 5, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_,

									20, 5, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_,

									20, 5, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(),

									20, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_,

									20, 20, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_,

									20, 20, false, false));
						// These removals are not limited to the server side, unlike the additions
						// above.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19600_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19606_);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19609_);
						// This effect is removed from players only.
						if (entityiterator instanceof Player && entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19618_);
						// Lower realms get "fixed_tick" refreshed more often
						if ((world.m_6106_().m_6793_()) % (Math.floor(80 - (16 - (entityiterator.getPersistentData().m_128459_("canh_gioi"))) * 5) + 1) == 0)
							entityiterator.getPersistentData().m_128347_("fixed_tick", 10);
					}
				}
			}
		}
	}
}
