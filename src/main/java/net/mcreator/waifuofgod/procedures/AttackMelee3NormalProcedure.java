/*
 * Runs one tick of a four-variant melee combo for the caster entity, and keeps all state between
 * calls in the caster's persistent data. The tag huyen_am_melee_attack picks the variant (1 to 4)
 * and huyen_am_melee counts calls within it. Each call adds one to the counter, and set counter
 * values trigger animations, sounds, area or target-only hits, lunges, position pinning or a
 * summon. Hit strength comes from the caster's dmg, dmg_hp and tick_antihp tags. Pinned phases
 * first record x_fixed, y_fixed, z_fixed and yaw_fixed, then read them back on later calls. Each
 * variant ends by zeroing both tags, clearing no_dmg, adding 0.75 to huyen_am_can_spec_attack and
 * setting the empty animation.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.entity.HuyenThuongXuyenPhaEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields, so everything the combo remembers lives in the caster's tags; the timings below
 * count calls, and they match ticks only if the caller runs this once per tick.
 */
public class AttackMelee3NormalProcedure {
/**
 * The point x, y, z centres the sounds and most hit boxes, while lunges and recorded anchors use
 * the entity's own position. A null entity returns at once and leaves every tag untouched.
 */
public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
if (entity == null)
return;
// Scratch values used only by variant 2's leap at counter 50: the offset from the target to the
// caster, and its length O.
double CenterZ = 0;
double CenterY = 0;
double CenterX = 0;
double O = 0;
// Variant 1: lance1, three area strikes, a ten-tick pinned flurry, one targeted lunge at 58, then
// a reset at 68.
if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 1) {
// A missing tag reads as 0, so the first call of a combo sees the counter at 1.
entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
// The animation is sent only on counters 1 to 3, not on every call.
if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
if ((entity) instanceof HuyenAmThanhNuEntity animatable)
animatable.setAnimation("lance1");
}
// Area strikes land at 7, 16 and 43; at 43 the code also plays an explosion and records the anchor
// that ticks 44 to 53 use.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 7 || entity.getPersistentData().m_128459_("huyen_am_melee") == 16 || entity.getPersistentData().m_128459_("huyen_am_melee") == 43) {
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 43) {
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
// On the server the sound is broadcast with no player left out; on a client call it only plays
// locally.
_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 1, 1);
} else {
_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 1, 1, false);
}
}
// Particles only spawn on the server side, five of them at the passed point.
if (world instanceof ServerLevel _level)
_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 5, 0.25, 0.25, 0.25, 0.02);
// The anchor is the caster's current position and yaw, with pitch forced to 0. It is saved one
// call before pinning starts, so the pin never reads values left over from an earlier combo.
entity.getPersistentData().m_128347_("x_fixed", (entity.m_20185_()));
entity.getPersistentData().m_128347_("y_fixed", (entity.m_20186_()));
entity.getPersistentData().m_128347_("z_fixed", (entity.m_20189_()));
entity.getPersistentData().m_128347_("yaw_fixed", (entity.m_146908_()));
entity.getPersistentData().m_128347_("pitch_fixed", (0));
}
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
} else {
_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1, false);
}
}
{
// The box reaches 3 blocks each way from the point, so it is a 6x6x6 cube rather than a sphere,
// and the hits run nearest first.
Vec3 _center = new Vec3(x, y, z);
List<Entity> _entfound = world
.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
.toList();
for (Entity entityiterator : _entfound) {
// Only Mob instances are hit, so players are skipped, and so are mobs whose own type or waifu tag
// is exactly 1.
if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
// Health is cut by a share of max health before normal damage: with max health 200 and dmg_hp
// 0.05, health drops by 10. The -1 fallbacks are never used, because the outer check has already
// matched LivingEntity.
if (entityiterator instanceof LivingEntity _entity)
_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("dmg_hp")))));
// Two hurts follow: dmg with no attacker, then a flat 40 credited to the caster.
entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
(float) (entity.getPersistentData().m_128459_("dmg")));
entityiterator.m_6469_(
new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 40);
// Anti-regen lasts tick_antihp ticks, cut down to an int, at amplifier 1, and is neither ambient
// nor visible.
if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), (int) (entity.getPersistentData().m_128459_("tick_antihp")), 1, false, false));
}
}
}
}
// Ticks 44 to 53 hold the caster on the anchor and its facing, and they refresh time_attack_fixed
// to 3 on every call.
if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 53 && entity.getPersistentData().m_128459_("huyen_am_melee") >= 44) {
entity.getPersistentData().m_128347_("time_attack_fixed", (3));
{
Entity _ent = entity;
// The teleport restores the anchor position. A server player also has its connection moved, so
// that its client follows.
_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
if (_ent instanceof ServerPlayer _serverPlayer)
_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(),
_ent.m_146909_());
}
{
Entity _ent = entity;
// Current and previous yaw, pitch, body and head rotation are all set to the same values, so the
// entity does not turn back toward its old facing between frames.
_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw_fixed")));
_ent.m_146926_((float) (entity.getPersistentData().m_128459_("pitch_fixed")));
_ent.m_5618_(_ent.m_146908_());
_ent.m_5616_(_ent.m_146908_());
_ent.f_19859_ = _ent.m_146908_();
_ent.f_19860_ = _ent.m_146909_();
if (_ent instanceof LivingEntity _entity) {
_entity.f_20884_ = _entity.m_146908_();
_entity.f_20886_ = _entity.m_146908_();
}
}
// Six hits land at 46 to 51, centred on the anchor, and each one cuts a fixed 2.5% of max health
// instead of dmg_hp.
if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 51 && entity.getPersistentData().m_128459_("huyen_am_melee") >= 46) {
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
// A quiet punch sound (volume 0.25) plays at the anchor on each flurry tick.
_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed")),
ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_darkness")), SoundSource.NEUTRAL, (float) 0.25, 1);
} else {
_level.m_7785_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"),
ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_darkness")), SoundSource.NEUTRAL, (float) 0.25, 1, false);
}
}
{
// The box is centred on the anchor rather than on x, y, z, because the caster is held there.
Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
List<Entity> _entfound = world
.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
.toList();
for (Entity entityiterator : _entfound) {
if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
// With max health 200, each of these hits removes 5 health, or 30 across the six ticks.
if (entityiterator instanceof LivingEntity _entity)
_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025)));
entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
(float) (entity.getPersistentData().m_128459_("dmg")));
entityiterator.m_6469_(
new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 40);
// Particle count and spread grow with the target's size; a mob 2 blocks tall gets (int)(2*2*1.5) =
// 6 particles.
if (world instanceof ServerLevel _level)
_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + (entityiterator.m_20206_()) / 2),
(entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 1.5), 0.25 + entityiterator.m_20205_() * 0.25, 0.25 + entityiterator.m_20206_() * 0.35,
0.25 + entityiterator.m_20205_() * 0.25, 0.02);
// Sticking the target in air with a 0.25, 0.05, 0.25 multiplier slows its next movement, and slows
// its vertical motion most.
entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), (int) (entity.getPersistentData().m_128459_("tick_antihp")), 1, false, false));
}
}
}
}
}
// At 58 only the caster's current attack target is hit, and only if it is inside a 4-block box; a
// caster that is not a Mob has no target, so nothing is hit.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 58) {
{
Vec3 _center = new Vec3(x, y, z);
List<Entity> _entfound = world
.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
.toList();
for (Entity entityiterator : _entfound) {
// Every entity in the box is compared by identity with the target, so at most one entity is hit
// here.
if (((((entity instanceof Mob _entcheck) ? _entcheck.m_5448_() : null))) == entityiterator) {
if (entityiterator instanceof LivingEntity _entity)
_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("dmg_hp")))));
entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
(float) (entity.getPersistentData().m_128459_("dmg")));
entityiterator.m_6469_(
new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 40);
// The lunge velocity is 0.8 of the horizontal gap and 0.15 of the height gap, so a target 5 blocks
// east gives a push of 4 blocks per tick eastward.
entity.m_20256_(new Vec3(0.8 * (entityiterator.m_20185_() - entity.m_20185_()), 0.15 * (entityiterator.m_20186_() - entity.m_20186_()), 0.8 * (entityiterator.m_20189_() - entity.m_20189_())));
if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), (int) (entity.getPersistentData().m_128459_("tick_antihp")), 1, false, false));
}
}
}
}
// Variant 1 ends here. The counter is zeroed last so that the next combo starts at 1 again, and
// huyen_am_can_spec_attack grows by 0.75 for each finished combo; this file never lowers it.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 68) {
entity.getPersistentData().m_128347_("huyen_am_melee_attack", (0));
entity.getPersistentData().m_128347_("no_dmg", (0));
entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75));
if ((entity) instanceof HuyenAmThanhNuEntity animatable)
animatable.setAnimation("empty");
entity.getPersistentData().m_128347_("huyen_am_melee", (0));
}
}
// Variant 2: lance2, five area strikes, then at 50 a summon and a leap away from the target, with
// the caster slowed until the reset at 74.
if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 2) {
entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
if ((entity) instanceof HuyenAmThanhNuEntity animatable)
animatable.setAnimation("lance2");
}
// Strikes land at 7, 17, 24, 32 and 42, using the same 3-block area hit as variant 1.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 7 || entity.getPersistentData().m_128459_("huyen_am_melee") == 17 || entity.getPersistentData().m_128459_("huyen_am_melee") == 24
|| entity.getPersistentData().m_128459_("huyen_am_melee") == 32 || entity.getPersistentData().m_128459_("huyen_am_melee") == 42) {
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
} else {
_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1, false);
}
}
{
Vec3 _center = new Vec3(x, y, z);
List<Entity> _entfound = world
.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
.toList();
for (Entity entityiterator : _entfound) {
if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
if (entityiterator instanceof LivingEntity _entity)
_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("dmg_hp")))));
entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
(float) (entity.getPersistentData().m_128459_("dmg")));
entityiterator.m_6469_(
new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 40);
if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), (int) (entity.getPersistentData().m_128459_("tick_antihp")), 1, false, false));
// At 7 each mob that is hit overwrites the caster's velocity. The list runs nearest first, so the
// lunge that remains aims at the farthest mob hit.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 7) {
entity.m_20256_(new Vec3(0.8 * (entityiterator.m_20185_() - entity.m_20185_()), 0.15 * (entityiterator.m_20186_() - entity.m_20186_()), 0.8 * (entityiterator.m_20189_() - entity.m_20189_())));
}
}
}
}
}
// From 50 until the reset at 74, both fixed-time tags are refreshed to 3 on every call.
if (entity.getPersistentData().m_128459_("huyen_am_melee") >= 50) {
entity.getPersistentData().m_128347_("time_attack_fixed", (3));
entity.getPersistentData().m_128347_("time_attack_fixed_fly", (3));
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 50) {
if (world instanceof ServerLevel _level) {
// The summon spawns at the caster's position raised 1.35 blocks, with a random yaw from 0 up to
// 360.
Entity entityToSpawn = WaifuOfGodModEntities.HUYEN_THUONG_XUYEN_PHA.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.35, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
if (entityToSpawn != null) {
// The spawn call can return null, and then only the scan below runs.
entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
}
}
{
// The scan is centred on the passed point rather than the spawn spot, so a summon is set up only
// if it stands within 4 blocks of that point.
Vec3 _center = new Vec3(x, y, z);
List<Entity> _entfound = world
.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
.toList();
for (Entity entityiterator : _entfound) {
// Any such summon in the box that still has type_attack 0 is set up with type_attack 2, live 4,
// the caster's yaw in radians as rad2, and the caster's UUID string; a summon already at another
// type_attack is skipped.
if ((entityiterator instanceof HuyenThuongXuyenPhaEntity) && entityiterator.getPersistentData().m_128459_("type_attack") == 0) {
entityiterator.getPersistentData().m_128347_("type_attack", (2));
entityiterator.getPersistentData().m_128347_("live", (4));
entityiterator.getPersistentData().m_128347_("rad2", (Math.toRadians(entity.m_146908_())));
entityiterator.getPersistentData().m_128359_("uuid", (entity.m_20149_()));
}
// The leap happens only if the target is inside the 4-block box; a target farther out leaves the
// velocity unchanged.
if (((((entity instanceof Mob _entcheck) ? _entcheck.m_5448_() : null))) == entityiterator) {
CenterX = (entity.m_20185_() - entityiterator.m_20185_());
CenterY = (entity.m_20186_() - (entityiterator.m_20186_() - 0.6));
CenterZ = (entity.m_20189_() - entityiterator.m_20189_());
// O is the straight-line distance from the target, taken 0.6 lower, to the caster.
O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
// Dividing by O times 0.5 or 0.425 makes a vector that points away from the target. A caster at
// (0,0,0) and a target at (3,0.6,0) give CenterX -3, CenterY 0 and O 3, so the push is (-2,0,0).
entity.m_20256_(new Vec3(CenterX / (O * 0.5), CenterY / (O * 0.425), CenterZ / (O * 0.5)));
}
}
}
}
// Slowness for 6 ticks at amplifier 8 is reapplied on counters 50 to 73, so the caster stays
// slowed after the leap.
if (entity.getPersistentData().m_128459_("huyen_am_melee") < 74) {
if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 6, 8, false, false));
}
}
// Variant 2 ends at 74 with the same resets as variant 1.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 74) {
entity.getPersistentData().m_128347_("huyen_am_melee_attack", (0));
entity.getPersistentData().m_128347_("no_dmg", (0));
entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75));
if ((entity) instanceof HuyenAmThanhNuEntity animatable)
animatable.setAnimation("empty");
entity.getPersistentData().m_128347_("huyen_am_melee", (0));
}
}
// Variant 3: lance3, a blink to the target at 7, four area strikes, then a reset at 68.
if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 3) {
entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
if ((entity) instanceof HuyenAmThanhNuEntity animatable)
animatable.setAnimation("lance3");
}
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 7) {
{
Vec3 _center = new Vec3(x, y, z);
List<Entity> _entfound = world
.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
.toList();
for (Entity entityiterator : _entfound) {
// The blink moves the caster beside its attack target, at the target's height and up to 1.5 blocks
// off on x and z; the two-particle burst plays at the old point x, y, z.
if (((((entity instanceof Mob _entcheck) ? _entcheck.m_5448_() : null))) == entityiterator) {
if (world instanceof ServerLevel _level)
_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 2, 0, 0, 0, 0);
{
Entity _ent = entity;
_ent.m_6021_((entityiterator.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5)), entityiterator.m_20186_(), (entityiterator.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5)));
if (_ent instanceof ServerPlayer _serverPlayer)
_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5)), entityiterator.m_20186_(),
(entityiterator.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5)), _ent.m_146908_(), _ent.m_146909_());
}
}
}
}
}
// Strikes land at 14, 30, 46 and 58, using the same 3-block area hit as variant 1.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 14 || entity.getPersistentData().m_128459_("huyen_am_melee") == 30 || entity.getPersistentData().m_128459_("huyen_am_melee") == 46
|| entity.getPersistentData().m_128459_("huyen_am_melee") == 58) {
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
} else {
_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1, false);
}
}
{
Vec3 _center = new Vec3(x, y, z);
List<Entity> _entfound = world
.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
.toList();
for (Entity entityiterator : _entfound) {
if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
if (entityiterator instanceof LivingEntity _entity)
_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("dmg_hp")))));
entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
(float) (entity.getPersistentData().m_128459_("dmg")));
entityiterator.m_6469_(
new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 40);
if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), (int) (entity.getPersistentData().m_128459_("tick_antihp")), 1, false, false));
}
}
}
}
// Variant 3 ends at 68.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 68) {
entity.getPersistentData().m_128347_("huyen_am_melee_attack", (0));
entity.getPersistentData().m_128347_("no_dmg", (0));
entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75));
if ((entity) instanceof HuyenAmThanhNuEntity animatable)
animatable.setAnimation("empty");
entity.getPersistentData().m_128347_("huyen_am_melee", (0));
}
}
// Variant 4: lance4, five slashes at the target only, then a pinned phase from 27 to 58 with one
// anchored blast at 51, then a reset at 62.
if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 4) {
entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
if ((entity) instanceof HuyenAmThanhNuEntity animatable)
animatable.setAnimation("lance4");
}
// Slashes land every 5 ticks from 6 to 26 and hit only the attack target, inside a box reaching
// 3.5 blocks each way.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 6 || entity.getPersistentData().m_128459_("huyen_am_melee") == 11 || entity.getPersistentData().m_128459_("huyen_am_melee") == 16
|| entity.getPersistentData().m_128459_("huyen_am_melee") == 21 || entity.getPersistentData().m_128459_("huyen_am_melee") == 26) {
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
} else {
_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1, false);
}
}
{
// This box reaches 3.5 blocks, half a block wider than the area strikes.
Vec3 _center = new Vec3(x, y, z);
List<Entity> _entfound = world
.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
.toList();
for (Entity entityiterator : _entfound) {
if (((((entity instanceof Mob _entcheck) ? _entcheck.m_5448_() : null))) == entityiterator) {
if (entityiterator instanceof LivingEntity _entity)
_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("dmg_hp")))));
entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
(float) (entity.getPersistentData().m_128459_("dmg")));
entityiterator.m_6469_(
new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 40);
if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), (int) (entity.getPersistentData().m_128459_("tick_antihp")), 1, false, false));
// Only the first slash lunges, with the same 0.8 and 0.15 scaling as the lunge in variant 1.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 6) {
entity.m_20256_(new Vec3(0.8 * (entityiterator.m_20185_() - entity.m_20185_()), 0.15 * (entityiterator.m_20186_() - entity.m_20186_()), 0.8 * (entityiterator.m_20189_() - entity.m_20189_())));
}
}
}
}
// The anchor is recorded at 26, the last slash, one call before pinning starts at 27.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 26) {
entity.getPersistentData().m_128347_("x_fixed", (entity.m_20185_()));
entity.getPersistentData().m_128347_("y_fixed", (entity.m_20186_()));
entity.getPersistentData().m_128347_("z_fixed", (entity.m_20189_()));
entity.getPersistentData().m_128347_("yaw_fixed", (entity.m_146908_()));
entity.getPersistentData().m_128347_("pitch_fixed", (0));
}
}
// Ticks 27 to 58 hold the caster on the anchor, with the same teleport and rotation reset as
// variant 1's flurry.
if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 58 && entity.getPersistentData().m_128459_("huyen_am_melee") >= 27) {
entity.getPersistentData().m_128347_("time_attack_fixed", (3));
{
Entity _ent = entity;
_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
if (_ent instanceof ServerPlayer _serverPlayer)
_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(),
_ent.m_146909_());
}
{
Entity _ent = entity;
_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw_fixed")));
_ent.m_146926_((float) (entity.getPersistentData().m_128459_("pitch_fixed")));
_ent.m_5618_(_ent.m_146908_());
_ent.m_5616_(_ent.m_146908_());
_ent.f_19859_ = _ent.m_146908_();
_ent.f_19860_ = _ent.m_146909_();
if (_ent instanceof LivingEntity _entity) {
_entity.f_20884_ = _entity.m_146908_();
_entity.f_20886_ = _entity.m_146908_();
}
}
// At 51 a louder sound (volume 2) plays and an area hit lands around the anchor; unlike the other
// area hits, this one has no flat 40 follow-up.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 51) {
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed")),
ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 2, 1);
} else {
_level.m_7785_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"),
ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 2, 1, false);
}
}
{
// The box is centred on the anchor, where the caster has been held since 27.
Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
List<Entity> _entfound = world
.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
.toList();
for (Entity entityiterator : _entfound) {
if ((entityiterator instanceof Mob) && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
if (entityiterator instanceof LivingEntity _entity)
_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (entity.getPersistentData().m_128459_("dmg_hp")))));
entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
(float) (entity.getPersistentData().m_128459_("dmg")));
if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), (int) (entity.getPersistentData().m_128459_("tick_antihp")), 1, false, false));
// The spread here grows by 0.35 times the target's width, more than the 0.25 used in variant 1's
// flurry.
if (world instanceof ServerLevel _level)
_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + (entityiterator.m_20206_()) / 2),
(entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 1.5), 0.25 + entityiterator.m_20205_() * 0.35, 0.25 + entityiterator.m_20206_() * 0.35,
0.25 + entityiterator.m_20205_() * 0.35, 0.02);
}
}
}
}
}
// Variant 4 ends at 62, four calls after the pin stops at 58.
if (entity.getPersistentData().m_128459_("huyen_am_melee") == 62) {
entity.getPersistentData().m_128347_("huyen_am_melee_attack", (0));
entity.getPersistentData().m_128347_("no_dmg", (0));
entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75));
if ((entity) instanceof HuyenAmThanhNuEntity animatable)
animatable.setAnimation("empty");
entity.getPersistentData().m_128347_("huyen_am_melee", (0));
}
}
}
}
