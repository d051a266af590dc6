/*
 * Attaches a client-side factory to each particle type named in registerParticles, so the game can
 * create and draw those particles when they are spawned. Forge calls the handler once while the
 * client builds its particle engine. Each call pairs a ParticleType, looked up through
 * WaifuOfGodModParticleTypes, with the static provider method of the particle class of the same
 * name. The engine keeps each pairing, loads a sprite set for the type, and runs the provider
 * whenever a particle of that type appears in a client level. The types must already be
 * registered, and this class adds none of its own.
 */
package net.mcreator.waifuofgod.init;

import net.mcreator.waifuofgod.client.particle.AntiRegenParticleParticle;
import net.mcreator.waifuofgod.client.particle.BanNhanQuaParticle;
import net.mcreator.waifuofgod.client.particle.BeamLuanHoiParticle;
import net.mcreator.waifuofgod.client.particle.BeamThienQuangParticle;
import net.mcreator.waifuofgod.client.particle.BloodParticle;
import net.mcreator.waifuofgod.client.particle.CanhGioiCamParticle;
import net.mcreator.waifuofgod.client.particle.CanhGioiDenParticle;
import net.mcreator.waifuofgod.client.particle.CanhGioiDoParticle;
import net.mcreator.waifuofgod.client.particle.CanhGioiHongParticle;
import net.mcreator.waifuofgod.client.particle.CanhGioiLamParticle;
import net.mcreator.waifuofgod.client.particle.CanhGioiLucParticle;
import net.mcreator.waifuofgod.client.particle.CanhGioiTrangParticle;
import net.mcreator.waifuofgod.client.particle.CanhGioiVangParticle;
import net.mcreator.waifuofgod.client.particle.CanhGioiXamParticle;
import net.mcreator.waifuofgod.client.particle.CanhGioiXanhBienParticle;
import net.mcreator.waifuofgod.client.particle.CaoPhamParticleParticle;
import net.mcreator.waifuofgod.client.particle.CircleGreenParticle;
import net.mcreator.waifuofgod.client.particle.CyclegodParticle;
import net.mcreator.waifuofgod.client.particle.CylceLightParticle;
import net.mcreator.waifuofgod.client.particle.Elec2LongerParticle;
import net.mcreator.waifuofgod.client.particle.ElecParticle2Particle;
import net.mcreator.waifuofgod.client.particle.ElecParticleLongerParticle;
import net.mcreator.waifuofgod.client.particle.ElecParticleParticle;
import net.mcreator.waifuofgod.client.particle.ExplosionFireParticle;
import net.mcreator.waifuofgod.client.particle.ExplosionIceParticle;
import net.mcreator.waifuofgod.client.particle.Fire1Particle;
import net.mcreator.waifuofgod.client.particle.Fire2Particle;
import net.mcreator.waifuofgod.client.particle.FireBlueParticle;
import net.mcreator.waifuofgod.client.particle.FireBrownParticle;
import net.mcreator.waifuofgod.client.particle.FireDarkParticle;
import net.mcreator.waifuofgod.client.particle.FireGreenParticle;
import net.mcreator.waifuofgod.client.particle.FireRedParticle;
import net.mcreator.waifuofgod.client.particle.FireWhiteParticle;
import net.mcreator.waifuofgod.client.particle.FireYellowParticle;
import net.mcreator.waifuofgod.client.particle.GodShield1Particle;
import net.mcreator.waifuofgod.client.particle.GodShield2Particle;
import net.mcreator.waifuofgod.client.particle.GravityParticle;
import net.mcreator.waifuofgod.client.particle.HaPhamParticleParticle;
import net.mcreator.waifuofgod.client.particle.HacViemPhaoParticle;
import net.mcreator.waifuofgod.client.particle.HanLinhKiemParticleParticle;
import net.mcreator.waifuofgod.client.particle.HanTinhSnowParticle;
import net.mcreator.waifuofgod.client.particle.HanTinhThuongParticleParticle;
import net.mcreator.waifuofgod.client.particle.HonDietTargetParticle;
import net.mcreator.waifuofgod.client.particle.HuKhongFrags2Particle;
import net.mcreator.waifuofgod.client.particle.HuKhongFragsParticle;
import net.mcreator.waifuofgod.client.particle.HuKhongParticleParticle;
import net.mcreator.waifuofgod.client.particle.HuKhongStepParticle;
import net.mcreator.waifuofgod.client.particle.HuyenAmParticle;
import net.mcreator.waifuofgod.client.particle.HuyenPhamParticleParticle;
import net.mcreator.waifuofgod.client.particle.KhongSonAnTargetParticle;
import net.mcreator.waifuofgod.client.particle.LapPhuongNgucParticle;
import net.mcreator.waifuofgod.client.particle.LargeFireGreenParticle;
import net.mcreator.waifuofgod.client.particle.LightparticalParticle;
import net.mcreator.waifuofgod.client.particle.LotusFlowerParticle;
import net.mcreator.waifuofgod.client.particle.LotusLeaveParticle;
import net.mcreator.waifuofgod.client.particle.LuanHoiParticleParticle;
import net.mcreator.waifuofgod.client.particle.LuanHoiTarget2Particle;
import net.mcreator.waifuofgod.client.particle.LuanHoiTargetParticle;
import net.mcreator.waifuofgod.client.particle.NgocLanQuangTruongParticleParticle;
import net.mcreator.waifuofgod.client.particle.NhanQuaTextParticle;
import net.mcreator.waifuofgod.client.particle.ParticlegodParticle;
import net.mcreator.waifuofgod.client.particle.PoisonMagicParticle;
import net.mcreator.waifuofgod.client.particle.ProJRailGunParticle;
import net.mcreator.waifuofgod.client.particle.Shock1LuanHoiParticle;
import net.mcreator.waifuofgod.client.particle.Shock2LuanHoiParticle;
import net.mcreator.waifuofgod.client.particle.ShockHuKhong2Particle;
import net.mcreator.waifuofgod.client.particle.ShockHuKhong4Particle;
import net.mcreator.waifuofgod.client.particle.ShockHuKhong6Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveBlue1Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveBlue2Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveBlue4Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveBlue6Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveGreen1Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveGreen2Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveGreen4Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveGreen6Particle;
import net.mcreator.waifuofgod.client.particle.ShockWavePurple2Particle;
import net.mcreator.waifuofgod.client.particle.ShockWavePurple4Particle;
import net.mcreator.waifuofgod.client.particle.ShockWavePurple6Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveRed1Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveRed2Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveRed4Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveRed6Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveWhite1Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveWhite2Large1Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveWhite2Large2Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveWhite2Large3Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveWhite2Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveWhite3Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveWhite4Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveWhite6Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveYellow2Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveYellow3Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveYellow4Particle;
import net.mcreator.waifuofgod.client.particle.ShockWaveYellow6Particle;
import net.mcreator.waifuofgod.client.particle.SmallgauntletParticle;
import net.mcreator.waifuofgod.client.particle.Smallgod2Particle;
import net.mcreator.waifuofgod.client.particle.SmallgodParticle;
import net.mcreator.waifuofgod.client.particle.SmalllightParticle;
import net.mcreator.waifuofgod.client.particle.SmokeLarge12Particle;
import net.mcreator.waifuofgod.client.particle.SmokeLarge16Particle;
import net.mcreator.waifuofgod.client.particle.SmokeLarge24Particle;
import net.mcreator.waifuofgod.client.particle.SmokeLarge2Particle;
import net.mcreator.waifuofgod.client.particle.SmokeLarge3Particle;
import net.mcreator.waifuofgod.client.particle.SmokeLarge6Particle;
import net.mcreator.waifuofgod.client.particle.SmokeProJRailGunParticle;
import net.mcreator.waifuofgod.client.particle.SmokeRailGunParticle;
import net.mcreator.waifuofgod.client.particle.SonHaCloudParticle;
import net.mcreator.waifuofgod.client.particle.SonHaDoEnterParticle;
import net.mcreator.waifuofgod.client.particle.SouthBorderParticle;
import net.mcreator.waifuofgod.client.particle.SpingodParticle;
import net.mcreator.waifuofgod.client.particle.SpinlightParticle;
import net.mcreator.waifuofgod.client.particle.ThaiCoChungParticle;
import net.mcreator.waifuofgod.client.particle.ThanThienVuKhieuFragmentsParticle;
import net.mcreator.waifuofgod.client.particle.ThanhPham1Particle;
import net.mcreator.waifuofgod.client.particle.ThienQuangKiepElecParticle;
import net.mcreator.waifuofgod.client.particle.ThuongPhamParticleParticle;
import net.mcreator.waifuofgod.client.particle.TienHuyetTargetParticle;
import net.mcreator.waifuofgod.client.particle.TimeReverseParticle;
import net.mcreator.waifuofgod.client.particle.TimeSlowDownParticle;
import net.mcreator.waifuofgod.client.particle.TimeSpeedUpParticle;
import net.mcreator.waifuofgod.client.particle.TimeStopTemporaryParticle;
import net.mcreator.waifuofgod.client.particle.TinhHaParticalParticle;
import net.mcreator.waifuofgod.client.particle.TinhHaParticle;
import net.mcreator.waifuofgod.client.particle.TinhHaTargetParticle;
import net.mcreator.waifuofgod.client.particle.ToThachParticle;
import net.mcreator.waifuofgod.client.particle.TrungPhamParticleParticle;
import net.mcreator.waifuofgod.client.particle.TruyenTongBeamParticle;
import net.mcreator.waifuofgod.client.particle.UMinhSmokeParticle;
import net.mcreator.waifuofgod.client.particle.UpBorderParticle;
import net.mcreator.waifuofgod.client.particle.WalkThanhParticle;
import net.mcreator.waifuofgod.client.particle.WaveShock1Particle;
import net.mcreator.waifuofgod.client.particle.WestBorderParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifuOfGodModParticles {
	/**
	 * Must stay static, because the annotation-based subscriber only picks up static methods. The
	 * parameter type is what selects the event it receives. The event is posted after registries
	 * are filled, so each .get() below resolves to a registered ParticleType. The same lookup made
	 * before registration finished would fail instead of returning a usable type.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet takes a factory from SpriteSet to ParticleProvider, and each
		// referenced provider method must have that shape. For CYCLEGOD, the engine stores
		// CyclegodParticle::provider under that type. On every resource reload it fills the sprite
		// set from the texture list in the type's particle JSON. It then calls the resulting
		// provider with the level, position and velocity whenever a CYCLEGOD particle spawns on
		// the client. A type registered here whose JSON has no texture list makes the reload
		// throw.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CYCLEGOD.get(), CyclegodParticle::provider);
		// SMALLGOD and SMALLGOD_2, registered further down, are separate types with separate
		// provider classes. Nothing here ties the numbered type to the plain one, so either can
		// change without touching the other.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SMALLGOD.get(), SmallgodParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), ParticlegodParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CYLCE_LIGHT.get(), CylceLightParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), SmalllightParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(), LightparticalParticle::provider);
		// Four types have names starting with ELEC: this one, plus ELEC_PARTICLE_2,
		// ELEC_PARTICLE_LONGER and ELEC_2_LONGER below. The spawning code picks among them by
		// type, and changing one provider leaves the other three unchanged.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), ElecParticleParticle::provider);
		// FIRE_1 and FIRE_2 open the fire group. Each FIRE_ variant that follows, along with
		// FIRE_RED and LARGE_FIRE_GREEN further down, has its own provider class. So each gets its
		// own sprite set and needs its own texture list in its own JSON.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.FIRE_1.get(), Fire1Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.FIRE_2.get(), Fire2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), FireGreenParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), FireBlueParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), FireYellowParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.FIRE_BROWN.get(), FireBrownParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.FIRE_WHITE.get(), FireWhiteParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.FIRE_DARK.get(), FireDarkParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SPINLIGHT.get(), SpinlightParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), SmallgauntletParticle::provider);
		// GOD_SHIELD_1 and GOD_SHIELD_2 are independent registrations. The suffix is only part of
		// each type's name, and the spawning code alone decides which one appears.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.GOD_SHIELD_1.get(), GodShield1Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.GOD_SHIELD_2.get(), GodShield2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), Smallgod2Particle::provider);
		// The three RAIL_GUN entries are distinct types, so each can be spawned without the
		// others. Each needs its own particle JSON for its sprites.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), SmokeRailGunParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), ProJRailGunParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), SmokeProJRailGunParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.POISON_MAGIC.get(), PoisonMagicParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(), ThienQuangKiepElecParticle::provider);
		// The CANH_GIOI_ variants form one group, though CANH_GIOI_CAM is registered near the end
		// of the method. Call order has no effect, because each call writes a separate entry keyed
		// by its own type.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), CanhGioiDoParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(), CanhGioiDenParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), CanhGioiHongParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), CanhGioiLamParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), CanhGioiLucParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(), CanhGioiTrangParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), CanhGioiVangParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(), CanhGioiXamParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(), CanhGioiXanhBienParticle::provider);
		// Class names follow the type constant in camel case with a Particle suffix. For example,
		// NGOC_LAN_QUANG_TRUONG_PARTICLE pairs with NgocLanQuangTruongParticleParticle. The
		// compiler only checks the provider's shape, so a mismatched pair would still compile and
		// the client would draw the wrong particle for that type.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.NGOC_LAN_QUANG_TRUONG_PARTICLE.get(), NgocLanQuangTruongParticleParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.TIEN_HUYET_TARGET.get(), TienHuyetTargetParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), HanTinhThuongParticleParticle::provider);
		// The SMOKE_LARGE_ types (2, 3, 6, 12, 16 and 24) are spread through the list rather than
		// grouped. The number only tells the type names apart, and nothing in this method reads or
		// scales by it.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SMOKE_LARGE_2.get(), SmokeLarge2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SMOKE_LARGE_3.get(), SmokeLarge3Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.LAP_PHUONG_NGUC.get(), LapPhuongNgucParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SMOKE_LARGE_6.get(), SmokeLarge6Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.HUYEN_AM.get(), HuyenAmParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.THAI_CO_CHUNG.get(), ThaiCoChungParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.FIRE_RED.get(), FireRedParticle::provider);
		// EXPLOSION_ICE and EXPLOSION_FIRE each map to their own class. Every provider has the
		// same shape, so swapping these two references would compile, and each explosion type
		// would then be built by the other's code.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.EXPLOSION_ICE.get(), ExplosionIceParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.HAN_LINH_KIEM_PARTICLE.get(), HanLinhKiemParticleParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.EXPLOSION_FIRE.get(), ExplosionFireParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SMOKE_LARGE_12.get(), SmokeLarge12Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.ELEC_PARTICLE_2.get(), ElecParticle2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.LARGE_FIRE_GREEN.get(), LargeFireGreenParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.U_MINH_SMOKE.get(), UMinhSmokeParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.HAN_TINH_SNOW.get(), HanTinhSnowParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.TO_THACH.get(), ToThachParticle::provider);
		// From here to WEST_BORDER, the entries run in alphabetical order by type name. Keeping
		// new entries sorted only helps reading, since order does not change the result.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.ANTI_REGEN_PARTICLE.get(), AntiRegenParticleParticle::provider);
		// BEAM_LUAN_HOI and BEAM_THIEN_QUANG sit side by side but share nothing here.
		// TRUYEN_TONG_BEAM is registered further down as its own type.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.BEAM_LUAN_HOI.get(), BeamLuanHoiParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.BEAM_THIEN_QUANG.get(), BeamThienQuangParticle::provider);
		// The _PHAM_ types (CAO, HA, HUYEN, THUONG, TRUNG, and THANH_PHAM_1) are each registered
		// once and scattered through the list. THANH_PHAM_1 has no _PARTICLE suffix, so its class
		// is ThanhPham1Particle rather than one ending in ParticleParticle.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CAO_PHAM_PARTICLE.get(), CaoPhamParticleParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CIRCLE_GREEN.get(), CircleGreenParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.ELEC_PARTICLE_LONGER.get(), ElecParticleLongerParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.HA_PHAM_PARTICLE.get(), HaPhamParticleParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.HUYEN_PHAM_PARTICLE.get(), HuyenPhamParticleParticle::provider);
		// HU_KHONG_FRAGS_2 comes before HU_KHONG_FRAGS in this list. The engine needs no base type
		// registered first, because each numbered type is its own separate entry.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.HU_KHONG_FRAGS_2.get(), HuKhongFrags2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.HU_KHONG_STEP.get(), HuKhongStepParticle::provider);
		// SHOCK_1_LUAN_HOI and SHOCK_2_LUAN_HOI are distinct from the other LUAN_HOI types
		// registered near the end. Each needs its own JSON even if the sprites look alike, since
		// sprite sets are kept per type.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_1_LUAN_HOI.get(), Shock1LuanHoiParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_2_LUAN_HOI.get(), Shock2LuanHoiParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_HU_KHONG_2.get(), ShockHuKhong2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_HU_KHONG_4.get(), ShockHuKhong4Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_HU_KHONG_6.get(), ShockHuKhong6Particle::provider);
		// The SHOCK_WAVE_ entries are ordered by the name's colour word and then by its number.
		// Each is a distinct type with its own class. Two of them share textures only if their
		// JSON files list the same ones.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_BLUE_1.get(), ShockWaveBlue1Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_BLUE_2.get(), ShockWaveBlue2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_BLUE_4.get(), ShockWaveBlue4Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_BLUE_6.get(), ShockWaveBlue6Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_GREEN_1.get(), ShockWaveGreen1Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_GREEN_2.get(), ShockWaveGreen2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_GREEN_4.get(), ShockWaveGreen4Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_GREEN_6.get(), ShockWaveGreen6Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_PURPLE_2.get(), ShockWavePurple2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_PURPLE_4.get(), ShockWavePurple4Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_PURPLE_6.get(), ShockWavePurple6Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_RED_1.get(), ShockWaveRed1Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_RED_2.get(), ShockWaveRed2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_RED_4.get(), ShockWaveRed4Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_RED_6.get(), ShockWaveRed6Particle::provider);
		// SHOCK_WAVE_WHITE_2_LARGE_1 to _3 are three more types alongside SHOCK_WAVE_WHITE_2, not
		// settings of it. Each needs its own JSON and class, just like the plain one.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_1.get(), ShockWaveWhite1Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_2.get(), ShockWaveWhite2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_2_LARGE_1.get(), ShockWaveWhite2Large1Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_2_LARGE_2.get(), ShockWaveWhite2Large2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_2_LARGE_3.get(), ShockWaveWhite2Large3Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_3.get(), ShockWaveWhite3Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_4.get(), ShockWaveWhite4Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_6.get(), ShockWaveWhite6Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_YELLOW_2.get(), ShockWaveYellow2Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_YELLOW_3.get(), ShockWaveYellow3Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_YELLOW_4.get(), ShockWaveYellow4Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SHOCK_WAVE_YELLOW_6.get(), ShockWaveYellow6Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SMOKE_LARGE_16.get(), SmokeLarge16Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SMOKE_LARGE_24.get(), SmokeLarge24Particle::provider);
		// SOUTH_BORDER, UP_BORDER and WEST_BORDER are registered one per name, each with its own
		// class. Any difference between them therefore comes from that class and its JSON, not
		// from this method.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SOUTH_BORDER.get(), SouthBorderParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SPINGOD.get(), SpingodParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.THUONG_PHAM_PARTICLE.get(), ThuongPhamParticleParticle::provider);
		// TINH_HA, TINH_HA_PARTICAL and TINH_HA_TARGET are three separate types. Renaming a
		// constant here also means renaming it in WaifuOfGodModParticleTypes, or this line stops
		// compiling.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.TINH_HA.get(), TinhHaParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.TINH_HA_PARTICAL.get(), TinhHaParticalParticle::provider);
		// The _TARGET types are all plain registrations like the rest: TIEN_HUYET, TINH_HA,
		// HON_DIET, KHONG_SON_AN, LUAN_HOI, and LUAN_HOI_TARGET_2. Nothing here treats them
		// differently from other particles.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.TINH_HA_TARGET.get(), TinhHaTargetParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.TRUNG_PHAM_PARTICLE.get(), TrungPhamParticleParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.TRUYEN_TONG_BEAM.get(), TruyenTongBeamParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.UP_BORDER.get(), UpBorderParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.WALK_THANH.get(), WalkThanhParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.WAVE_SHOCK_1.get(), WaveShock1Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.WEST_BORDER.get(), WestBorderParticle::provider);
		// A second alphabetical run starts here and continues to the end of the method. As above,
		// the position of an entry does not affect which provider the engine uses.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.BAN_NHAN_QUA.get(), BanNhanQuaParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.BLOOD.get(), BloodParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.CANH_GIOI_CAM.get(), CanhGioiCamParticle::provider);
		// ELEC_2_LONGER and ELEC_PARTICLE_LONGER are different types. Passing one's provider for
		// the other would compile, because both methods have the same shape.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.ELEC_2_LONGER.get(), Elec2LongerParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.GRAVITY.get(), GravityParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.HAC_VIEM_PHAO.get(), HacViemPhaoParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.HON_DIET_TARGET.get(), HonDietTargetParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.HU_KHONG_FRAGS.get(), HuKhongFragsParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.HU_KHONG_PARTICLE.get(), HuKhongParticleParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.KHONG_SON_AN_TARGET.get(), KhongSonAnTargetParticle::provider);
		// LOTUS_FLOWER and LOTUS_LEAVE are separate types. If spawned together, their particles
		// still come from two providers and two sprite sets.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.LOTUS_FLOWER.get(), LotusFlowerParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.LOTUS_LEAVE.get(), LotusLeaveParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.LUAN_HOI_PARTICLE.get(), LuanHoiParticleParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.LUAN_HOI_TARGET.get(), LuanHoiTargetParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.LUAN_HOI_TARGET_2.get(), LuanHoiTarget2Particle::provider);
		// NHAN_QUA_TEXT and BAN_NHAN_QUA share a name fragment, but each has its own type and
		// class. This method draws no link between them.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.NHAN_QUA_TEXT.get(), NhanQuaTextParticle::provider);
		// SON_HA_CLOUD and SON_HA_DO_ENTER are independent registrations, each with its own JSON
		// and class.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SON_HA_CLOUD.get(), SonHaCloudParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.SON_HA_DO_ENTER.get(), SonHaDoEnterParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.THANH_PHAM_1.get(), ThanhPham1Particle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.THAN_THIEN_VU_KHIEU_FRAGMENTS.get(), ThanThienVuKhieuFragmentsParticle::provider);
		// The four TIME_ types close the list. Like every entry, each only gains a provider here,
		// and any other effect tied to them happens outside this method.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.TIME_REVERSE.get(), TimeReverseParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.TIME_SLOW_DOWN.get(), TimeSlowDownParticle::provider);
		event.registerSpriteSet(WaifuOfGodModParticleTypes.TIME_SPEED_UP.get(), TimeSpeedUpParticle::provider);
		// A new particle type needs four things: a ParticleType registered in
		// WaifuOfGodModParticleTypes, a class with a provider method of the shape
		// registerSpriteSet expects, a particle JSON listing its textures, and its own call in
		// this method. This handler is the only place in the class that attaches providers.
		event.registerSpriteSet(WaifuOfGodModParticleTypes.TIME_STOP_TEMPORARY.get(), TimeStopTemporaryParticle::provider);
	}
}
