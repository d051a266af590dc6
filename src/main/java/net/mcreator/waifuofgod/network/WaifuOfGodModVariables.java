package net.mcreator.waifuofgod.network;

import java.util.function.Supplier;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifuOfGodModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The sync message is registered at common setup so both sides share the same packet id
		// order.
		WaifuOfGodMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the type lets PLAYER_VARIABLES_CAPABILITY resolve; without it every lookup
		// returns empty and the orElse defaults are used.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The sync is sent only from the logical server; syncPlayerVariables itself also
			// ignores anything that is not a ServerPlayer, so a client-side call does nothing.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Respawn creates a new player entity on the client too, so its copy must be refreshed
			// from the server after clonePlayer has run.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Changing dimension also recreates the client player, so the values are sent again
			// here.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Reading a capability from a dead entity returns empty, so the old player is revived
			// first; without this every copy below would read from a fresh default instance and
			// the player would lose all values.
			event.getOriginal().revive();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Every field of PlayerVariables is copied by hand; a new field must be added here, in
			// writeNBT, in readNBT and in the client handler, or it resets on respawn, save or
			// sync.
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
			// Can_Jump_God_Gaunt is the only field not carried over on death; after dying the new
			// player keeps its default of true, while returning from the End keeps the old value.
			if (!event.isWasDeath()) {
				clone.Can_Jump_God_Gaunt = original.Can_Jump_God_Gaunt;
			}
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no capability, so lookups on them fall back to the orElse default
			// and their values are neither saved nor synced.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("waifu_of_god", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The same PlayerVariables object is handed out for the whole life of the provider, so
		 * changes through any lookup are what serializeNBT later saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability, or any side, yields empty; the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// The tag is cast to CompoundTag in readNBT, so anything else stored under this key
			// throws ClassCastException.
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * This is the only field whose default is not false, zero or the two-quote string; a save
		 * without this key still reads back as false, not true.
		 */
		public boolean Can_Jump_God_Gaunt = true;
		public double canh_gioi = 0.0;
		public double time_dot_pha = 0.0;
		public double can_creative = 0.0;
		public double distance_ball_magic = 0.0;
		public double tick_swing = 0.0;
		public double distance_Gaunt = 0.0;
		public double high_level = 0.0;
		public double level = 0.0;
		/**
		 * The string defaults hold two quote characters, not an empty string, but a save or packet
		 * missing the key reads back as an empty string.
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

		/**
		 * Sends a full snapshot of this instance to that one player only; callers must invoke this
		 * after changing values on the server, since nothing here syncs on change.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				WaifuOfGodMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes every field under a key equal to its field name; renaming a key makes existing
		 * saves read the default for it.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("Can_Jump_God_Gaunt", Can_Jump_God_Gaunt);
			nbt.m_128347_("canh_gioi", canh_gioi);
			nbt.m_128347_("time_dot_pha", time_dot_pha);
			nbt.m_128347_("can_creative", can_creative);
			nbt.m_128347_("distance_ball_magic", distance_ball_magic);
			nbt.m_128347_("distance_Gaunt", distance_Gaunt);
			nbt.m_128347_("high_level", high_level);
			nbt.m_128347_("level", level);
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
			return nbt;
		}

		/**
		 * Missing keys read as false, 0.0 or an empty string rather than the field defaults, so an
		 * old save silently zeroes any field added later.
		 */
		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			Can_Jump_God_Gaunt = nbt.m_128471_("Can_Jump_God_Gaunt");
			canh_gioi = nbt.m_128459_("canh_gioi");
			time_dot_pha = nbt.m_128459_("time_dot_pha");
			can_creative = nbt.m_128459_("can_creative");
			distance_ball_magic = nbt.m_128459_("distance_ball_magic");
			distance_Gaunt = nbt.m_128459_("distance_Gaunt");
			high_level = nbt.m_128459_("high_level");
			level = nbt.m_128459_("level");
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
		}
	}

	/**
	 * Server-to-client message carrying the whole PlayerVariables as one compound tag.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoding builds a new instance rather than touching the live capability, so parsing runs
		 * off the main thread without side effects.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Holds a reference to the live instance, not a copy; encoding happens when sent, so later
		 * changes before encoding would be included.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole tag is written each time, so packet size grows with every field and string
			// length.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Field updates are queued onto the main thread because the network thread must not
			// touch the client player.
			context.enqueueWork(() -> {
				// Only the receiving client applies the data; a copy arriving on the server is
				// dropped, so clients cannot change server values through this message.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability yet, the values go into a throwaway
					// default instance and are lost until the next sync.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Fields are assigned one by one into the existing instance so other holders
					// of that object see the new values.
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
				}
			});
			// Marked handled immediately, before the queued work runs, so the network layer does
			// not report it as unhandled.
			context.setPacketHandled(true);
		}
	}
}
