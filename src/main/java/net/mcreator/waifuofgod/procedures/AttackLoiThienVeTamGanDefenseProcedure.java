/*
 * Runs three timed moves for LoiThienVeChanTienTamGanThuEntity, chosen by its synced DATA_type
 * value: 1 gives extra health in pulses to nearby flagged allies, 2 pushes nearby living entities
 * away, and 3 summons a loi_dinh_ho_thuan entity beside flagged guard mobs. Each call advances a
 * shared tick_normal counter in the entity's persistent data and acts at set counter values, so
 * the caller must run it once per tick while a move lasts. When a move ends it resets DATA_type
 * and tick_normal to 0, sets the animation to empty, and adjusts the spec_loi_thien_ve_1 and
 * spec_loi_thien_ve_2 counters.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LoiThienVeChanTienTamGanThuEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AttackLoiThienVeTamGanDefenseProcedure {

	/**
	 * Runs one tick of the active move, and any other entity type reads as mode 0, so nothing
	 * happens for it. Each block only ever sets DATA_type to 0, so a move that finishes in this
	 * call cannot start a later block in the same call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LoiThienVeChanTienTamGanThuEntity _datEntI
				? _datEntI.m_20088_().m_135370_(LoiThienVeChanTienTamGanThuEntity.DATA_type)
				: 0) == 1) {
			{
				// tick_normal is stored as a double but only grows in whole steps, so the exact
				// comparisons below (9, 10, 30, 35, 50) stay reliable.
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			// The animation is set again on each of the first three ticks, and ticks 1 to 3 are
			// kept out of the pulse check in the else branch.
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				{
					Entity _ent = entity;
					if (_ent instanceof LoiThienVeChanTienTamGanThuEntity) {
						((LoiThienVeChanTienTamGanThuEntity) _ent).setAnimation("attack2");
					}
				}
			} else if (entity.getPersistentData().m_128459_("tick_normal") % 5 == 0) {
				{
					// Every fifth tick from 5 to 50 gives ten pulses per move. The search is a
					// cube reaching 6 blocks each way from the given x, y, z rather than from the
					// entity's own position, sorted nearest first.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only entities flagged boss or loi_thien_ve in their persistent data are
						// helped.
						if (entityiterator.getPersistentData().m_128459_("boss") == 1
								|| entityiterator.getPersistentData().m_128459_("loi_thien_ve") == 1) {
							if (entityiterator instanceof LivingEntity _entity) {
								// Health is set to its current value plus 30, so ten pulses add up
								// to 300 for each flagged living entity, subject to any cap on its
								// health.
								_entity.m_21153_(((entityiterator instanceof LivingEntity _livEnt69
										? _livEnt69.m_21223_()
										: -1) + 30));
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123750_, entityiterator.m_20185_(),
										entityiterator.m_20186_() + 1.7, entityiterator.m_20189_(), 3, 0.25, 0.15, 0.25,
										0.01);
						}
					}
				}
			}
			// At tick 50 the pulse for that tick has already run above, and then the move is
			// closed and spec_loi_thien_ve_1 counts one more finished move 1.
			if (entity.getPersistentData().m_128459_("tick_normal") == 50) {
				{
					Entity _ent = entity;
					if (_ent instanceof LoiThienVeChanTienTamGanThuEntity) {
						_ent.m_20088_().m_135381_(LoiThienVeChanTienTamGanThuEntity.DATA_type, 0);
					}
				}
				{
					double _setval = entity.getPersistentData().m_128459_("spec_loi_thien_ve_1") + 1;
					entity.getPersistentData().m_128347_("spec_loi_thien_ve_1", _setval);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof LoiThienVeChanTienTamGanThuEntity) {
						((LoiThienVeChanTienTamGanThuEntity) _ent).setAnimation("empty");
					}
				}
				{
					Entity _ent = entity;
					// Clearing the counter lets the next move start again from tick 1.
					_ent.getPersistentData().m_128347_("tick_normal", 0);
				}
			}
		}
		// Move 2 lasts 35 ticks: the animation on ticks 1 to 3, a single blast on tick 10, and the
		// close at 35.
		if ((entity instanceof LoiThienVeChanTienTamGanThuEntity _datEntI
				? _datEntI.m_20088_().m_135370_(LoiThienVeChanTienTamGanThuEntity.DATA_type)
				: 0) == 2) {
			{
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				{
					Entity _ent = entity;
					if (_ent instanceof LoiThienVeChanTienTamGanThuEntity) {
						((LoiThienVeChanTienTamGanThuEntity) _ent).setAnimation("spec_attack2");
					}
				}
			}
			if (entity.getPersistentData().m_128459_("tick_normal") == 10) {
				// The particle sits 1.5 blocks ahead along the entity's yaw and 1 block up, at x
				// minus 1.5·sin(yaw) and z plus 1.5·cos(yaw), since the cos(0) factor is 1. For
				// yaw 0 the offset is +1.5 on z, and for yaw 90 it is −1.5 on x.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_,
							entity.m_20185_()
									+ (-1.5 * Math.sin(Math.toRadians(entity.m_146908_()))
											* Math.cos(Math.toRadians(0))),
							(entity.m_20186_() + 1),
							entity.m_20189_()
									+ (1.5 * Math.cos(Math.toRadians(entity.m_146908_()))
											* Math.cos(Math.toRadians(0))),
							1, 0, 0, 0, 0);
				// On the server the sound is played for nearby players, and on a client it is
				// played only locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("waifu_of_god:thien_con_2")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("waifu_of_god:thien_con_2")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					// Targets are searched in a cube 4 blocks out from x, y, z, sorted nearest
					// first.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Living entities flagged type, boss or loi_thien_ve are left out, so the
						// caster's allies are not pushed.
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData()
								.m_128459_("type") == 1 || (entityiterator.getPersistentData().m_128459_("boss") == 1
										|| entityiterator.getPersistentData().m_128459_("loi_thien_ve") == 1))) {
							{
								Entity _ent = entityiterator;
								// The push is 1.25 times the offset from the caster to the target,
								// with the target raised by 1 block, so targets farther away are
								// thrown harder: a target 2 blocks east at the same height gets
								// (2.5, 1.25, 0).
								_ent.m_20256_(new Vec3(
										(1.25 * (entityiterator.m_20185_() - entity.m_20185_())),
										(1.25 * ((entityiterator.m_20186_() + 1) - entity.m_20186_())),
										(1.25 * (entityiterator.m_20189_() - entity.m_20189_()))));
							}
						}
					}
				}
			}
			// Closing move 2 clears spec_loi_thien_ve_1, which move 1 raised, and raises
			// spec_loi_thien_ve_2 instead.
			if (entity.getPersistentData().m_128459_("tick_normal") == 35) {
				{
					Entity _ent = entity;
					if (_ent instanceof LoiThienVeChanTienTamGanThuEntity) {
						_ent.m_20088_().m_135381_(LoiThienVeChanTienTamGanThuEntity.DATA_type, 0);
					}
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("spec_loi_thien_ve_1", _setval);
				}
				{
					double _setval = entity.getPersistentData().m_128459_("spec_loi_thien_ve_2") + 1;
					entity.getPersistentData().m_128347_("spec_loi_thien_ve_2", _setval);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof LoiThienVeChanTienTamGanThuEntity) {
						((LoiThienVeChanTienTamGanThuEntity) _ent).setAnimation("empty");
					}
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("tick_normal", 0);
				}
			}
		}
		// Move 3 lasts 30 ticks: the shield animation on ticks 1 to 3, the shield summons on tick
		// 9, and the close at 30.
		if ((entity instanceof LoiThienVeChanTienTamGanThuEntity _datEntI
				? _datEntI.m_20088_().m_135370_(LoiThienVeChanTienTamGanThuEntity.DATA_type)
				: 0) == 3) {
			{
				double _setval = entity.getPersistentData().m_128459_("tick_normal") + 1;
				entity.getPersistentData().m_128347_("tick_normal", _setval);
			}
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				{
					Entity _ent = entity;
					if (_ent instanceof LoiThienVeChanTienTamGanThuEntity) {
						((LoiThienVeChanTienTamGanThuEntity) _ent).setAnimation("crea_shield");
					}
				}
			}
			if (entity.getPersistentData().m_128459_("tick_normal") == 9) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("waifu_of_god:dark_spell")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("waifu_of_god:dark_spell")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					// This search is centred on the entity itself, 1 block up, and reaches 45
					// blocks each way.
					final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(45), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only Mob instances flagged loi_thien_ve whose on_tick_shield is still 0
						// qualify, so setting it to 3 below keeps a mob from getting a second
						// shield while that value stays nonzero.
						if (entityiterator instanceof Mob && (entityiterator.getPersistentData()
								.m_128459_("loi_thien_ve") == 1 && entityiterator.getPersistentData()
										.m_128459_("on_tick_shield") == 0)) {
							{
								double _setval = 3;
								entityiterator.getPersistentData().m_128347_("on_tick_shield", _setval);
							}
							// the shield is named after the guarded mob's UUID
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_()
										.m_230957_(
												new CommandSourceStack(CommandSource.f_80164_,
														new Vec3(entityiterator.m_20185_(),
																entityiterator.m_20186_() + 1,
																entityiterator.m_20189_()),
														Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
														_level.m_7654_(), null).m_81324_(),
												"summon waifu_of_god:loi_dinh_ho_thuan ~ ~ ~ {CustomName:\"\\\""
														+ entityiterator.m_20149_() + "\\\"\",CustomNameVisible:0}");
						}
					}
				}
			}
			// Closing move 3 clears spec_loi_thien_ve_2, which move 2 raised.
			if (entity.getPersistentData().m_128459_("tick_normal") == 30) {
				{
					Entity _ent = entity;
					if (_ent instanceof LoiThienVeChanTienTamGanThuEntity) {
						_ent.m_20088_().m_135381_(LoiThienVeChanTienTamGanThuEntity.DATA_type, 0);
					}
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("spec_loi_thien_ve_2", _setval);
				}
				{
					Entity _ent = entity;
					if (_ent instanceof LoiThienVeChanTienTamGanThuEntity) {
						((LoiThienVeChanTienTamGanThuEntity) _ent).setAnimation("empty");
					}
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("tick_normal", 0);
				}
			}
		}
	}
}
