/*
 * Turns key presses into messages for the client and server. Each mapping is an anonymous
 * KeyMapping subclass that watches the pressed state it is handed and acts only when that state
 * changes. Sixteen mappings act on both press and release: on a press they send a (0, 0) message,
 * and on a release they send (1, held milliseconds), reading the time from a shared static stamp.
 * The other seven act on a press only. Each message goes to the server through
 * WaifuOfGodMod.PACKET_HANDLER and also runs at once through the message's pressAction with the
 * local player. registerKeyMappings hands all 23 mappings to the game, and KeyEventListener calls
 * m_90859_ on each of them every client tick.
 */
package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.AbilityUseMagicMessage;
import net.mcreator.waifuofgod.network.BackSwordFlyMessage;
import net.mcreator.waifuofgod.network.DashBackMessage;
import net.mcreator.waifuofgod.network.DashFrontMessage;
import net.mcreator.waifuofgod.network.DashLeftMessage;
import net.mcreator.waifuofgod.network.DashMessage;
import net.mcreator.waifuofgod.network.DashRightMessage;
import net.mcreator.waifuofgod.network.FallDistanceMessage;
import net.mcreator.waifuofgod.network.JumpKeyMessage;
import net.mcreator.waifuofgod.network.MidScrollClickMessage;
import net.mcreator.waifuofgod.network.MidScrollDownMessage;
import net.mcreator.waifuofgod.network.MidScrollUpMessage;
import net.mcreator.waifuofgod.network.OpenSettingModMessage;
import net.mcreator.waifuofgod.network.RiseDistanceMessage;
import net.mcreator.waifuofgod.network.RiseMessage;
import net.mcreator.waifuofgod.network.RightMessage;
import net.mcreator.waifuofgod.network.ShieldSwitchLongRangeMessage;
import net.mcreator.waifuofgod.network.ShiftMessage;
import net.mcreator.waifuofgod.network.SideModeMessage;
import net.mcreator.waifuofgod.network.SweepMessage;
import net.mcreator.waifuofgod.network.TeleCanhGioiMessage;
import net.mcreator.waifuofgod.network.TeleXacNhanMessage;
import net.mcreator.waifuofgod.network.ThuanDiThuatMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The outer class listens on the mod bus on the client only, and that is where
 * RegisterKeyMappingsEvent is delivered; KeyEventListener below listens on a different bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifuOfGodModKeyMappings {
	/**
	 * This is the model for every hold-timed mapping in this class. A false-to-true change sends
	 * (0, 0) and stamps JUMP_KEY_LASTPRESS; a true-to-false change sends (1, dt), where dt is the
	 * time since that stamp. Calls that repeat the last state do nothing beyond the super call.
	 */
	public static final KeyMapping JUMP_KEY = new KeyMapping("key.waifu_of_god.jump_key", 32, "key.categories.movement") {
		// isDownOld belongs to this anonymous instance only, so mappings never see each other's
		// edges. It starts false, so the first call with true counts as a press and a first call
		// with false does nothing.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The superclass is handed the state before any message is sent, so the base mapping
			// is updated first even when no edge is found.
			super.m_7249_(isDown);
			// Acting only when the state differs from isDownOld means a held key sends one press
			// message, however many times true is passed in while it stays down.
			if (isDownOld != isDown && isDown) {
				// The server copy is sent first, then the same pressAction runs on the client with
				// the local player, f_91074_ of m_91087_(). A change to one side's handling should
				// be matched on the other.
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new JumpKeyMessage(0, 0));
				JumpKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// The stamp is taken after both actions, so dt measures from the end of the press
				// handling. A release edge needs isDownOld to be true, which only a press edge in
				// this branch can set, so the stamp is always set before it is read.
				JUMP_KEY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// dt is the time from press to release. For example, a press stamped at 120000 ms
				// and a release at 120350 ms give dt = 350, which is sent as (1, 350). The int
				// cast only wraps negative past 2^31 ms, about 24.8 days held.
				int dt = (int) (System.currentTimeMillis() - JUMP_KEY_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new JumpKeyMessage(1, dt));
				JumpKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// This must run after both branches. Without it isDownOld would stay false, and every
			// call with true would count as a new press.
			isDownOld = isDown;
		}
	};
	/**
	 * This is a press-only mapping. A release only updates isDownOld and sends nothing, so it has
	 * no LASTPRESS field and never sends a second argument other than 0.
	 */
	public static final KeyMapping OPEN_SETTING_MOD = new KeyMapping("key.waifu_of_god.open_setting_mod", 345, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new OpenSettingModMessage(0, 0));
				OpenSettingModMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping is press-only, like OPEN_SETTING_MOD, so it never sends a release message or a
	 * duration.
	 */
	public static final KeyMapping SHIELD_SWITCH_LONG_RANGE = new KeyMapping("key.waifu_of_god.shield_switch_long_range", 341, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ShieldSwitchLongRangeMessage(0, 0));
				ShieldSwitchLongRangeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping is hold-timed. It shares the pattern of JUMP_KEY but uses its own
	 * ABILITY_USE_MAGIC_LASTPRESS stamp, so overlapping holds of different keys time
	 * independently.
	 */
	public static final KeyMapping ABILITY_USE_MAGIC = new KeyMapping("key.waifu_of_god.ability_use_magic", 67, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new AbilityUseMagicMessage(0, 0));
				AbilityUseMagicMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				ABILITY_USE_MAGIC_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ABILITY_USE_MAGIC_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new AbilityUseMagicMessage(1, dt));
				AbilityUseMagicMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping is press-only. DASH_BACK, DASH_LEFT, DASH_FRONT and DASH_RIGHT are timed, but
	 * this one sends only (0, 0).
	 */
	public static final KeyMapping DASH = new KeyMapping("key.waifu_of_god.dash", 66, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DashMessage(0, 0));
				DashMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Its default code, 83, is the same as that of BACK_SWORD_FLY. Each mapping keeps its own
	 * isDownOld and stamp, so a shared key drives both edge handlers separately.
	 */
	public static final KeyMapping DASH_BACK = new KeyMapping("key.waifu_of_god.dash_back", 83, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DashBackMessage(0, 0));
				DashBackMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				DASH_BACK_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - DASH_BACK_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DashBackMessage(1, dt));
				DashBackMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Its default code, 87, is also used by THUAN_DI_THUAT and DASH_FRONT. Each of the three times
	 * its hold from its own field.
	 */
	public static final KeyMapping RISE = new KeyMapping("key.waifu_of_god.rise", 87, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new RiseMessage(0, 0));
				RiseMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				RISE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - RISE_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new RiseMessage(1, dt));
				RiseMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping is hold-timed with its own stamp. Its default code matches that of DASH_BACK.
	 */
	public static final KeyMapping BACK_SWORD_FLY = new KeyMapping("key.waifu_of_god.back_sword_fly", 83, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new BackSwordFlyMessage(0, 0));
				BackSwordFlyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				BACK_SWORD_FLY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - BACK_SWORD_FLY_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new BackSwordFlyMessage(1, dt));
				BackSwordFlyMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping and FALL_DISTANCE below are both hold-timed, and their default codes differ by
	 * one.
	 */
	public static final KeyMapping RISE_DISTANCE = new KeyMapping("key.waifu_of_god.rise_distance", 265, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new RiseDistanceMessage(0, 0));
				RiseDistanceMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				RISE_DISTANCE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - RISE_DISTANCE_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new RiseDistanceMessage(1, dt));
				RiseDistanceMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping sends (0, 0) on press and (1, dt) on release, with dt taken from
	 * FALL_DISTANCE_LASTPRESS.
	 */
	public static final KeyMapping FALL_DISTANCE = new KeyMapping("key.waifu_of_god.fall_distance", 264, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new FallDistanceMessage(0, 0));
				FallDistanceMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				FALL_DISTANCE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - FALL_DISTANCE_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new FallDistanceMessage(1, dt));
				FallDistanceMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * It has no default code (-1) yet keeps the full press-and-release handling, so it only acts
	 * once a state change reaches it, for example after the player binds a key.
	 */
	public static final KeyMapping SWEEP = new KeyMapping("key.waifu_of_god.sweep", -1, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SweepMessage(0, 0));
				SweepMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				SWEEP_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SWEEP_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SweepMessage(1, dt));
				SweepMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping is hold-timed. Its release message carries the time since
	 * TELE_CANH_GIOI_LASTPRESS was stamped.
	 */
	public static final KeyMapping TELE_CANH_GIOI = new KeyMapping("key.waifu_of_god.tele_canh_gioi", 88, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new TeleCanhGioiMessage(0, 0));
				TeleCanhGioiMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				TELE_CANH_GIOI_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - TELE_CANH_GIOI_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new TeleCanhGioiMessage(1, dt));
				TeleCanhGioiMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * It shares default code 340 with SHIFT, but it is press-only while SHIFT is timed, so one
	 * shared key sends a single message here and two there.
	 */
	public static final KeyMapping TELE_XAC_NHAN = new KeyMapping("key.waifu_of_god.tele_xac_nhan", 340, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new TeleXacNhanMessage(0, 0));
				TeleXacNhanMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Its default code, 87, is shared with RISE and DASH_FRONT. It is timed through
	 * THUAN_DI_THUAT_LASTPRESS.
	 */
	public static final KeyMapping THUAN_DI_THUAT = new KeyMapping("key.waifu_of_god.thuan_di_thuat", 87, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ThuanDiThuatMessage(0, 0));
				ThuanDiThuatMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				THUAN_DI_THUAT_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - THUAN_DI_THUAT_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ThuanDiThuatMessage(1, dt));
				ThuanDiThuatMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping is hold-timed. Its release sends (1, dt) both to the server and to the local
	 * pressAction.
	 */
	public static final KeyMapping SHIFT = new KeyMapping("key.waifu_of_god.shift", 340, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ShiftMessage(0, 0));
				ShiftMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				SHIFT_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SHIFT_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new ShiftMessage(1, dt));
				ShiftMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping is press-only, with no stamp field and no release branch.
	 */
	public static final KeyMapping SIDE_MODE = new KeyMapping("key.waifu_of_god.side_mode", 86, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new SideModeMessage(0, 0));
				SideModeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This is one of the three directional mappings, with DASH_FRONT and DASH_RIGHT, that time
	 * their holds. Each has its own stamp field.
	 */
	public static final KeyMapping DASH_LEFT = new KeyMapping("key.waifu_of_god.dash_left", 65, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DashLeftMessage(0, 0));
				DashLeftMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				DASH_LEFT_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - DASH_LEFT_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DashLeftMessage(1, dt));
				DashLeftMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping is hold-timed and shares default code 87 with RISE and THUAN_DI_THUAT.
	 */
	public static final KeyMapping DASH_FRONT = new KeyMapping("key.waifu_of_god.dash_front", 87, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DashFrontMessage(0, 0));
				DashFrontMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				DASH_FRONT_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - DASH_FRONT_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DashFrontMessage(1, dt));
				DashFrontMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping has the same shape as DASH_LEFT and DASH_FRONT, stamping DASH_RIGHT_LASTPRESS
	 * on press.
	 */
	public static final KeyMapping DASH_RIGHT = new KeyMapping("key.waifu_of_god.dash_right", 68, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DashRightMessage(0, 0));
				DashRightMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				DASH_RIGHT_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - DASH_RIGHT_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new DashRightMessage(1, dt));
				DashRightMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * RIGHT and the three MID_SCROLL bindings have no default key (-1): the mouse mixins drive them
	 * from the right button, the wheel steps and the middle button.
	 */
	public static final KeyMapping RIGHT = new KeyMapping("key.waifu_of_god.right", -1, "key.categories.gameplay") {
		// Like every mapping, its isDownOld is private to this instance. It is read and written
		// only inside the state override.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new RightMessage(0, 0));
				RightMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				RIGHT_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - RIGHT_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new RightMessage(1, dt));
				RightMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping is press-only. A false-to-true change sends one (0, 0), and staying true sends
	 * nothing more.
	 */
	public static final KeyMapping MID_SCROLL_UP = new KeyMapping("key.waifu_of_god.mid_scroll_up", -1, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MidScrollUpMessage(0, 0));
				MidScrollUpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping is press-only, like MID_SCROLL_UP, so a release produces no message.
	 */
	public static final KeyMapping MID_SCROLL_DOWN = new KeyMapping("key.waifu_of_god.mid_scroll_down", -1, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MidScrollDownMessage(0, 0));
				MidScrollDownMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This mapping is hold-timed, unlike the other two MID_SCROLL mappings. Its release reports
	 * the hold length from MID_SCROLL_CLICK_LASTPRESS.
	 */
	public static final KeyMapping MID_SCROLL_CLICK = new KeyMapping("key.waifu_of_god.mid_scroll_click", -1, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MidScrollClickMessage(0, 0));
				MidScrollClickMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				MID_SCROLL_CLICK_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - MID_SCROLL_CLICK_LASTPRESS);
				WaifuOfGodMod.PACKET_HANDLER.sendToServer(new MidScrollClickMessage(1, dt));
				MidScrollClickMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * There is one stamp per hold-timed mapping: sixteen in all, matching the sixteen mappings
	 * with a release branch. Each is written only by its own press branch and read only by its own
	 * release branch, and the initial 0 is never read, because a release edge needs a prior press
	 * edge.
	 */
	private static long JUMP_KEY_LASTPRESS = 0;
	private static long ABILITY_USE_MAGIC_LASTPRESS = 0;
	private static long DASH_BACK_LASTPRESS = 0;
	private static long RISE_LASTPRESS = 0;
	private static long BACK_SWORD_FLY_LASTPRESS = 0;
	private static long RISE_DISTANCE_LASTPRESS = 0;
	private static long FALL_DISTANCE_LASTPRESS = 0;
	private static long SWEEP_LASTPRESS = 0;
	private static long TELE_CANH_GIOI_LASTPRESS = 0;
	private static long THUAN_DI_THUAT_LASTPRESS = 0;
	private static long SHIFT_LASTPRESS = 0;
	private static long DASH_LEFT_LASTPRESS = 0;
	private static long DASH_FRONT_LASTPRESS = 0;
	private static long DASH_RIGHT_LASTPRESS = 0;
	private static long RIGHT_LASTPRESS = 0;
	private static long MID_SCROLL_CLICK_LASTPRESS = 0;

	/**
	 * Each of the 23 mappings is registered exactly once. A new mapping has to be added both here
	 * and in onClientTick.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(JUMP_KEY);
		event.register(OPEN_SETTING_MOD);
		event.register(SHIELD_SWITCH_LONG_RANGE);
		event.register(ABILITY_USE_MAGIC);
		event.register(DASH);
		event.register(DASH_BACK);
		event.register(RISE);
		event.register(BACK_SWORD_FLY);
		event.register(RISE_DISTANCE);
		event.register(FALL_DISTANCE);
		event.register(SWEEP);
		event.register(TELE_CANH_GIOI);
		event.register(TELE_XAC_NHAN);
		event.register(THUAN_DI_THUAT);
		event.register(SHIFT);
		event.register(SIDE_MODE);
		event.register(DASH_LEFT);
		event.register(DASH_FRONT);
		event.register(DASH_RIGHT);
		event.register(RIGHT);
		event.register(MID_SCROLL_UP);
		event.register(MID_SCROLL_DOWN);
		event.register(MID_SCROLL_CLICK);
	}

	/**
	 * The listener is client-only and, with no bus given, subscribes to the default bus that posts
	 * ClientTickEvent. The outer class annotation covers only the mod bus.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// This runs on every ClientTickEvent, and the calls below happen only while f_91080_
			// of m_91087_() is null. Otherwise none of the mappings gets its m_90859_ call that
			// tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				// The calls go in the same order as registration, one per mapping, with no result
				// kept.
				JUMP_KEY.m_90859_();
				OPEN_SETTING_MOD.m_90859_();
				SHIELD_SWITCH_LONG_RANGE.m_90859_();
				ABILITY_USE_MAGIC.m_90859_();
				DASH.m_90859_();
				DASH_BACK.m_90859_();
				RISE.m_90859_();
				BACK_SWORD_FLY.m_90859_();
				RISE_DISTANCE.m_90859_();
				FALL_DISTANCE.m_90859_();
				SWEEP.m_90859_();
				TELE_CANH_GIOI.m_90859_();
				TELE_XAC_NHAN.m_90859_();
				THUAN_DI_THUAT.m_90859_();
				SHIFT.m_90859_();
				SIDE_MODE.m_90859_();
				DASH_LEFT.m_90859_();
				DASH_FRONT.m_90859_();
				DASH_RIGHT.m_90859_();
				RIGHT.m_90859_();
				MID_SCROLL_UP.m_90859_();
				MID_SCROLL_DOWN.m_90859_();
				MID_SCROLL_CLICK.m_90859_();
			}
		}
	}
}
