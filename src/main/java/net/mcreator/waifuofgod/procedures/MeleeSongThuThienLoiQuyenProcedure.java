/*
 * Runs the four melee sequences of one entity as counters kept in its persistent data: the value
 * under melee_attack (1 to 4) picks the sequence, and song_thu_melee counts the calls made so far
 * within it. Each call adds one to the counter and fires effects only on certain counter values:
 * sounds, area hits that take a share of maximum health and then deal custom damage, explosions
 * that break no blocks, spawned entities, a growing ring of hits that throws falling blocks, and a
 * projectile launched by a command. Once the counter passes each sequence's end value, both keys
 * go back to 0. That stops all four branches until melee_attack is set again.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;

import net.mcreator.waifuofgod.entity.LoiCauTanDietProjectileEntity;
import net.mcreator.waifuofgod.entity.SongThuThienLoiQuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MeleeSongThuThienLoiQuyenProcedure {
	/**
	 * The x, y and z arguments are used only as the position for the sounds. Every hit, explosion
	 * and spawn point comes from the entity's own position and from values in its persistent data.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no persistent data to read, so the call does nothing.
		if (entity == null)
			return;
		String rad_1 = "";
		String rad_2 = "";
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		double distance = 0;
		double radi_y = 0;
		double radi_x = 0;
		double phi1 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double CenterZ = 0;
		double CenterX = 0;
		double i1 = 0;
		double dinhz11 = 0;
		double dinhx8 = 0;
		double distance_target = 0;
		double dinhz10 = 0;
		double dinhx12 = 0;
		double dinhx7 = 0;
		double dinhz9 = 0;
		double dinhx11 = 0;
		double dinhz8 = 0;
		double dinhx10 = 0;
		double dinhz7 = 0;
		double dinhz12 = 0;
		double i = 0;
		double dinhx9 = 0;
		// Sequence 1 makes a single heavy hit when the counter reaches 16, then ends once the
		// counter reaches 30.
		if (entity.getPersistentData().m_128459_("melee_attack") == 1) {
			{
				// The counter is raised before any check, so the first call of a sequence sees 1,
				// not 0.
				double _setval = entity.getPersistentData().m_128459_("song_thu_melee") + 1;
				entity.getPersistentData().m_128347_("song_thu_melee", _setval);
			}
			// The animation is set again on each of the first three calls, so it starts even if an
			// early call was missed on the animated entity.
			if (entity.getPersistentData().m_128459_("song_thu_melee") <= 3) {
				if (entity instanceof SongThuThienLoiQuyenEntity _datEntSetS)
					_datEntSetS.setAnimation("attack1");
			}
			// The counter grows by exactly one per call, so this equality is true only once in
			// each run of the sequence.
			if (entity.getPersistentData().m_128459_("song_thu_melee") == 16) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.MASTER, 5, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.MASTER, 5, 1, false);
					}
				}
				// A zero-size box at the point 1.8 above the entity's feet, grown by 6 on every
				// side, gives a 12-block cube. The entities in it are sorted nearest first by
				// squared distance.
				for (Entity entityiterator : world.m_6443_(Entity.class,
						new AABB(new Vec3(entity.m_20185_(), entity.m_20186_() + (1.8), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_() + (1.8), entity.m_20189_())).m_82400_(6),
						e -> true).stream().sorted(Comparator
								.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_() + (1.8), entity.m_20189_())))).toList()) {
					// Living entities flagged with boss or type equal to 1 are passed over. The
					// box also holds the caster itself, so it is kept out only by these same
					// flags.
					if (entityiterator instanceof LivingEntity
							&& !((entityiterator.getPersistentData().m_128459_("boss") == 1) || (entityiterator.getPersistentData().m_128459_("type") == 1))) {
						// Health is first set to current health minus 60% of maximum health. For
						// example, max 100 and current 80 gives 80 - 60 = 20, before the damage
						// below is applied.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.6)));
						// The 400 damage then goes through the damage type registered as
						// waifu_of_god:loi_kiep_damage, looked up in the world's registry on every
						// hit.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 400);
						// The particle count grows with the target's height: a 2-block tall target
						// gets (int)(25 * 2 * 2) = 100 particles. The spread is 0.25 plus half the
						// target's width or height.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(),
									(entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)), entityiterator.m_20189_(),
									(int) (25 * entityiterator.m_20206_() * 2), (0.25 + (entityiterator.m_20205_() * 0.5)),
									(0.25 + (entityiterator.m_20206_() * 0.5)), (0.25 + (entityiterator.m_20205_() * 0.5)), 0.2);
					}
				}
				// The explosion point is the entity's position plus the vector stored under
				// x/y/z_song_thu times -5, raised 2.25. For example, a stored (0, 0, 1) puts it 5
				// blocks toward -z. ExplosionInteraction.NONE leaves blocks unbroken.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_254849_(null, (entity.m_20185_() + (entity.getPersistentData().m_128459_("x_song_thu") * -5)),
								(entity.m_20186_() + (2.25) + (entity.getPersistentData().m_128459_("y_song_thu") * -5)),
								(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_song_thu") * -5)), 2, Level.ExplosionInteraction.NONE);
					}
				}
				// An entity of the given type is spawned at the block holding that same point and
				// turned to a random yaw between 0 and 360 degrees.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20465_
							.m_262496_(_level,
									BlockPos
											.m_274561_(entity.m_20185_() + (entity.getPersistentData().m_128459_("x_song_thu") * -5),
													entity.m_20186_() + (2.25) + (entity.getPersistentData().m_128459_("y_song_thu") * -5),
													entity.m_20189_() + (entity.getPersistentData().m_128459_("z_song_thu") * -5)),
									MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				// RungChan2Procedure gets the same offset point, with 5 as its first numeric
				// argument.
				RungChan2Procedure.execute(world, 5, entity.m_20185_() + (entity.getPersistentData().m_128459_("x_song_thu") * -5),
						entity.m_20186_() + (2.25) + (entity.getPersistentData().m_128459_("y_song_thu") * -5),
						entity.m_20189_() + (entity.getPersistentData().m_128459_("z_song_thu") * -5));
			}
			// The test is >= rather than ==, so a counter that is already past 30 still ends the
			// sequence. Clearing melee_attack also keeps the later branches from running in this
			// same call.
			if (entity.getPersistentData().m_128459_("song_thu_melee") >= 30) {
				{
					entity.getPersistentData().m_128347_("song_thu_melee", 0);
				}
				{
					entity.getPersistentData().m_128347_("melee_attack", 0);
				}
				if (entity instanceof SongThuThienLoiQuyenEntity) {
					((SongThuThienLoiQuyenEntity) entity).setAnimation("empty");
				}
			}
		}
		// Sequence 2 makes three lighter hits and then one heavy finisher at 35, ending at 45.
		if (entity.getPersistentData().m_128459_("melee_attack") == 2) {
			{
				double _setval = entity.getPersistentData().m_128459_("song_thu_melee") + 1;
				entity.getPersistentData().m_128347_("song_thu_melee", _setval);
			}
			if (entity.getPersistentData().m_128459_("song_thu_melee") <= 3) {
				if (entity instanceof SongThuThienLoiQuyenEntity _datEntSetS)
					_datEntSetS.setAnimation("attack2");
			}
			// The lighter hits come at 8, 26 and 27. Because 26 and 27 are back to back, a target
			// that stays in range takes that hit twice in a row.
			if (entity.getPersistentData().m_128459_("song_thu_melee") == 8
					|| entity.getPersistentData().m_128459_("song_thu_melee") == 27
					|| entity.getPersistentData().m_128459_("song_thu_melee") == 26) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.MASTER, 5, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.MASTER, 5, 1,
								false);
					}
				}
				for (Entity entityiterator : world.m_6443_(Entity.class,
						new AABB(new Vec3(entity.m_20185_(), entity.m_20186_() + (1.8), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_() + (1.8), entity.m_20189_())).m_82400_(6),
						e -> true).stream().sorted(Comparator
								.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_() + (1.8), entity.m_20189_())))).toList()) {
					if (entityiterator instanceof LivingEntity
							&& !((entityiterator.getPersistentData().m_128459_("boss") == 1) || (entityiterator.getPersistentData().m_128459_("type") == 1))) {
						// Health drops by a quarter of maximum. For example, max 40 and current 40
						// leaves 30, before 250 damage.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25)));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 250);
						// Fewer particles (10 per block of height, doubled) and a slower speed of
						// 0.02 set these hits apart from the finisher's particles.
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(),
									(entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)), entityiterator.m_20189_(),
									(int) (10 * entityiterator.m_20206_() * 2), (0.25 + (entityiterator.m_20205_() * 0.5)),
									(0.25 + (entityiterator.m_20206_() * 0.5)), (0.25 + (entityiterator.m_20205_() * 0.5)), 0.02);
						}
					}
				}
			}
			// The finisher at 35 uses the same area as the earlier hits. It takes 40% of maximum
			// health, deals 400 damage, and adds an explosion and a RungChan2Procedure call at the
			// -5 offset point.
			if (entity.getPersistentData().m_128459_("song_thu_melee") == 35) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.MASTER, 5, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.MASTER, 5, 1, false);
					}
				}
				for (Entity entityiterator : world.m_6443_(Entity.class,
						new AABB(new Vec3(entity.m_20185_(), entity.m_20186_() + (1.8), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_() + (1.8), entity.m_20189_())).m_82400_(6),
						e -> true).stream().sorted(Comparator
								.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_() + (1.8), entity.m_20189_())))).toList()) {
					if (entityiterator instanceof LivingEntity
							&& !((entityiterator.getPersistentData().m_128459_("boss") == 1) || (entityiterator.getPersistentData().m_128459_("type") == 1))) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.4)));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 400);
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(),
									(entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)), entityiterator.m_20189_(),
									(int) (20 * entityiterator.m_20206_() * 2), (0.25 + (entityiterator.m_20205_() * 0.5)),
									(0.25 + (entityiterator.m_20206_() * 0.5)), (0.25 + (entityiterator.m_20205_() * 0.5)), 0.2);
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_254849_(null, (entity.m_20185_() + (entity.getPersistentData().m_128459_("x_song_thu") * -5)),
								(entity.m_20186_() + (2.25) + (entity.getPersistentData().m_128459_("y_song_thu") * -5)),
								(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_song_thu") * -5)), 2, Level.ExplosionInteraction.NONE);
					}
				}
				RungChan2Procedure.execute(world, 5, entity.m_20185_() + (entity.getPersistentData().m_128459_("x_song_thu") * -5),
						entity.m_20186_() + (2.25) + (entity.getPersistentData().m_128459_("y_song_thu") * -5),
						entity.m_20189_() + (entity.getPersistentData().m_128459_("z_song_thu") * -5));
			}
			// No effect fires between 36 and 44, so the sequence stays idle for a few calls before
			// it clears.
			if (entity.getPersistentData().m_128459_("song_thu_melee") >= 45) {
				{
					entity.getPersistentData().m_128347_("song_thu_melee", 0);
				}
				{
					entity.getPersistentData().m_128347_("melee_attack", 0);
				}
				if (entity instanceof SongThuThienLoiQuyenEntity) {
					((SongThuThienLoiQuyenEntity) entity).setAnimation("empty");
				}
			}
		}
		// Sequence 3 captures an aim for 14 calls. From call 16 onward it sweeps a ring that
		// widens and moves forward by one block per call.
		if (entity.getPersistentData().m_128459_("melee_attack") == 3) {
			{
				double _setval = entity.getPersistentData().m_128459_("song_thu_melee") + 1;
				entity.getPersistentData().m_128347_("song_thu_melee", _setval);
			}
			if (entity.getPersistentData().m_128459_("song_thu_melee") <= 3) {
				if (entity instanceof SongThuThienLoiQuyenEntity _datEntSetS)
					_datEntSetS.setAnimation("attack3");
			}
			// On each of calls 1 to 14 the ring origin, yaw and pitch are taken again, so the ring
			// follows the pose from call 14. Anything the entity does after that has no effect on
			// it.
			if (entity.getPersistentData().m_128459_("song_thu_melee") <= 14) {
				{
					entity.getPersistentData().m_128347_("rad_song_thu_melee", 0);
				}
				{
					entity.getPersistentData().m_128347_("x_rad_song_thu_melee", entity.m_20185_());
				}
				{
					entity.getPersistentData().m_128347_("y_rad_song_thu_melee", entity.m_20186_() + (1.8));
				}
				{
					entity.getPersistentData().m_128347_("z_rad_song_thu_melee", entity.m_20189_());
				}
				{
					// Yaw and pitch are stored in radians because the ring math below passes them
					// straight to Math.cos and Math.sin.
					entity.getPersistentData().m_128347_("yaw_song_thu_melee", Math.toRadians(entity.m_146908_()));
				}
				{
					entity.getPersistentData().m_128347_("pitch_song_thu_melee", Math.toRadians(entity.m_146909_()));
				}
			}
			// Call 15 neither captures nor draws anything, which leaves the radius at 0 until the
			// first increment.
			if (entity.getPersistentData().m_128459_("song_thu_melee") >= 16) {
				// This one-time explosion has power 3 and uses a -4 offset, one block lower than
				// the 1.8 height, rather than the -5 offset used elsewhere.
				if (entity.getPersistentData().m_128459_("song_thu_melee") == 17) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_254849_(null, (entity.m_20185_() + (entity.getPersistentData().m_128459_("x_song_thu") * -4)),
									(entity.m_20186_() + (1.8) + (entity.getPersistentData().m_128459_("y_song_thu") * -4) - 1),
									(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_song_thu") * -4)), 3, Level.ExplosionInteraction.NONE);
						}
					}
				}
				{
					// The radius is raised before the ring is drawn, so it equals the counter
					// minus 15: 1 on call 16, 2 on call 17, and so on.
					double _setval = entity.getPersistentData().m_128459_("rad_song_thu_melee") + 1;
					entity.getPersistentData().m_128347_("rad_song_thu_melee", _setval);
				}
				// The angle step is pi / (1.5 * radius), which gives roughly 3 * radius + 1
				// points. For example, at radius 2 the step is pi/3, giving points at 0, pi/3, ...
				// 2pi. The spacing along the ring therefore stays near one block as the ring
				// grows.
				for (phi1 = 0; phi1 <= 2 * Math.PI; phi1 += (Math.PI) / (1.5 * entity.getPersistentData().m_128459_("rad_song_thu_melee"))) {
					// point on a ring that grows with the radius, pushed forward and turned by the stored yaw and pitch
					CenterX = entity.getPersistentData().m_128459_("rad_song_thu_melee") * Math.cos(phi1);
					CenterZ = entity.getPersistentData().m_128459_("rad_song_thu_melee") * Math.sin(phi1);
					// The (CenterX, CenterZ) ring point is turned a quarter turn into radi_x and
					// radi_y before the yaw and pitch are applied.
					radi_x = CenterX * Math.cos(Math.PI / 2) - CenterZ * Math.sin(Math.PI / 2);
					radi_y = CenterX * Math.sin(Math.PI / 2) + CenterZ * Math.cos(Math.PI / 2);
					// The ring's center starts at the captured origin and moves by the negated
					// x/y/z_song_thu vector times the radius. The rotated ring point is then
					// tilted by the stored yaw, with a pitch term.
					x2 = entity.getPersistentData().m_128459_("x_rad_song_thu_melee")
							+ entity.getPersistentData().m_128459_("x_song_thu") * -1 * entity.getPersistentData().m_128459_("rad_song_thu_melee")
							+ radi_x * Math.cos(entity.getPersistentData().m_128459_("yaw_song_thu_melee"))
							- radi_y * Math.sin(entity.getPersistentData().m_128459_("yaw_song_thu_melee")) * Math.sin(entity.getPersistentData().m_128459_("pitch_song_thu_melee"));
					// The extra 0.5 times y_song_thu shifts the ring's center against the
					// direction it moves in.
					y2 = entity.getPersistentData().m_128459_("y_rad_song_thu_melee")
							+ entity.getPersistentData().m_128459_("y_song_thu") * (-1 * entity.getPersistentData().m_128459_("rad_song_thu_melee") + 0.5)
							+ radi_y * Math.cos(entity.getPersistentData().m_128459_("pitch_song_thu_melee"));
					z2 = entity.getPersistentData().m_128459_("z_rad_song_thu_melee")
							+ entity.getPersistentData().m_128459_("z_song_thu") * -1 * entity.getPersistentData().m_128459_("rad_song_thu_melee")
							+ radi_x * Math.sin(entity.getPersistentData().m_128459_("yaw_song_thu_melee"))
							+ radi_y * Math.cos(entity.getPersistentData().m_128459_("yaw_song_thu_melee")) * Math.sin(entity.getPersistentData().m_128459_("pitch_song_thu_melee"));
					final Vec3 _center = new Vec3(x2, y2, z2);
					// Each ring point hits everything within 3 blocks. Neighboring points sit
					// about one block apart, so one target can be hit by several points in a
					// single call, each time losing 2.5% of maximum health and taking 50 damage.
					for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList()) {
						if (entityiterator instanceof LivingEntity
								&& !((entityiterator.getPersistentData().m_128459_("type") == 1) || (entityiterator.getPersistentData().m_128459_("boss") == 1))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 50);
						}
					}
					// The 27 cells around each ring point, from -1 to +1 on each axis, are tested
					// as launch spots.
					for (x1 = -1; x1 <= 1; x1 += 1) {
						for (y1 = -1; y1 <= 1; y1 += 1) {
							for (z1 = -1; z1 <= 1; z1 += 1) {
								// A block is thrown only if no falling block is already near the
								// spot above it, the block itself passes the block-state test, and
								// the block above does not. This picks surface blocks with open
								// space over them.
								if (world
										.m_6443_(FallingBlockEntity.class,
												AABB.m_165882_(new Vec3(x2 + x1, y2 + y1 + 1, z2 + z1), 1, 1, 1),
												e -> true)
										.isEmpty()
										&& !world.m_8055_(BlockPos.m_274561_(x2 + x1, y2 + y1 + 1, z2 + z1)).m_60815_()
										&& world.m_8055_(BlockPos.m_274561_(x2 + x1, y2 + y1, z2 + z1)).m_60815_()) {
									// A summon command at permission level 4 creates a falling
									// copy of the block one block higher. The block below stays in
									// place. Mth.nextInt gives 3, 4 or 5 inclusive, so the Motion
									// string becomes 0.3, 0.4 or 0.5 upward.
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_()
												.m_230957_(
														new CommandSourceStack(CommandSource.f_80164_,
																new Vec3(x2 + x1, y2 + y1 + 1, z2 + z1),
																Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
														("summon falling_block ~ ~ ~ {BlockState:{Name:\"" + ForgeRegistries.BLOCKS
																.getKey(world.m_8055_(BlockPos.m_274561_(x2 + x1, y2 + y1, z2 + z1)).m_60734_())
																.toString()
																+ "\"},NoGravity:0b,Time:0,DropItem:0b,CancelDrop:1b,HurtEntities:1b,Motion:[0.0,0."
																+ new DecimalFormat("##.##").format(Mth.m_216271_(RandomSource.m_216327_(), 3, 5))
																+ ",0.0]}"));
								}
							}
						}
					}
				}
			}
			// The animation is cleared at 30, but the ring keeps growing until 60. By then the
			// radius reaches 45, with about 136 points and 27 cell checks each.
			if (entity.getPersistentData().m_128459_("song_thu_melee") >= 30) {
				if (entity instanceof SongThuThienLoiQuyenEntity) {
					((SongThuThienLoiQuyenEntity) entity).setAnimation("empty");
				}
				// Clearing both keys at 60 ends the ring. A new run starts again with the radius
				// reset during its first 14 calls.
				if (entity.getPersistentData().m_128459_("song_thu_melee") >= 60) {
					{
						entity.getPersistentData().m_128347_("song_thu_melee", 0);
					}
					{
						entity.getPersistentData().m_128347_("melee_attack", 0);
					}
				}
			}
		}
		// Sequence 4 launches one projectile on call 18 and hands it its aim. It clears the
		// animation at 30 and ends at 60.
		if (entity.getPersistentData().m_128459_("melee_attack") == 4) {
			{
				double _setval = entity.getPersistentData().m_128459_("song_thu_melee") + 1;
				entity.getPersistentData().m_128347_("song_thu_melee", _setval);
			}
			if (entity.getPersistentData().m_128459_("song_thu_melee") <= 3) {
				if (entity instanceof SongThuThienLoiQuyenEntity _datEntSetS)
					_datEntSetS.setAnimation("attack4");
			}
			// The thunder sound goes to the NEUTRAL source at volume 4, unlike the MASTER source
			// at volume 5 used by the other sequences.
			if (entity.getPersistentData().m_128459_("song_thu_melee") == 18) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.NEUTRAL, 4, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.NEUTRAL, 4, 1,
								false);
					}
				}
				// The spawn point is the look vector times -6, from 1.8 above the feet. With yaw 0
				// and pitch 0 the look vector is +z, so the projectile appears 6 blocks toward -z.
				// The name "2" marks it for the search below.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(
											entity.m_20185_() + (-1 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * -6),
											(entity.m_20186_() + (1.8) + (-1 * Math.sin(Math.toRadians(entity.m_146909_())) * -6)),
											(entity.m_20189_() + (Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * -6))), Vec2.f_82462_, _level, 4, "",
											Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"summon waifu_of_god:loi_cau_tan_diet_projectile ~ ~ ~ {CustomName:\"\\\"2\\\"\",CustomNameVisible:0}");
				// The search covers a 100-block cube around 1 above the entity's feet. It finds
				// the projectile just summoned, and also any other projectile named "2" in that
				// cube.
				for (Entity entityiterator : world.m_6443_(Entity.class,
						new AABB(new Vec3(entity.m_20185_(), entity.m_20186_() + (1), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_() + (1), entity.m_20189_())).m_82400_(50),
						e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_() + (1), entity.m_20189_())))).toList()) {
					// Only projectiles whose loi_cau is still 0 are set up, so one that another
					// search has already set up is left alone.
					if ((entityiterator instanceof LoiCauTanDietProjectileEntity)
							&& entityiterator.m_5446_().getString().equals("2")
							&& (entityiterator.getPersistentData().m_128459_("loi_cau") == 0)) {
						{
							double _setval = 4;
							entityiterator.getPersistentData().m_128347_("accept_magic_live", _setval);
						}
						{
							// The stored origin is the caster's position 1.8 above its feet, the
							// same height the spawn point was measured from.
							double _setval = entity.m_20185_();
							entityiterator.getPersistentData().m_128347_("x_thien_loi_ulti", _setval);
						}
						{
							double _setval = entity.m_20186_() + (1.8);
							entityiterator.getPersistentData().m_128347_("y_thien_loi_ulti", _setval);
						}
						{
							double _setval = entity.m_20189_();
							entityiterator.getPersistentData().m_128347_("z_thien_loi_ulti", _setval);
						}
						{
							double _setval = Math.toRadians(entity.m_146908_());
							entityiterator.getPersistentData().m_128347_("yaw_thien_loi_ulti", _setval);
						}
						{
							double _setval = Math.toRadians(entity.m_146909_());
							entityiterator.getPersistentData().m_128347_("pitch_thien_loi_ulti", _setval);
						}
						{
							// x_dis, y_dis and z_dis together form the unit look vector. For
							// example, yaw 90 degrees and pitch 0 give (-1, 0, about 0).
							double _setval = -1 * Math.sin(entityiterator.getPersistentData().m_128459_("yaw_thien_loi_ulti"))
									* Math.cos(entityiterator.getPersistentData().m_128459_("pitch_thien_loi_ulti"));
							entityiterator.getPersistentData().m_128347_("x_dis_thien_loi_ulti", _setval);
						}
						{
							double _setval = -1 * Math.sin(entityiterator.getPersistentData().m_128459_("pitch_thien_loi_ulti"));
							entityiterator.getPersistentData().m_128347_("y_dis_thien_loi_ulti", _setval);
						}
						{
							double _setval = Math.cos(entityiterator.getPersistentData().m_128459_("yaw_thien_loi_ulti"))
									* Math.cos(entityiterator.getPersistentData().m_128459_("pitch_thien_loi_ulti"));
							entityiterator.getPersistentData().m_128347_("z_dis_thien_loi_ulti", _setval);
						}
						{
							// Setting loi_cau to 1 marks the projectile as set up, so later
							// searches skip it.
							double _setval = 1;
							entityiterator.getPersistentData().m_128347_("loi_cau", _setval);
						}
					}
				}
			}
			// As in sequence 3, the animation stops at 30 while the counter runs on until 60
			// before both keys clear.
			if (entity.getPersistentData().m_128459_("song_thu_melee") >= 30) {
				if (entity instanceof SongThuThienLoiQuyenEntity) {
					((SongThuThienLoiQuyenEntity) entity).setAnimation("empty");
				}
				if (entity.getPersistentData().m_128459_("song_thu_melee") >= 60) {
					{
						entity.getPersistentData().m_128347_("song_thu_melee", 0);
					}
					{
						entity.getPersistentData().m_128347_("melee_attack", 0);
					}
				}
			}
		}
	}
}
