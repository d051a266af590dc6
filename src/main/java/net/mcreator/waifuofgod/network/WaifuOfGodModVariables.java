/*
 * Keeps the mod's variables at three scopes and mirrors them from server to client.
 * PlayerVariables lives in a capability attached to each non-fake Player: the provider saves it
 * through writeNBT and readNBT, clonePlayer carries it onto a replacement entity, and
 * syncPlayerVariables sends the whole object to its owner, where PlayerVariablesSyncMessage copies
 * it into the local player's instance. WorldVariables (one per ServerLevel) and MapVariables (one
 * store fetched from a fixed level) are SavedData kept in level storage. Their syncData sends a
 * SavedDataSyncMessage whose handler replaces the static clientSide copy that get returns off the
 * server. Code that changes a field must then call the matching sync method, or clients keep stale
 * values.
 */
package net.mcreator.waifuofgod.network;

import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Puts the outer class on the MOD event bus, where the setup and capability-registration events
 * for the two init methods arrive. The nested handler classes carry their own annotation with no
 * bus argument, so they subscribe on the default bus instead.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifuOfGodModVariables {
	/**
	 * Both overloads are named init; the bus tells them apart by their event parameter type. This
	 * one runs during common setup, on client and server alike, so each side can encode, decode
	 * and handle the two message types before any packet is sent.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each registration passes the message class, its encoder, the FriendlyByteBuf constructor
		// as decoder, and the handler. A message's encoder and decoder must write and read the
		// same values in the same order.
		WaifuOfGodMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		WaifuOfGodMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers PlayerVariables as a capability type, so the token-based
	 * PLAYER_VARIABLES_CAPABILITY declared further down refers to it.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Listens for player lifecycle events. The first three handlers push the server's copy of a
	 * player's variables to that player's client, and clonePlayer carries the data across an
	 * entity replacement.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Fires when a player joins. The capability is looked up with a null side. If it is
		 * absent, orElse supplies a new PlayerVariables, so the client receives only defaults and
		 * syncPlayerVariables writes the default name_tong_mon into persistent data.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Sync runs only when m_5776_ on the entity's m_9236_ returns false. The send inside
			// syncPlayerVariables also needs a ServerPlayer, so both checks must pass before a
			// packet goes out.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Runs once a respawned player entity exists. Sending here refreshes the client from the
		 * new entity's capability, which clonePlayer has filled from the old one.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Uses the same guard and orElse fallback as the login handler.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * A dimension change sends the full set of variables again, with the same guard and
		 * fallback as on login.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Copies the old entity's variables onto the new one whenever a player entity is replaced,
		 * on death and on other clones alike. The copy goes field by field, so a field added to
		 * PlayerVariables must also be added here, in writeNBT, in readNBT and in the client
		 * handler, or it resets.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original is revived before its capability is read. Forge invalidates the
			// capabilities of removed entities, and without this the lookup would fall back to a
			// fresh PlayerVariables, so the clone would receive only defaults.
			event.getOriginal().revive();
			// If the lookup still comes back empty, orElse returns a new instance, and the clone
			// is overwritten with default values.
			PlayerVariables original = event.getOriginal().getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// If the new entity lacks the capability, the copies land in a throwaway object and
			// are lost, and nothing reports that case.
			PlayerVariables clone = event.getEntity().getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.canh_gioi = original.canh_gioi;
			clone.time_dot_pha = original.time_dot_pha;
			clone.can_creative = original.can_creative;
			clone.distance_ball_magic = original.distance_ball_magic;
			clone.distance_Gaunt = original.distance_Gaunt;
			clone.high_level = original.high_level;
			clone.level = original.level;
			clone.Level = original.Level;
			clone.level2 = original.level2;
			clone.level3 = original.level3;
			clone.level4 = original.level4;
			clone.level5 = original.level5;
			clone.Magic_GUI = original.Magic_GUI;
			clone.Magic_Jump = original.Magic_Jump;
			clone.pitch_ball_magic = original.pitch_ball_magic;
			clone.pitch_shield = original.pitch_shield;
			clone.possibility_of_existence = original.possibility_of_existence;
			clone.rad_level_1 = original.rad_level_1;
			clone.rad_level_2 = original.rad_level_2;
			clone.rad_level_3 = original.rad_level_3;
			clone.rad_level_4 = original.rad_level_4;
			clone.rad_level_5 = original.rad_level_5;
			clone.radi = original.radi;
			clone.radi2 = original.radi2;
			clone.radi3 = original.radi3;
			clone.x_ball_magic = original.x_ball_magic;
			clone.x_level = original.x_level;
			clone.x_look_ball_magic = original.x_look_ball_magic;
			clone.x_shield = original.x_shield;
			clone.y_ball_magic = original.y_ball_magic;
			clone.y_level = original.y_level;
			clone.y_look_ball_magic = original.y_look_ball_magic;
			clone.y_shield = original.y_shield;
			clone.yaw_ball_magic = original.yaw_ball_magic;
			clone.yaw_level = original.yaw_level;
			clone.yaw_shield = original.yaw_shield;
			clone.z_ball_magic = original.z_ball_magic;
			clone.z_level = original.z_level;
			clone.z_look_ball_magic = original.z_look_ball_magic;
			clone.z_shield = original.z_shield;
			// Booleans and doubles copy by value, and Strings by immutable reference, so a later
			// change to one player's field leaves the other's alone.
			clone.health_gui = original.health_gui;
			clone.nap_linh_thach = original.nap_linh_thach;
			clone.shout1 = original.shout1;
			clone.shout2 = original.shout2;
			clone.shout3 = original.shout3;
			clone.shout4 = original.shout4;
			clone.shout5 = original.shout5;
			clone.skill_1 = original.skill_1;
			clone.skill_2 = original.skill_2;
			clone.skill_3 = original.skill_3;
			clone.skill_4 = original.skill_4;
			clone.lore_entity = original.lore_entity;
			clone.cultivate_level = original.cultivate_level;
			clone.x_gui = original.x_gui;
			clone.y_gui = original.y_gui;
			clone.exp_level = original.exp_level;
			clone.skill_thanh_khi = original.skill_thanh_khi;
			clone.spec_skill = original.spec_skill;
			clone.God_Set = original.God_Set;
			clone.text_remember = original.text_remember;
			clone.event = original.event;
			clone.trang_thai = original.trang_thai;
			// player_dimension is copied as saved, even when the replacement entity ends up in
			// another dimension; nothing here recomputes it.
			clone.player_dimension = original.player_dimension;
			clone.tick_swing = original.tick_swing;
			clone.ability_1 = original.ability_1;
			clone.ability_1_logic = original.ability_1_logic;
			clone.ability_2 = original.ability_2;
			clone.ability_2_logic = original.ability_2_logic;
			clone.ability_3 = original.ability_3;
			clone.ability_3_logic = original.ability_3_logic;
			clone.ability_4 = original.ability_4;
			clone.ability_4_logic = original.ability_4_logic;
			clone.ability_5 = original.ability_5;
			clone.ability_5_logic = original.ability_5_logic;
			clone.ability_6 = original.ability_6;
			clone.ability_6_logic = original.ability_6_logic;
			clone.ability_7 = original.ability_7;
			clone.ability_7_logic = original.ability_7_logic;
			clone.ability_8 = original.ability_8;
			clone.ability_8_logic = original.ability_8_logic;
			clone.ability_9 = original.ability_9;
			clone.ability_9_logic = original.ability_9_logic;
			clone.accept_fly = original.accept_fly;
			clone.armor_state = original.armor_state;
			clone.bi_ky_1 = original.bi_ky_1;
			clone.choce_bi_ky_left = original.choce_bi_ky_left;
			clone.choce_bi_ky_right = original.choce_bi_ky_right;
			clone.color_tong_mon = original.color_tong_mon;
			clone.control_events = original.control_events;
			clone.count_hu_canh = original.count_hu_canh;
			clone.cuong_chien_the = original.cuong_chien_the;
			clone.dan_the = original.dan_the;
			clone.de_than_giap = original.de_than_giap;
			clone.dist_gaunt_laser = original.dist_gaunt_laser;
			clone.dung_nguyen_the = original.dung_nguyen_the;
			clone.earth_spell = original.earth_spell;
			clone.hu_canh_level = original.hu_canh_level;
			clone.hurt_tick = original.hurt_tick;
			clone.item_gecko = original.item_gecko;
			// ItemStack fields are assigned by reference, so the clone holds the very stack
			// objects the original held. Mutating one of those stacks through either instance
			// changes both.
			clone.item_storege_curios = original.item_storege_curios;
			clone.level_chuc_vu = original.level_chuc_vu;
			clone.level_tong_mon = original.level_tong_mon;
			clone.linh_thach = original.linh_thach;
			clone.logic_anh_bo_tri_gioi = original.logic_anh_bo_tri_gioi;
			clone.logic_linh_quang_giap = original.logic_linh_quang_giap;
			clone.logic_loi_quang_don = original.logic_loi_quang_don;
			clone.logic_nhat_quyen_huy_thien = original.logic_nhat_quyen_huy_thien;
			clone.logic_thien_kiem_tru_diet = original.logic_thien_kiem_tru_diet;
			clone.logic_tinh_than_cong_kich = original.logic_tinh_than_cong_kich;
			clone.loi_the = original.loi_the;
			clone.magic_block4 = original.magic_block4;
			clone.magic_block_1 = original.magic_block_1;
			clone.magic_block_2 = original.magic_block_2;
			clone.magic_block_3 = original.magic_block_3;
			clone.max_stop_cultivate = original.max_stop_cultivate;
			// name_tong_mon is copied into the capability only. The new entity's persistent-data
			// copy is written later, by syncPlayerVariables, which the respawn and dimension
			// handlers call.
			clone.name_shout = original.name_shout;
			clone.name_spell = original.name_spell;
			clone.name_tong_mon = original.name_tong_mon;
			clone.phase_choce_bi_ky = original.phase_choce_bi_ky;
			clone.pitch_rail_gun = original.pitch_rail_gun;
			clone.r_magic = original.r_magic;
			clone.rad_earth = original.rad_earth;
			clone.rad_earth_2 = original.rad_earth_2;
			clone.radi_2_rail_gun = original.radi_2_rail_gun;
			clone.radi_3_rail_gun = original.radi_3_rail_gun;
			clone.radi_4_rail_gun = original.radi_4_rail_gun;
			clone.radi_god_shield = original.radi_god_shield;
			clone.radi_rail_gun = original.radi_rail_gun;
			clone.rand_bi_ky_1 = original.rand_bi_ky_1;
			clone.rand_bi_ky_2 = original.rand_bi_ky_2;
			clone.Rock_Sky = original.Rock_Sky;
			clone.spec_thunder_sword = original.spec_thunder_sword;
			clone.start_mod = original.start_mod;
			// sword_1 and sword_2, like thien_long_chan_khong_con a few lines below, are
			// ItemStacks and share references in the same way.
			clone.sword_1 = original.sword_1;
			clone.sword_2 = original.sword_2;
			clone.tam_ma = original.tam_ma;
			clone.than_giap = original.than_giap;
			clone.thien_long_chan_khong_con = original.thien_long_chan_khong_con;
			clone.thien_long_chan_khong_con_tick = original.thien_long_chan_khong_con_tick;
			clone.thien_phe_the = original.thien_phe_the;
			clone.time_rail_gun = original.time_rail_gun;
			clone.time_stop = original.time_stop;
			clone.time_stop_cultivate = original.time_stop_cultivate;
			clone.time_ulti_thunder_Sword = original.time_ulti_thunder_Sword;
			clone.TNT_mode = original.TNT_mode;
			clone.ulti_dark = original.ulti_dark;
			clone.ulti_god = original.ulti_god;
			clone.ulti_thunder_sword = original.ulti_thunder_sword;
			clone.ultimate_possibility_of_existence = original.ultimate_possibility_of_existence;
			clone.v_rail_gun = original.v_rail_gun;
			clone.vector_x_rail_gun = original.vector_x_rail_gun;
			clone.vector_y_rail_gun = original.vector_y_rail_gun;
			clone.vector_z_rail_gun = original.vector_z_rail_gun;
			clone.x1 = original.x1;
			clone.x2 = original.x2;
			clone.x2_rail_gun = original.x2_rail_gun;
			clone.x3 = original.x3;
			clone.x5 = original.x5;
			clone.x_dimension = original.x_dimension;
			clone.x_earth = original.x_earth;
			clone.x_gui_2 = original.x_gui_2;
			clone.x_health = original.x_health;
			clone.x_rail_gun = original.x_rail_gun;
			clone.y1 = original.y1;
			clone.y2 = original.y2;
			clone.y2_rail_gun = original.y2_rail_gun;
			clone.y3 = original.y3;
			clone.y5 = original.y5;
			clone.y_dimension = original.y_dimension;
			clone.y_earth = original.y_earth;
			clone.y_gui_2 = original.y_gui_2;
			clone.y_health = original.y_health;
			clone.y_rail_gun = original.y_rail_gun;
			clone.yaw_rail_gun = original.yaw_rail_gun;
			clone.your_balance = original.your_balance;
			clone.z1 = original.z1;
			clone.z2 = original.z2;
			clone.z2_rail_gun = original.z2_rail_gun;
			clone.z3 = original.z3;
			clone.z5 = original.z5;
			clone.z_dimension = original.z_dimension;
			clone.z_earth = original.z_earth;
			clone.z_health = original.z_health;
			clone.z_rail_gun = original.z_rail_gun;
			// Can_Jump_God_Gaunt is the one field kept only on a non-death clone. Example: the
			// original holds false. If isWasDeath() is true, this block is skipped and the clone
			// keeps its initial true; on any other clone the false is carried across.
			if (!event.isWasDeath()) {
				clone.Can_Jump_God_Gaunt = original.Can_Jump_God_Gaunt;
			}
		}
	}

	/**
	 * Per-level store of one boolean and many doubles, saved with the level under DATA_NAME. get
	 * returns a separate instance for each ServerLevel, so one field can hold different values in
	 * different dimensions. Some names match PlayerVariables fields (canh_gioi, can_creative,
	 * TNT_mode), but the two are stored apart.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Storage key passed to get. Renaming it points each level at a new store built by the
		 * constructor and leaves previously saved values unread.
		 */
		public static final String DATA_NAME = "waifu_of_god_worldvars";
		/**
		 * Field initialisers give a new world its starting values (false and 0); a stored world's
		 * values come from read instead.
		 */
		public boolean animation_chuot_phai = false;
		public double can_creative = 0;
		public double canh_gioi = 0;
		public double de_than_khien_ticks = 0;
		public double de_than_kiem_ticks = 0;
		public double earth_spell = 0;
		public double Health_Waifus = 0;
		public double hop_the_de_than_khi = 0;
		public double huyen_thien_khai_giap_truong_ticks = 0;
		public double item_gecko = 0;
		public double length_god = 0;
		public double magic_block_1 = 0;
		public double magic_block_2 = 0;
		public double magic_block_3 = 0;
		public double magic_scythe = 0;
		public double pitch_rail_gun = 0;
		public double pitch_shield = 0;
		public double r_magic = 0;
		public double rad_ulti_guard = 0;
		public double radi2 = 0;
		public double radi_2_rail_gun = 0;
		public double radi_3_rail_gun = 0;
		public double radi_4_rail_gun = 0;
		public double radi_rail_gun = 0;
		public double spec_thunder_sword = 0;
		public double than_khi = 0;
		public double thanh_khi = 0;
		public double thien_quang_kiem_ticks = 0;
		public double tien_khi = 0;
		public double time_rail_gun = 0;
		public double time_ulti_guard = 0;
		public double TNT_mode = 0;
		public double u_minh_kiem_ticks = 0;
		public double ulti_dark = 0;
		public double v_rail_gun = 0;
		public double vector_x_rail_gun = 0;
		public double vector_y_rail_gun = 0;
		public double vector_z_rail_gun = 0;
		public double x1 = 0;
		public double x2 = 0;
		public double x2_rail_gun = 0;
		public double x3 = 0;
		/**
		 * x_poi_target, y_poi_target and z_poi_target are three independent doubles. Code that
		 * treats them as one point has to set all three before calling syncData, or clients may
		 * see a mix of old and new coordinates.
		 */
		public double x_poi_target = 0;
		public double x_rail_gun = 0;
		public double y1 = 0;
		public double y2 = 0;
		public double y2_rail_gun = 0;
		public double y3 = 0;
		public double y_poi_target = 0;
		public double y_rail_gun = 0;
		public double yaw_rail_gun = 0;
		public double yaw_shield = 0;
		public double z1 = 0;
		public double z2 = 0;
		public double z2_rail_gun = 0;
		public double z3 = 0;
		public double z_poi_target = 0;
		public double z_rail_gun = 0;

		/**
		 * Reader handed to level storage in get. It builds a blank instance and lets read fill it
		 * from the saved tag.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Reads each field from the key that spells its name. read and m_7176_ must use identical
		 * key strings and matching value types (m_128471_ with m_128379_, m_128459_ with
		 * m_128347_). The network decoder calls this method too, so the same rules cover synced
		 * data.
		 */
		public void read(CompoundTag nbt) {
			animation_chuot_phai = nbt.m_128471_("animation_chuot_phai");
			can_creative = nbt.m_128459_("can_creative");
			canh_gioi = nbt.m_128459_("canh_gioi");
			de_than_khien_ticks = nbt.m_128459_("de_than_khien_ticks");
			de_than_kiem_ticks = nbt.m_128459_("de_than_kiem_ticks");
			earth_spell = nbt.m_128459_("earth_spell");
			Health_Waifus = nbt.m_128459_("Health_Waifus");
			hop_the_de_than_khi = nbt.m_128459_("hop_the_de_than_khi");
			huyen_thien_khai_giap_truong_ticks = nbt.m_128459_("huyen_thien_khai_giap_truong_ticks");
			item_gecko = nbt.m_128459_("item_gecko");
			length_god = nbt.m_128459_("length_god");
			magic_block_1 = nbt.m_128459_("magic_block_1");
			magic_block_2 = nbt.m_128459_("magic_block_2");
			magic_block_3 = nbt.m_128459_("magic_block_3");
			magic_scythe = nbt.m_128459_("magic_scythe");
			pitch_rail_gun = nbt.m_128459_("pitch_rail_gun");
			pitch_shield = nbt.m_128459_("pitch_shield");
			r_magic = nbt.m_128459_("r_magic");
			rad_ulti_guard = nbt.m_128459_("rad_ulti_guard");
			radi2 = nbt.m_128459_("radi2");
			radi_2_rail_gun = nbt.m_128459_("radi_2_rail_gun");
			radi_3_rail_gun = nbt.m_128459_("radi_3_rail_gun");
			radi_4_rail_gun = nbt.m_128459_("radi_4_rail_gun");
			radi_rail_gun = nbt.m_128459_("radi_rail_gun");
			spec_thunder_sword = nbt.m_128459_("spec_thunder_sword");
			than_khi = nbt.m_128459_("than_khi");
			thanh_khi = nbt.m_128459_("thanh_khi");
			thien_quang_kiem_ticks = nbt.m_128459_("thien_quang_kiem_ticks");
			tien_khi = nbt.m_128459_("tien_khi");
			time_rail_gun = nbt.m_128459_("time_rail_gun");
			time_ulti_guard = nbt.m_128459_("time_ulti_guard");
			// Keys are case-sensitive: "TNT_mode" and "Health_Waifus" must keep their capitals
			// both here and in m_7176_.
			TNT_mode = nbt.m_128459_("TNT_mode");
			u_minh_kiem_ticks = nbt.m_128459_("u_minh_kiem_ticks");
			ulti_dark = nbt.m_128459_("ulti_dark");
			v_rail_gun = nbt.m_128459_("v_rail_gun");
			vector_x_rail_gun = nbt.m_128459_("vector_x_rail_gun");
			vector_y_rail_gun = nbt.m_128459_("vector_y_rail_gun");
			vector_z_rail_gun = nbt.m_128459_("vector_z_rail_gun");
			x1 = nbt.m_128459_("x1");
			x2 = nbt.m_128459_("x2");
			x2_rail_gun = nbt.m_128459_("x2_rail_gun");
			x3 = nbt.m_128459_("x3");
			x_poi_target = nbt.m_128459_("x_poi_target");
			x_rail_gun = nbt.m_128459_("x_rail_gun");
			y1 = nbt.m_128459_("y1");
			y2 = nbt.m_128459_("y2");
			y2_rail_gun = nbt.m_128459_("y2_rail_gun");
			y3 = nbt.m_128459_("y3");
			y_poi_target = nbt.m_128459_("y_poi_target");
			y_rail_gun = nbt.m_128459_("y_rail_gun");
			yaw_rail_gun = nbt.m_128459_("yaw_rail_gun");
			yaw_shield = nbt.m_128459_("yaw_shield");
			z1 = nbt.m_128459_("z1");
			z2 = nbt.m_128459_("z2");
			z2_rail_gun = nbt.m_128459_("z2_rail_gun");
			z3 = nbt.m_128459_("z3");
			z_poi_target = nbt.m_128459_("z_poi_target");
			z_rail_gun = nbt.m_128459_("z_rail_gun");
		}

		/**
		 * Writer counterpart of read. It fills the tag it is given and returns that same tag, and
		 * SavedDataSyncMessage.buffer relies on this to put the whole store on the wire.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("animation_chuot_phai", animation_chuot_phai);
			nbt.m_128347_("can_creative", can_creative);
			nbt.m_128347_("canh_gioi", canh_gioi);
			nbt.m_128347_("de_than_khien_ticks", de_than_khien_ticks);
			nbt.m_128347_("de_than_kiem_ticks", de_than_kiem_ticks);
			nbt.m_128347_("earth_spell", earth_spell);
			// Each key written here has to appear, spelled identically, in read; a key only
			// written is saved but never restored.
			nbt.m_128347_("Health_Waifus", Health_Waifus);
			nbt.m_128347_("hop_the_de_than_khi", hop_the_de_than_khi);
			nbt.m_128347_("huyen_thien_khai_giap_truong_ticks", huyen_thien_khai_giap_truong_ticks);
			nbt.m_128347_("item_gecko", item_gecko);
			nbt.m_128347_("length_god", length_god);
			nbt.m_128347_("magic_block_1", magic_block_1);
			nbt.m_128347_("magic_block_2", magic_block_2);
			nbt.m_128347_("magic_block_3", magic_block_3);
			nbt.m_128347_("magic_scythe", magic_scythe);
			nbt.m_128347_("pitch_rail_gun", pitch_rail_gun);
			nbt.m_128347_("pitch_shield", pitch_shield);
			nbt.m_128347_("r_magic", r_magic);
			nbt.m_128347_("rad_ulti_guard", rad_ulti_guard);
			nbt.m_128347_("radi2", radi2);
			nbt.m_128347_("radi_2_rail_gun", radi_2_rail_gun);
			nbt.m_128347_("radi_3_rail_gun", radi_3_rail_gun);
			nbt.m_128347_("radi_4_rail_gun", radi_4_rail_gun);
			nbt.m_128347_("radi_rail_gun", radi_rail_gun);
			nbt.m_128347_("spec_thunder_sword", spec_thunder_sword);
			nbt.m_128347_("than_khi", than_khi);
			nbt.m_128347_("thanh_khi", thanh_khi);
			nbt.m_128347_("thien_quang_kiem_ticks", thien_quang_kiem_ticks);
			nbt.m_128347_("tien_khi", tien_khi);
			nbt.m_128347_("time_rail_gun", time_rail_gun);
			nbt.m_128347_("time_ulti_guard", time_ulti_guard);
			nbt.m_128347_("TNT_mode", TNT_mode);
			nbt.m_128347_("u_minh_kiem_ticks", u_minh_kiem_ticks);
			nbt.m_128347_("ulti_dark", ulti_dark);
			nbt.m_128347_("v_rail_gun", v_rail_gun);
			nbt.m_128347_("vector_x_rail_gun", vector_x_rail_gun);
			nbt.m_128347_("vector_y_rail_gun", vector_y_rail_gun);
			nbt.m_128347_("vector_z_rail_gun", vector_z_rail_gun);
			nbt.m_128347_("x1", x1);
			nbt.m_128347_("x2", x2);
			nbt.m_128347_("x2_rail_gun", x2_rail_gun);
			nbt.m_128347_("x3", x3);
			nbt.m_128347_("x_poi_target", x_poi_target);
			nbt.m_128347_("x_rail_gun", x_rail_gun);
			nbt.m_128347_("y1", y1);
			nbt.m_128347_("y2", y2);
			nbt.m_128347_("y2_rail_gun", y2_rail_gun);
			nbt.m_128347_("y3", y3);
			nbt.m_128347_("y_poi_target", y_poi_target);
			nbt.m_128347_("y_rail_gun", y_rail_gun);
			nbt.m_128347_("yaw_rail_gun", yaw_rail_gun);
			nbt.m_128347_("yaw_shield", yaw_shield);
			nbt.m_128347_("z1", z1);
			nbt.m_128347_("z2", z2);
			nbt.m_128347_("z2_rail_gun", z2_rail_gun);
			nbt.m_128347_("z3", z3);
			nbt.m_128347_("z_poi_target", z_poi_target);
			nbt.m_128347_("z_rail_gun", z_rail_gun);
			return nbt;
		}

		/**
		 * Call after changing fields. It first calls m_77762_ on this store whatever the side.
		 * Then, only for a Level whose m_5776_ is false, it sends a type-1 SavedDataSyncMessage to
		 * the players in that level's dimension, chosen by PacketDistributor.DIMENSION from
		 * level::m_46472_.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// A LevelAccessor that is not a Level sends nothing, though the m_77762_ call above
			// has still run.
			if (world instanceof Level level && !level.m_5776_())
				WaifuOfGodMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, this));
		}

		/**
		 * Client-side copy returned by get. It starts with defaults and is replaced wholesale by
		 * the sync handler, so a reference obtained before a sync keeps the old values; call get
		 * again rather than keeping the result.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * On a ServerLevel this looks the store up in that level's own storage under DATA_NAME,
		 * with load as the reader and the no-argument constructor as the factory. Any other
		 * accessor, a client level included, gets clientSide.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * A single store of four doubles shared across dimensions. get always fetches it from the same
	 * fixed level, and syncData sends it to all players rather than to one dimension.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Kept distinct from WorldVariables.DATA_NAME because the fixed level used by get also
		 * holds that level's own WorldVariables; equal names would make the two classes share one
		 * saved entry.
		 */
		public static final String DATA_NAME = "waifu_of_god_mapvars";
		/**
		 * All four fields default to 0, and read and m_7176_ below must list the same four keys.
		 */
		public double num_event = 0;
		public double time_event = 0;
		public double x_origin_son_ha_do = 0;
		public double z_origin_son_ha_do = 0;

		/**
		 * Same pattern as WorldVariables.load: a blank instance filled by read. Level storage uses
		 * it, while the network decoder calls read directly.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Each key matches its field name. A key written by m_7176_ but missing here would be
		 * saved yet never restored.
		 */
		public void read(CompoundTag nbt) {
			num_event = nbt.m_128459_("num_event");
			time_event = nbt.m_128459_("time_event");
			x_origin_son_ha_do = nbt.m_128459_("x_origin_son_ha_do");
			z_origin_son_ha_do = nbt.m_128459_("z_origin_son_ha_do");
		}

		/**
		 * Mirror of read: adds the four values to the given tag and returns that tag.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("num_event", num_event);
			nbt.m_128347_("time_event", time_event);
			nbt.m_128347_("x_origin_son_ha_do", x_origin_son_ha_do);
			nbt.m_128347_("z_origin_son_ha_do", z_origin_son_ha_do);
			return nbt;
		}

		/**
		 * Same steps as WorldVariables.syncData, but the packet carries type 0 and goes out
		 * through PacketDistributor.ALL, so players in every dimension receive it.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				WaifuOfGodMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * Client-side copy, replaced by each type-0 sync message. It is a static field, shared by
		 * all client-side callers of get.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * The level passed in only decides server or client. On a server the store is read from
		 * the level that m_7654_ and m_129880_ give for Level.f_46428_, so calling get from any
		 * dimension reaches the same saved data.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries one SavedData store from server to client. type selects the class the receiver
	 * rebuilds: 0 means MapVariables and any other value means WorldVariables.
	 */
	public static class SavedDataSyncMessage {
		/**
		 * Written first on the wire, as an int. syncData passes 0 for MapVariables and 1 for
		 * WorldVariables.
		 */
		private final int type;
		/**
		 * Not final, because the decoder assigns it only when it finds a tag. It stays null
		 * otherwise, and the handler skips such messages.
		 */
		private SavedData data;

		/**
		 * Decoder: reads the type, then the tag, in the order buffer wrote them.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			if (nbt != null) {
				// Example: type 1 with a tag yields a new WorldVariables, type 0 a new
				// MapVariables, and an unexpected type such as 7 also a WorldVariables.
				this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
				// The instanceof checks select the read method of the class just created; the
				// branch taken always matches the ternary above.
				if (this.data instanceof MapVariables mapVariables)
					mapVariables.read(nbt);
				else if (this.data instanceof WorldVariables worldVariables)
					worldVariables.read(nbt);
			}
		}

		/**
		 * Sending-side constructor. It keeps a reference to the live store, not a snapshot, so
		 * buffer serialises whatever values the store holds when the encoder runs.
		 */
		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * Encoder, in the decoder's order: the int type first, then the store's m_7176_ output on
		 * a fresh CompoundTag.
		 */
		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			// With null data only the type is written.
			if (message.data != null)
				buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * Applies a store on arrival. The work is queued through enqueueWork, so the static
		 * clientSide fields are replaced on the game thread rather than the network thread.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Acts only on the client side of the connection and only when a store was
				// decoded; a server receiving this message ignores it.
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					// The casts rely on the decoder having built the class that type names, so
					// type 0 holds a MapVariables here and any other type a WorldVariables.
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			// Marked handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Resolved from the type token. It refers to PlayerVariables once
	 * init(RegisterCapabilitiesEvent) has registered that type, and getCapability compares against
	 * it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider per attached player. It owns a single PlayerVariables, exposes it through
	 * PLAYER_VARIABLES_CAPABILITY, and is what Forge calls to save and restore that object with
	 * the player's data.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		/**
		 * Attaches a new provider to each Player entity except FakePlayer instances. Fake players
		 * therefore carry no variables, and lookups on them fall back to the orElse defaults used
		 * throughout this class.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("waifu_of_god", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * The one instance served by every capability lookup on this player. It is final, so its
		 * identity never changes and only its fields are rewritten.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps that same playerVariables object; cast() in getCapability hands it out typed as
		 * the requested capability.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		/**
		 * Returns the wrapped instance only for PLAYER_VARIABLES_CAPABILITY and an empty optional
		 * otherwise. The side argument is not used, so passing null, as the callers here do, is
		 * accepted.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		/**
		 * Saves by delegating to writeNBT. The result is stored under the
		 * waifu_of_god:player_variables key given at attach time, so changing that
		 * ResourceLocation would leave previously saved player data unread.
		 */
		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		/**
		 * Restores by delegating to readNBT, which expects the CompoundTag that serializeNBT
		 * produced.
		 */
		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player data carried by the capability. Fields are public and changed directly by
	 * callers. Changes reach the client only through syncPlayerVariables, and reach disk only when
	 * the provider's serializeNBT runs.
	 */
	public static class PlayerVariables {
		/**
		 * The only field that starts as true. It is also the only field clonePlayer skips on
		 * death, so a player who respawns after dying gets true back.
		 */
		public boolean Can_Jump_God_Gaunt = true;
		public double canh_gioi = 0.0;
		public double time_dot_pha = 0.0;
		public double can_creative = 0.0;
		public double distance_ball_magic = 0.0;
		public double distance_Gaunt = 0.0;
		public double high_level = 0.0;
		public double level = 0.0;
		/**
		 * String fields start as a two-character string holding a pair of double-quote characters,
		 * not as an empty string, so isEmpty() is false on a fresh instance.
		 */
		public String Level = "\"\"";
		public double level2 = 0.0;
		public double level3 = 0.0;
		public double level4 = 0.0;
		public double level5 = 0.0;
		public double Magic_GUI = 0.0;
		public double Magic_Jump = 0.0;
		public double pitch_ball_magic = 0.0;
		public double pitch_shield = 0.0;
		public double possibility_of_existence = 0.0;
		public double rad_level_1 = 0.0;
		public double rad_level_2 = 0.0;
		public double rad_level_3 = 0.0;
		public double rad_level_4 = 0.0;
		public double rad_level_5 = 0.0;
		public double radi = 0.0;
		public double radi2 = 0.0;
		public double radi3 = 0.0;
		public double x_ball_magic = 0.0;
		public double x_level = 0.0;
		public double x_look_ball_magic = 0.0;
		public double x_shield = 0.0;
		public double y_ball_magic = 0.0;
		public double y_level = 0.0;
		public double y_look_ball_magic = 0.0;
		public double y_shield = 0.0;
		public double yaw_ball_magic = 0.0;
		public double yaw_level = 0.0;
		public double yaw_shield = 0.0;
		public double z_ball_magic = 0.0;
		public double z_level = 0.0;
		public double z_look_ball_magic = 0.0;
		public double z_shield = 0.0;
		public boolean health_gui = false;
		public double nap_linh_thach = 0.0;
		public boolean shout1 = false;
		public boolean shout2 = false;
		public boolean shout3 = false;
		public boolean shout4 = false;
		public boolean shout5 = false;
		public String skill_1 = "\"\"";
		public String skill_2 = "\"\"";
		public String skill_3 = "\"\"";
		public String skill_4 = "\"\"";
		public String lore_entity = "\"\"";
		public double cultivate_level = 0.0;
		public double x_gui = 0.0;
		public double y_gui = 0.0;
		public double exp_level = 0.0;
		public double skill_thanh_khi = 0.0;
		public double spec_skill = 0.0;
		public boolean God_Set = false;
		public double text_remember = 0.0;
		public boolean event = false;
		public double trang_thai = 0;
		public String player_dimension = "\"\"";
		public double tick_swing = 0;
		public double ability_1 = 0;
		public boolean ability_1_logic = false;
		public double ability_2 = 0;
		public boolean ability_2_logic = false;
		public double ability_3 = 0;
		public boolean ability_3_logic = false;
		public double ability_4 = 0;
		public boolean ability_4_logic = false;
		public double ability_5 = 0;
		public boolean ability_5_logic = false;
		public double ability_6 = 0;
		public boolean ability_6_logic = false;
		public double ability_7 = 0;
		public boolean ability_7_logic = false;
		public double ability_8 = 0;
		public boolean ability_8_logic = false;
		public double ability_9 = 0;
		public boolean ability_9_logic = false;
		public boolean accept_fly = false;
		public double armor_state = 0;
		public String bi_ky_1 = "\"\"";
		public boolean choce_bi_ky_left = false;
		public boolean choce_bi_ky_right = false;
		public String color_tong_mon = "\"\"";
		public double control_events = 0;
		public double count_hu_canh = 0;
		public double cuong_chien_the = 0;
		public double dan_the = 0;
		public double de_than_giap = 0;
		public double dist_gaunt_laser = 0;
		public double dung_nguyen_the = 0;
		public double earth_spell = 0;
		public double hu_canh_level = 0;
		public double hurt_tick = 0;
		public double item_gecko = 0;
		/**
		 * ItemStack fields start as ItemStack.f_41583_ and are saved as nested compound tags.
		 * Assignments elsewhere in this class pass stack references, not copies.
		 */
		public ItemStack item_storege_curios = ItemStack.f_41583_;
		public double level_chuc_vu = 0;
		public double level_tong_mon = 0;
		public ItemStack linh_thach = ItemStack.f_41583_;
		public boolean logic_anh_bo_tri_gioi = false;
		public boolean logic_linh_quang_giap = false;
		public boolean logic_loi_quang_don = false;
		public boolean logic_nhat_quyen_huy_thien = false;
		public boolean logic_thien_kiem_tru_diet = false;
		public boolean logic_tinh_than_cong_kich = false;
		public double loi_the = 0;
		public double magic_block4 = 0;
		public double magic_block_1 = 0;
		public double magic_block_2 = 0;
		public double magic_block_3 = 0;
		public double max_stop_cultivate = 0;
		public String name_shout = "\"\"";
		public String name_spell = "\"\"";
		public String name_tong_mon = "\"\"";
		public double phase_choce_bi_ky = 0;
		public double pitch_rail_gun = 0;
		public double r_magic = 0;
		public double rad_earth = 0;
		public double rad_earth_2 = 0;
		public double radi_2_rail_gun = 0;
		public double radi_3_rail_gun = 0;
		public double radi_4_rail_gun = 0;
		public double radi_god_shield = 0;
		public double radi_rail_gun = 0;
		public double rand_bi_ky_1 = 0;
		public double rand_bi_ky_2 = 0;
		public double Rock_Sky = 0;
		public double spec_thunder_sword = 0;
		public double start_mod = 0;
		public ItemStack sword_1 = ItemStack.f_41583_;
		public ItemStack sword_2 = ItemStack.f_41583_;
		public double tam_ma = 0;
		public double than_giap = 0;
		public ItemStack thien_long_chan_khong_con = ItemStack.f_41583_;
		public double thien_long_chan_khong_con_tick = 0;
		public double thien_phe_the = 0;
		public double time_rail_gun = 0;
		public boolean time_stop = false;
		public double time_stop_cultivate = 0;
		public double time_ulti_thunder_Sword = 0;
		public double TNT_mode = 0;
		public double ulti_dark = 0;
		public double ulti_god = 0;
		public boolean ulti_thunder_sword = false;
		public double ultimate_possibility_of_existence = 0;
		public double v_rail_gun = 0;
		public double vector_x_rail_gun = 0;
		public double vector_y_rail_gun = 0;
		public double vector_z_rail_gun = 0;
		public double x1 = 0;
		public double x2 = 0;
		public double x2_rail_gun = 0;
		public double x3 = 0;
		public double x5 = 0;
		public double x_dimension = 0;
		public double x_earth = 0;
		public double x_gui_2 = 0;
		public double x_health = 0;
		public double x_rail_gun = 0;
		public double y1 = 0;
		public double y2 = 0;
		public double y2_rail_gun = 0;
		public double y3 = 0;
		public double y5 = 0;
		public double y_dimension = 0;
		public double y_earth = 0;
		public double y_gui_2 = 0;
		public double y_health = 0;
		public double y_rail_gun = 0;
		public double yaw_rail_gun = 0;
		public double your_balance = 0;
		public double z1 = 0;
		public double z2 = 0;
		public double z2_rail_gun = 0;
		public double z3 = 0;
		public double z5 = 0;
		public double z_dimension = 0;
		public double z_earth = 0;
		public double z_health = 0;
		public double z_rail_gun = 0;

		/**
		 * Stores name_tong_mon in the entity's persistent data for any Entity. The packet, though,
		 * goes only to a ServerPlayer, and PacketDistributor.PLAYER delivers it to that one player
		 * alone.
		 */
		public void syncPlayerVariables(Entity entity) {
			// The sect name is also read from the player's persistent data (HUD, karma region, fields).
			entity.getPersistentData().m_128359_("name_tong_mon", name_tong_mon);
			// The message holds this live object, and PlayerVariablesSyncMessage.buffer serialises
			// its fields when the message is encoded.
			if (entity instanceof ServerPlayer serverPlayer)
				WaifuOfGodMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Builds a CompoundTag with one entry per field, keyed by the field's name. It serves both
		 * saving (serializeNBT) and the network (PlayerVariablesSyncMessage.buffer), so its key
		 * list and readNBT's must stay identical.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Booleans go through m_128379_, doubles through m_128347_, Strings through m_128359_
			// and ItemStacks through m_128365_; readNBT reads each key back with the matching
			// getter.
			nbt.m_128379_("Can_Jump_God_Gaunt", Can_Jump_God_Gaunt);
			nbt.m_128347_("canh_gioi", canh_gioi);
			nbt.m_128347_("time_dot_pha", time_dot_pha);
			nbt.m_128347_("can_creative", can_creative);
			nbt.m_128347_("distance_ball_magic", distance_ball_magic);
			nbt.m_128347_("distance_Gaunt", distance_Gaunt);
			nbt.m_128347_("high_level", high_level);
			nbt.m_128347_("level", level);
			// "level" and "Level" are separate keys, because tag keys are case-sensitive: one
			// holds a double, the other a String.
			nbt.m_128359_("Level", Level);
			nbt.m_128347_("level2", level2);
			nbt.m_128347_("level3", level3);
			nbt.m_128347_("level4", level4);
			nbt.m_128347_("level5", level5);
			nbt.m_128347_("Magic_GUI", Magic_GUI);
			nbt.m_128347_("Magic_Jump", Magic_Jump);
			nbt.m_128347_("pitch_ball_magic", pitch_ball_magic);
			nbt.m_128347_("pitch_shield", pitch_shield);
			nbt.m_128347_("possibility_of_existence", possibility_of_existence);
			nbt.m_128347_("rad_level_1", rad_level_1);
			nbt.m_128347_("rad_level_2", rad_level_2);
			nbt.m_128347_("rad_level_3", rad_level_3);
			nbt.m_128347_("rad_level_4", rad_level_4);
			nbt.m_128347_("rad_level_5", rad_level_5);
			nbt.m_128347_("radi", radi);
			nbt.m_128347_("radi2", radi2);
			nbt.m_128347_("radi3", radi3);
			nbt.m_128347_("x_ball_magic", x_ball_magic);
			nbt.m_128347_("x_level", x_level);
			nbt.m_128347_("x_look_ball_magic", x_look_ball_magic);
			nbt.m_128347_("x_shield", x_shield);
			nbt.m_128347_("y_ball_magic", y_ball_magic);
			nbt.m_128347_("y_level", y_level);
			nbt.m_128347_("y_look_ball_magic", y_look_ball_magic);
			nbt.m_128347_("y_shield", y_shield);
			nbt.m_128347_("yaw_ball_magic", yaw_ball_magic);
			nbt.m_128347_("yaw_level", yaw_level);
			nbt.m_128347_("yaw_shield", yaw_shield);
			nbt.m_128347_("z_ball_magic", z_ball_magic);
			nbt.m_128347_("z_level", z_level);
			nbt.m_128347_("z_look_ball_magic", z_look_ball_magic);
			nbt.m_128347_("z_shield", z_shield);
			nbt.m_128379_("health_gui", health_gui);
			nbt.m_128347_("nap_linh_thach", nap_linh_thach);
			nbt.m_128379_("shout1", shout1);
			nbt.m_128379_("shout2", shout2);
			nbt.m_128379_("shout3", shout3);
			nbt.m_128379_("shout4", shout4);
			nbt.m_128379_("shout5", shout5);
			nbt.m_128359_("skill_1", skill_1);
			nbt.m_128359_("skill_2", skill_2);
			nbt.m_128359_("skill_3", skill_3);
			nbt.m_128359_("skill_4", skill_4);
			nbt.m_128359_("lore_entity", lore_entity);
			nbt.m_128347_("cultivate_level", cultivate_level);
			nbt.m_128347_("x_gui", x_gui);
			nbt.m_128347_("y_gui", y_gui);
			nbt.m_128347_("exp_level", exp_level);
			nbt.m_128347_("skill_thanh_khi", skill_thanh_khi);
			nbt.m_128347_("spec_skill", spec_skill);
			nbt.m_128379_("God_Set", God_Set);
			nbt.m_128347_("text_remember", text_remember);
			nbt.m_128379_("event", event);
			nbt.m_128347_("trang_thai", trang_thai);
			nbt.m_128359_("player_dimension", player_dimension);
			nbt.m_128347_("tick_swing", tick_swing);
			nbt.m_128347_("ability_1", ability_1);
			nbt.m_128379_("ability_1_logic", ability_1_logic);
			nbt.m_128347_("ability_2", ability_2);
			nbt.m_128379_("ability_2_logic", ability_2_logic);
			nbt.m_128347_("ability_3", ability_3);
			nbt.m_128379_("ability_3_logic", ability_3_logic);
			nbt.m_128347_("ability_4", ability_4);
			nbt.m_128379_("ability_4_logic", ability_4_logic);
			nbt.m_128347_("ability_5", ability_5);
			nbt.m_128379_("ability_5_logic", ability_5_logic);
			nbt.m_128347_("ability_6", ability_6);
			nbt.m_128379_("ability_6_logic", ability_6_logic);
			nbt.m_128347_("ability_7", ability_7);
			nbt.m_128379_("ability_7_logic", ability_7_logic);
			nbt.m_128347_("ability_8", ability_8);
			nbt.m_128379_("ability_8_logic", ability_8_logic);
			nbt.m_128347_("ability_9", ability_9);
			nbt.m_128379_("ability_9_logic", ability_9_logic);
			nbt.m_128379_("accept_fly", accept_fly);
			nbt.m_128347_("armor_state", armor_state);
			nbt.m_128359_("bi_ky_1", bi_ky_1);
			nbt.m_128379_("choce_bi_ky_left", choce_bi_ky_left);
			nbt.m_128379_("choce_bi_ky_right", choce_bi_ky_right);
			nbt.m_128359_("color_tong_mon", color_tong_mon);
			nbt.m_128347_("control_events", control_events);
			nbt.m_128347_("count_hu_canh", count_hu_canh);
			nbt.m_128347_("cuong_chien_the", cuong_chien_the);
			nbt.m_128347_("dan_the", dan_the);
			nbt.m_128347_("de_than_giap", de_than_giap);
			nbt.m_128347_("dist_gaunt_laser", dist_gaunt_laser);
			nbt.m_128347_("dung_nguyen_the", dung_nguyen_the);
			nbt.m_128347_("earth_spell", earth_spell);
			nbt.m_128347_("hu_canh_level", hu_canh_level);
			nbt.m_128347_("hurt_tick", hurt_tick);
			nbt.m_128347_("item_gecko", item_gecko);
			// Each ItemStack is written through m_41739_ into its own fresh CompoundTag and nested
			// under the field's key, and readNBT rebuilds the stack from that nested tag.
			nbt.m_128365_("item_storege_curios", item_storege_curios.m_41739_(new CompoundTag()));
			nbt.m_128347_("level_chuc_vu", level_chuc_vu);
			nbt.m_128347_("level_tong_mon", level_tong_mon);
			nbt.m_128365_("linh_thach", linh_thach.m_41739_(new CompoundTag()));
			nbt.m_128379_("logic_anh_bo_tri_gioi", logic_anh_bo_tri_gioi);
			nbt.m_128379_("logic_linh_quang_giap", logic_linh_quang_giap);
			nbt.m_128379_("logic_loi_quang_don", logic_loi_quang_don);
			nbt.m_128379_("logic_nhat_quyen_huy_thien", logic_nhat_quyen_huy_thien);
			nbt.m_128379_("logic_thien_kiem_tru_diet", logic_thien_kiem_tru_diet);
			nbt.m_128379_("logic_tinh_than_cong_kich", logic_tinh_than_cong_kich);
			nbt.m_128347_("loi_the", loi_the);
			nbt.m_128347_("magic_block4", magic_block4);
			nbt.m_128347_("magic_block_1", magic_block_1);
			nbt.m_128347_("magic_block_2", magic_block_2);
			nbt.m_128347_("magic_block_3", magic_block_3);
			nbt.m_128347_("max_stop_cultivate", max_stop_cultivate);
			nbt.m_128359_("name_shout", name_shout);
			nbt.m_128359_("name_spell", name_spell);
			// name_tong_mon is saved here as part of the capability; its persistent-data copy is
			// written separately, by syncPlayerVariables.
			nbt.m_128359_("name_tong_mon", name_tong_mon);
			nbt.m_128347_("phase_choce_bi_ky", phase_choce_bi_ky);
			nbt.m_128347_("pitch_rail_gun", pitch_rail_gun);
			nbt.m_128347_("r_magic", r_magic);
			nbt.m_128347_("rad_earth", rad_earth);
			nbt.m_128347_("rad_earth_2", rad_earth_2);
			nbt.m_128347_("radi_2_rail_gun", radi_2_rail_gun);
			nbt.m_128347_("radi_3_rail_gun", radi_3_rail_gun);
			nbt.m_128347_("radi_4_rail_gun", radi_4_rail_gun);
			nbt.m_128347_("radi_god_shield", radi_god_shield);
			nbt.m_128347_("radi_rail_gun", radi_rail_gun);
			nbt.m_128347_("rand_bi_ky_1", rand_bi_ky_1);
			nbt.m_128347_("rand_bi_ky_2", rand_bi_ky_2);
			nbt.m_128347_("Rock_Sky", Rock_Sky);
			nbt.m_128347_("spec_thunder_sword", spec_thunder_sword);
			nbt.m_128347_("start_mod", start_mod);
			nbt.m_128365_("sword_1", sword_1.m_41739_(new CompoundTag()));
			nbt.m_128365_("sword_2", sword_2.m_41739_(new CompoundTag()));
			nbt.m_128347_("tam_ma", tam_ma);
			nbt.m_128347_("than_giap", than_giap);
			nbt.m_128365_("thien_long_chan_khong_con", thien_long_chan_khong_con.m_41739_(new CompoundTag()));
			nbt.m_128347_("thien_long_chan_khong_con_tick", thien_long_chan_khong_con_tick);
			nbt.m_128347_("thien_phe_the", thien_phe_the);
			nbt.m_128347_("time_rail_gun", time_rail_gun);
			nbt.m_128379_("time_stop", time_stop);
			nbt.m_128347_("time_stop_cultivate", time_stop_cultivate);
			nbt.m_128347_("time_ulti_thunder_Sword", time_ulti_thunder_Sword);
			nbt.m_128347_("TNT_mode", TNT_mode);
			nbt.m_128347_("ulti_dark", ulti_dark);
			nbt.m_128347_("ulti_god", ulti_god);
			nbt.m_128379_("ulti_thunder_sword", ulti_thunder_sword);
			nbt.m_128347_("ultimate_possibility_of_existence", ultimate_possibility_of_existence);
			nbt.m_128347_("v_rail_gun", v_rail_gun);
			nbt.m_128347_("vector_x_rail_gun", vector_x_rail_gun);
			nbt.m_128347_("vector_y_rail_gun", vector_y_rail_gun);
			nbt.m_128347_("vector_z_rail_gun", vector_z_rail_gun);
			nbt.m_128347_("x1", x1);
			nbt.m_128347_("x2", x2);
			nbt.m_128347_("x2_rail_gun", x2_rail_gun);
			nbt.m_128347_("x3", x3);
			nbt.m_128347_("x5", x5);
			nbt.m_128347_("x_dimension", x_dimension);
			nbt.m_128347_("x_earth", x_earth);
			nbt.m_128347_("x_gui_2", x_gui_2);
			nbt.m_128347_("x_health", x_health);
			nbt.m_128347_("x_rail_gun", x_rail_gun);
			nbt.m_128347_("y1", y1);
			nbt.m_128347_("y2", y2);
			nbt.m_128347_("y2_rail_gun", y2_rail_gun);
			nbt.m_128347_("y3", y3);
			nbt.m_128347_("y5", y5);
			nbt.m_128347_("y_dimension", y_dimension);
			nbt.m_128347_("y_earth", y_earth);
			nbt.m_128347_("y_gui_2", y_gui_2);
			nbt.m_128347_("y_health", y_health);
			nbt.m_128347_("y_rail_gun", y_rail_gun);
			nbt.m_128347_("yaw_rail_gun", yaw_rail_gun);
			nbt.m_128347_("your_balance", your_balance);
			nbt.m_128347_("z1", z1);
			nbt.m_128347_("z2", z2);
			nbt.m_128347_("z2_rail_gun", z2_rail_gun);
			nbt.m_128347_("z3", z3);
			nbt.m_128347_("z5", z5);
			nbt.m_128347_("z_dimension", z_dimension);
			nbt.m_128347_("z_earth", z_earth);
			nbt.m_128347_("z_health", z_health);
			nbt.m_128347_("z_rail_gun", z_rail_gun);
			// Returned as Tag to fit the provider's interface. PlayerVariablesSyncMessage.buffer
			// casts it back to CompoundTag, which holds because this method always returns one.
			return nbt;
		}

		/**
		 * Reassigns the listed fields from the tag, one key per field, rather than merging into
		 * existing values. Callers are the provider's deserializeNBT and the sync message decoder.
		 */
		public void readNBT(Tag tag) {
			// The argument must be a CompoundTag; any other Tag subtype makes this cast throw
			// ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			Can_Jump_God_Gaunt = nbt.m_128471_("Can_Jump_God_Gaunt");
			canh_gioi = nbt.m_128459_("canh_gioi");
			time_dot_pha = nbt.m_128459_("time_dot_pha");
			can_creative = nbt.m_128459_("can_creative");
			distance_ball_magic = nbt.m_128459_("distance_ball_magic");
			distance_Gaunt = nbt.m_128459_("distance_Gaunt");
			high_level = nbt.m_128459_("high_level");
			level = nbt.m_128459_("level");
			// Level is read with the String getter and level, above, with the double getter.
			// Swapping them would read each key as the wrong type.
			Level = nbt.m_128461_("Level");
			level2 = nbt.m_128459_("level2");
			level3 = nbt.m_128459_("level3");
			level4 = nbt.m_128459_("level4");
			level5 = nbt.m_128459_("level5");
			Magic_GUI = nbt.m_128459_("Magic_GUI");
			Magic_Jump = nbt.m_128459_("Magic_Jump");
			pitch_ball_magic = nbt.m_128459_("pitch_ball_magic");
			pitch_shield = nbt.m_128459_("pitch_shield");
			possibility_of_existence = nbt.m_128459_("possibility_of_existence");
			rad_level_1 = nbt.m_128459_("rad_level_1");
			rad_level_2 = nbt.m_128459_("rad_level_2");
			rad_level_3 = nbt.m_128459_("rad_level_3");
			rad_level_4 = nbt.m_128459_("rad_level_4");
			rad_level_5 = nbt.m_128459_("rad_level_5");
			radi = nbt.m_128459_("radi");
			radi2 = nbt.m_128459_("radi2");
			radi3 = nbt.m_128459_("radi3");
			x_ball_magic = nbt.m_128459_("x_ball_magic");
			x_level = nbt.m_128459_("x_level");
			x_look_ball_magic = nbt.m_128459_("x_look_ball_magic");
			x_shield = nbt.m_128459_("x_shield");
			y_ball_magic = nbt.m_128459_("y_ball_magic");
			y_level = nbt.m_128459_("y_level");
			y_look_ball_magic = nbt.m_128459_("y_look_ball_magic");
			y_shield = nbt.m_128459_("y_shield");
			yaw_ball_magic = nbt.m_128459_("yaw_ball_magic");
			yaw_level = nbt.m_128459_("yaw_level");
			yaw_shield = nbt.m_128459_("yaw_shield");
			z_ball_magic = nbt.m_128459_("z_ball_magic");
			z_level = nbt.m_128459_("z_level");
			z_look_ball_magic = nbt.m_128459_("z_look_ball_magic");
			z_shield = nbt.m_128459_("z_shield");
			health_gui = nbt.m_128471_("health_gui");
			nap_linh_thach = nbt.m_128459_("nap_linh_thach");
			shout1 = nbt.m_128471_("shout1");
			shout2 = nbt.m_128471_("shout2");
			shout3 = nbt.m_128471_("shout3");
			shout4 = nbt.m_128471_("shout4");
			shout5 = nbt.m_128471_("shout5");
			skill_1 = nbt.m_128461_("skill_1");
			skill_2 = nbt.m_128461_("skill_2");
			skill_3 = nbt.m_128461_("skill_3");
			skill_4 = nbt.m_128461_("skill_4");
			lore_entity = nbt.m_128461_("lore_entity");
			cultivate_level = nbt.m_128459_("cultivate_level");
			x_gui = nbt.m_128459_("x_gui");
			y_gui = nbt.m_128459_("y_gui");
			exp_level = nbt.m_128459_("exp_level");
			skill_thanh_khi = nbt.m_128459_("skill_thanh_khi");
			spec_skill = nbt.m_128459_("spec_skill");
			God_Set = nbt.m_128471_("God_Set");
			text_remember = nbt.m_128459_("text_remember");
			event = nbt.m_128471_("event");
			trang_thai = nbt.m_128459_("trang_thai");
			player_dimension = nbt.m_128461_("player_dimension");
			tick_swing = nbt.m_128459_("tick_swing");
			ability_1 = nbt.m_128459_("ability_1");
			ability_1_logic = nbt.m_128471_("ability_1_logic");
			ability_2 = nbt.m_128459_("ability_2");
			ability_2_logic = nbt.m_128471_("ability_2_logic");
			ability_3 = nbt.m_128459_("ability_3");
			ability_3_logic = nbt.m_128471_("ability_3_logic");
			ability_4 = nbt.m_128459_("ability_4");
			ability_4_logic = nbt.m_128471_("ability_4_logic");
			ability_5 = nbt.m_128459_("ability_5");
			ability_5_logic = nbt.m_128471_("ability_5_logic");
			ability_6 = nbt.m_128459_("ability_6");
			ability_6_logic = nbt.m_128471_("ability_6_logic");
			ability_7 = nbt.m_128459_("ability_7");
			ability_7_logic = nbt.m_128471_("ability_7_logic");
			ability_8 = nbt.m_128459_("ability_8");
			ability_8_logic = nbt.m_128471_("ability_8_logic");
			ability_9 = nbt.m_128459_("ability_9");
			ability_9_logic = nbt.m_128471_("ability_9_logic");
			accept_fly = nbt.m_128471_("accept_fly");
			armor_state = nbt.m_128459_("armor_state");
			bi_ky_1 = nbt.m_128461_("bi_ky_1");
			choce_bi_ky_left = nbt.m_128471_("choce_bi_ky_left");
			choce_bi_ky_right = nbt.m_128471_("choce_bi_ky_right");
			color_tong_mon = nbt.m_128461_("color_tong_mon");
			control_events = nbt.m_128459_("control_events");
			count_hu_canh = nbt.m_128459_("count_hu_canh");
			cuong_chien_the = nbt.m_128459_("cuong_chien_the");
			dan_the = nbt.m_128459_("dan_the");
			de_than_giap = nbt.m_128459_("de_than_giap");
			dist_gaunt_laser = nbt.m_128459_("dist_gaunt_laser");
			dung_nguyen_the = nbt.m_128459_("dung_nguyen_the");
			earth_spell = nbt.m_128459_("earth_spell");
			hu_canh_level = nbt.m_128459_("hu_canh_level");
			hurt_tick = nbt.m_128459_("hurt_tick");
			item_gecko = nbt.m_128459_("item_gecko");
			// The four ItemStack fields are rebuilt with ItemStack.m_41712_ from the nested
			// compound that writeNBT stored under their key.
			item_storege_curios = ItemStack.m_41712_(nbt.m_128469_("item_storege_curios"));
			level_chuc_vu = nbt.m_128459_("level_chuc_vu");
			level_tong_mon = nbt.m_128459_("level_tong_mon");
			linh_thach = ItemStack.m_41712_(nbt.m_128469_("linh_thach"));
			logic_anh_bo_tri_gioi = nbt.m_128471_("logic_anh_bo_tri_gioi");
			logic_linh_quang_giap = nbt.m_128471_("logic_linh_quang_giap");
			logic_loi_quang_don = nbt.m_128471_("logic_loi_quang_don");
			logic_nhat_quyen_huy_thien = nbt.m_128471_("logic_nhat_quyen_huy_thien");
			logic_thien_kiem_tru_diet = nbt.m_128471_("logic_thien_kiem_tru_diet");
			logic_tinh_than_cong_kich = nbt.m_128471_("logic_tinh_than_cong_kich");
			loi_the = nbt.m_128459_("loi_the");
			magic_block4 = nbt.m_128459_("magic_block4");
			magic_block_1 = nbt.m_128459_("magic_block_1");
			magic_block_2 = nbt.m_128459_("magic_block_2");
			magic_block_3 = nbt.m_128459_("magic_block_3");
			max_stop_cultivate = nbt.m_128459_("max_stop_cultivate");
			name_shout = nbt.m_128461_("name_shout");
			name_spell = nbt.m_128461_("name_spell");
			// The persistent-data copy of name_tong_mon is not touched here; it is refreshed at
			// the next syncPlayerVariables call.
			name_tong_mon = nbt.m_128461_("name_tong_mon");
			phase_choce_bi_ky = nbt.m_128459_("phase_choce_bi_ky");
			pitch_rail_gun = nbt.m_128459_("pitch_rail_gun");
			r_magic = nbt.m_128459_("r_magic");
			rad_earth = nbt.m_128459_("rad_earth");
			rad_earth_2 = nbt.m_128459_("rad_earth_2");
			radi_2_rail_gun = nbt.m_128459_("radi_2_rail_gun");
			radi_3_rail_gun = nbt.m_128459_("radi_3_rail_gun");
			radi_4_rail_gun = nbt.m_128459_("radi_4_rail_gun");
			radi_god_shield = nbt.m_128459_("radi_god_shield");
			radi_rail_gun = nbt.m_128459_("radi_rail_gun");
			rand_bi_ky_1 = nbt.m_128459_("rand_bi_ky_1");
			rand_bi_ky_2 = nbt.m_128459_("rand_bi_ky_2");
			Rock_Sky = nbt.m_128459_("Rock_Sky");
			spec_thunder_sword = nbt.m_128459_("spec_thunder_sword");
			start_mod = nbt.m_128459_("start_mod");
			sword_1 = ItemStack.m_41712_(nbt.m_128469_("sword_1"));
			sword_2 = ItemStack.m_41712_(nbt.m_128469_("sword_2"));
			tam_ma = nbt.m_128459_("tam_ma");
			than_giap = nbt.m_128459_("than_giap");
			thien_long_chan_khong_con = ItemStack.m_41712_(nbt.m_128469_("thien_long_chan_khong_con"));
			thien_long_chan_khong_con_tick = nbt.m_128459_("thien_long_chan_khong_con_tick");
			thien_phe_the = nbt.m_128459_("thien_phe_the");
			time_rail_gun = nbt.m_128459_("time_rail_gun");
			time_stop = nbt.m_128471_("time_stop");
			time_stop_cultivate = nbt.m_128459_("time_stop_cultivate");
			time_ulti_thunder_Sword = nbt.m_128459_("time_ulti_thunder_Sword");
			TNT_mode = nbt.m_128459_("TNT_mode");
			ulti_dark = nbt.m_128459_("ulti_dark");
			ulti_god = nbt.m_128459_("ulti_god");
			ulti_thunder_sword = nbt.m_128471_("ulti_thunder_sword");
			ultimate_possibility_of_existence = nbt.m_128459_("ultimate_possibility_of_existence");
			v_rail_gun = nbt.m_128459_("v_rail_gun");
			vector_x_rail_gun = nbt.m_128459_("vector_x_rail_gun");
			vector_y_rail_gun = nbt.m_128459_("vector_y_rail_gun");
			vector_z_rail_gun = nbt.m_128459_("vector_z_rail_gun");
			x1 = nbt.m_128459_("x1");
			x2 = nbt.m_128459_("x2");
			x2_rail_gun = nbt.m_128459_("x2_rail_gun");
			x3 = nbt.m_128459_("x3");
			x5 = nbt.m_128459_("x5");
			x_dimension = nbt.m_128459_("x_dimension");
			x_earth = nbt.m_128459_("x_earth");
			x_gui_2 = nbt.m_128459_("x_gui_2");
			x_health = nbt.m_128459_("x_health");
			x_rail_gun = nbt.m_128459_("x_rail_gun");
			y1 = nbt.m_128459_("y1");
			y2 = nbt.m_128459_("y2");
			y2_rail_gun = nbt.m_128459_("y2_rail_gun");
			y3 = nbt.m_128459_("y3");
			y5 = nbt.m_128459_("y5");
			y_dimension = nbt.m_128459_("y_dimension");
			y_earth = nbt.m_128459_("y_earth");
			y_gui_2 = nbt.m_128459_("y_gui_2");
			y_health = nbt.m_128459_("y_health");
			y_rail_gun = nbt.m_128459_("y_rail_gun");
			yaw_rail_gun = nbt.m_128459_("yaw_rail_gun");
			your_balance = nbt.m_128459_("your_balance");
			z1 = nbt.m_128459_("z1");
			z2 = nbt.m_128459_("z2");
			z2_rail_gun = nbt.m_128459_("z2_rail_gun");
			z3 = nbt.m_128459_("z3");
			z5 = nbt.m_128459_("z5");
			z_dimension = nbt.m_128459_("z_dimension");
			z_earth = nbt.m_128459_("z_earth");
			z_health = nbt.m_128459_("z_health");
			z_rail_gun = nbt.m_128459_("z_rail_gun");
		}
	}

	/**
	 * Carries a whole PlayerVariables from the server to one client as a single CompoundTag; the
	 * client copies its fields into the local player's capability.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * On the sending side this is the player's live object; on the receiving side it is a
		 * fresh instance built by the decoder.
		 */
		private final PlayerVariables data;

		/**
		 * Decoder: reads the tag written by buffer and fills a new PlayerVariables through
		 * readNBT, so the sent values replace the field initialisers.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// readNBT casts its argument to CompoundTag, so the value read from the buffer must be
			// one.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Encoder: writes writeNBT's compound in one piece, mirrored by the decoder's single read.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * Applies a player sync on the client. The copy runs on the game thread through
		 * enqueueWork, while the message is marked handled immediately.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Ignored when received on the server; only the client applies it.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The target is the capability of Minecraft.m_91087_().f_91074_. If it is
					// missing, orElse returns a throwaway instance and the received values are
					// discarded.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// Fields are copied one by one onto the existing instance instead of swapping
					// the object, so other code holding this PlayerVariables sees the new values.
					// Unlike in clonePlayer, Can_Jump_God_Gaunt is copied unconditionally here.
					variables.Can_Jump_God_Gaunt = message.data.Can_Jump_God_Gaunt;
					variables.canh_gioi = message.data.canh_gioi;
					variables.time_dot_pha = message.data.time_dot_pha;
					variables.can_creative = message.data.can_creative;
					variables.distance_ball_magic = message.data.distance_ball_magic;
					variables.distance_Gaunt = message.data.distance_Gaunt;
					variables.high_level = message.data.high_level;
					variables.level = message.data.level;
					variables.Level = message.data.Level;
					variables.level2 = message.data.level2;
					variables.level3 = message.data.level3;
					variables.level4 = message.data.level4;
					variables.level5 = message.data.level5;
					variables.Magic_GUI = message.data.Magic_GUI;
					variables.Magic_Jump = message.data.Magic_Jump;
					variables.pitch_ball_magic = message.data.pitch_ball_magic;
					variables.pitch_shield = message.data.pitch_shield;
					variables.possibility_of_existence = message.data.possibility_of_existence;
					variables.rad_level_1 = message.data.rad_level_1;
					variables.rad_level_2 = message.data.rad_level_2;
					variables.rad_level_3 = message.data.rad_level_3;
					variables.rad_level_4 = message.data.rad_level_4;
					variables.rad_level_5 = message.data.rad_level_5;
					variables.radi = message.data.radi;
					variables.radi2 = message.data.radi2;
					variables.radi3 = message.data.radi3;
					variables.x_ball_magic = message.data.x_ball_magic;
					variables.x_level = message.data.x_level;
					variables.x_look_ball_magic = message.data.x_look_ball_magic;
					variables.x_shield = message.data.x_shield;
					variables.y_ball_magic = message.data.y_ball_magic;
					variables.y_level = message.data.y_level;
					variables.y_look_ball_magic = message.data.y_look_ball_magic;
					variables.y_shield = message.data.y_shield;
					variables.yaw_ball_magic = message.data.yaw_ball_magic;
					variables.yaw_level = message.data.yaw_level;
					variables.yaw_shield = message.data.yaw_shield;
					variables.z_ball_magic = message.data.z_ball_magic;
					variables.z_level = message.data.z_level;
					variables.z_look_ball_magic = message.data.z_look_ball_magic;
					variables.z_shield = message.data.z_shield;
					variables.health_gui = message.data.health_gui;
					variables.nap_linh_thach = message.data.nap_linh_thach;
					variables.shout1 = message.data.shout1;
					variables.shout2 = message.data.shout2;
					variables.shout3 = message.data.shout3;
					variables.shout4 = message.data.shout4;
					variables.shout5 = message.data.shout5;
					variables.skill_1 = message.data.skill_1;
					variables.skill_2 = message.data.skill_2;
					variables.skill_3 = message.data.skill_3;
					variables.skill_4 = message.data.skill_4;
					variables.lore_entity = message.data.lore_entity;
					variables.cultivate_level = message.data.cultivate_level;
					variables.x_gui = message.data.x_gui;
					variables.y_gui = message.data.y_gui;
					variables.exp_level = message.data.exp_level;
					variables.skill_thanh_khi = message.data.skill_thanh_khi;
					variables.spec_skill = message.data.spec_skill;
					variables.God_Set = message.data.God_Set;
					variables.text_remember = message.data.text_remember;
					variables.event = message.data.event;
					variables.trang_thai = message.data.trang_thai;
					variables.player_dimension = message.data.player_dimension;
					variables.tick_swing = message.data.tick_swing;
					variables.ability_1 = message.data.ability_1;
					variables.ability_1_logic = message.data.ability_1_logic;
					variables.ability_2 = message.data.ability_2;
					variables.ability_2_logic = message.data.ability_2_logic;
					variables.ability_3 = message.data.ability_3;
					variables.ability_3_logic = message.data.ability_3_logic;
					variables.ability_4 = message.data.ability_4;
					variables.ability_4_logic = message.data.ability_4_logic;
					variables.ability_5 = message.data.ability_5;
					variables.ability_5_logic = message.data.ability_5_logic;
					variables.ability_6 = message.data.ability_6;
					variables.ability_6_logic = message.data.ability_6_logic;
					variables.ability_7 = message.data.ability_7;
					variables.ability_7_logic = message.data.ability_7_logic;
					variables.ability_8 = message.data.ability_8;
					variables.ability_8_logic = message.data.ability_8_logic;
					variables.ability_9 = message.data.ability_9;
					variables.ability_9_logic = message.data.ability_9_logic;
					variables.accept_fly = message.data.accept_fly;
					variables.armor_state = message.data.armor_state;
					variables.bi_ky_1 = message.data.bi_ky_1;
					variables.choce_bi_ky_left = message.data.choce_bi_ky_left;
					variables.choce_bi_ky_right = message.data.choce_bi_ky_right;
					variables.color_tong_mon = message.data.color_tong_mon;
					variables.control_events = message.data.control_events;
					variables.count_hu_canh = message.data.count_hu_canh;
					variables.cuong_chien_the = message.data.cuong_chien_the;
					variables.dan_the = message.data.dan_the;
					variables.de_than_giap = message.data.de_than_giap;
					variables.dist_gaunt_laser = message.data.dist_gaunt_laser;
					variables.dung_nguyen_the = message.data.dung_nguyen_the;
					variables.earth_spell = message.data.earth_spell;
					variables.hu_canh_level = message.data.hu_canh_level;
					variables.hurt_tick = message.data.hurt_tick;
					variables.item_gecko = message.data.item_gecko;
					// ItemStacks are taken by reference from the decoded message rather than
					// copied.
					variables.item_storege_curios = message.data.item_storege_curios;
					variables.level_chuc_vu = message.data.level_chuc_vu;
					variables.level_tong_mon = message.data.level_tong_mon;
					variables.linh_thach = message.data.linh_thach;
					variables.logic_anh_bo_tri_gioi = message.data.logic_anh_bo_tri_gioi;
					variables.logic_linh_quang_giap = message.data.logic_linh_quang_giap;
					variables.logic_loi_quang_don = message.data.logic_loi_quang_don;
					variables.logic_nhat_quyen_huy_thien = message.data.logic_nhat_quyen_huy_thien;
					variables.logic_thien_kiem_tru_diet = message.data.logic_thien_kiem_tru_diet;
					variables.logic_tinh_than_cong_kich = message.data.logic_tinh_than_cong_kich;
					variables.loi_the = message.data.loi_the;
					variables.magic_block4 = message.data.magic_block4;
					variables.magic_block_1 = message.data.magic_block_1;
					variables.magic_block_2 = message.data.magic_block_2;
					variables.magic_block_3 = message.data.magic_block_3;
					variables.max_stop_cultivate = message.data.max_stop_cultivate;
					variables.name_shout = message.data.name_shout;
					variables.name_spell = message.data.name_spell;
					variables.name_tong_mon = message.data.name_tong_mon;
					// Does on the client what syncPlayerVariables does on the server:
					// name_tong_mon goes into the player's persistent data as well as into the
					// capability.
					Minecraft.m_91087_().f_91074_.getPersistentData().m_128359_("name_tong_mon", message.data.name_tong_mon);
					variables.phase_choce_bi_ky = message.data.phase_choce_bi_ky;
					variables.pitch_rail_gun = message.data.pitch_rail_gun;
					variables.r_magic = message.data.r_magic;
					variables.rad_earth = message.data.rad_earth;
					variables.rad_earth_2 = message.data.rad_earth_2;
					variables.radi_2_rail_gun = message.data.radi_2_rail_gun;
					variables.radi_3_rail_gun = message.data.radi_3_rail_gun;
					variables.radi_4_rail_gun = message.data.radi_4_rail_gun;
					variables.radi_god_shield = message.data.radi_god_shield;
					variables.radi_rail_gun = message.data.radi_rail_gun;
					variables.rand_bi_ky_1 = message.data.rand_bi_ky_1;
					variables.rand_bi_ky_2 = message.data.rand_bi_ky_2;
					variables.Rock_Sky = message.data.Rock_Sky;
					variables.spec_thunder_sword = message.data.spec_thunder_sword;
					variables.start_mod = message.data.start_mod;
					variables.sword_1 = message.data.sword_1;
					variables.sword_2 = message.data.sword_2;
					variables.tam_ma = message.data.tam_ma;
					variables.than_giap = message.data.than_giap;
					variables.thien_long_chan_khong_con = message.data.thien_long_chan_khong_con;
					variables.thien_long_chan_khong_con_tick = message.data.thien_long_chan_khong_con_tick;
					variables.thien_phe_the = message.data.thien_phe_the;
					variables.time_rail_gun = message.data.time_rail_gun;
					variables.time_stop = message.data.time_stop;
					variables.time_stop_cultivate = message.data.time_stop_cultivate;
					variables.time_ulti_thunder_Sword = message.data.time_ulti_thunder_Sword;
					variables.TNT_mode = message.data.TNT_mode;
					variables.ulti_dark = message.data.ulti_dark;
					variables.ulti_god = message.data.ulti_god;
					variables.ulti_thunder_sword = message.data.ulti_thunder_sword;
					variables.ultimate_possibility_of_existence = message.data.ultimate_possibility_of_existence;
					variables.v_rail_gun = message.data.v_rail_gun;
					variables.vector_x_rail_gun = message.data.vector_x_rail_gun;
					variables.vector_y_rail_gun = message.data.vector_y_rail_gun;
					variables.vector_z_rail_gun = message.data.vector_z_rail_gun;
					variables.x1 = message.data.x1;
					variables.x2 = message.data.x2;
					variables.x2_rail_gun = message.data.x2_rail_gun;
					variables.x3 = message.data.x3;
					variables.x5 = message.data.x5;
					variables.x_dimension = message.data.x_dimension;
					variables.x_earth = message.data.x_earth;
					variables.x_gui_2 = message.data.x_gui_2;
					variables.x_health = message.data.x_health;
					variables.x_rail_gun = message.data.x_rail_gun;
					variables.y1 = message.data.y1;
					variables.y2 = message.data.y2;
					variables.y2_rail_gun = message.data.y2_rail_gun;
					variables.y3 = message.data.y3;
					variables.y5 = message.data.y5;
					variables.y_dimension = message.data.y_dimension;
					variables.y_earth = message.data.y_earth;
					variables.y_gui_2 = message.data.y_gui_2;
					variables.y_health = message.data.y_health;
					variables.y_rail_gun = message.data.y_rail_gun;
					variables.yaw_rail_gun = message.data.yaw_rail_gun;
					variables.your_balance = message.data.your_balance;
					variables.z1 = message.data.z1;
					variables.z2 = message.data.z2;
					variables.z2_rail_gun = message.data.z2_rail_gun;
					variables.z3 = message.data.z3;
					variables.z5 = message.data.z5;
					variables.z_dimension = message.data.z_dimension;
					variables.z_earth = message.data.z_earth;
					variables.z_health = message.data.z_health;
					// Last field copied. A field added to PlayerVariables but left out of this
					// list travels in the packet yet keeps its old client-side value after every
					// sync.
					variables.z_rail_gun = message.data.z_rail_gun;
				}
			});
			// Marked handled straight after queueing; the copy itself has not run yet at this
			// point.
			context.setPacketHandled(true);
		}
	}
}
