// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.LevelAccessor): only the members this mod calls.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean m_7471_(BlockPos pos, boolean moving);

	boolean m_7740_(BlockPos pos, boolean drop, Entity breaker, int recursion);

	RandomSource m_213780_();

	LevelData m_6106_();

	MinecraftServer m_7654_();

	DifficultyInstance m_6436_(BlockPos pos);

	List<? extends Player> m_6907_();

	<T extends Entity> List<T> m_6443_(Class<T> cls, AABB box, Predicate<? super T> filter);

	List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter);

	<T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> filter);

	void m_186460_(BlockPos pos, Block block, int delay);

	void m_186469_(BlockPos pos, Fluid fluid, int delay);

	void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	void m_5898_(Player player, int type, BlockPos pos, int data);

	default boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return m_7731_(pos, state, flags);
	}

	default boolean m_46961_(BlockPos pos, boolean drop) {
		return m_7740_(pos, drop, null, 512);
	}

	default boolean destroyBlock(BlockPos pos, boolean drop) {
		return m_46961_(pos, drop);
	}

	default RandomSource getRandom() {
		return m_213780_();
	}

	default LevelData getLevelData() {
		return m_6106_();
	}

	default MinecraftServer getServer() {
		return m_7654_();
	}

	default long m_8044_() {
		return m_6106_().m_6792_();
	}

	default long dayTime() {
		return m_8044_();
	}

	default Difficulty m_46791_() {
		return m_6106_().m_5472_();
	}

	default Difficulty getDifficulty() {
		return m_46791_();
	}

	default List<? extends Player> players() {
		return m_6907_();
	}

	default <T extends Entity> List<T> m_45976_(Class<T> cls, AABB box) {
		// Keeps every entity in the box, spectators too; Minecraft's two-argument form leaves
		// spectators out.
		return m_6443_(cls, box, e -> true);
	}

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> cls, AABB box, Predicate<? super T> filter) {
		return m_6443_(cls, box, filter);
	}

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> cls, AABB box) {
		return m_45976_(cls, box);
	}

	default List<Entity> m_45933_(Entity except, AABB box) {
		// Spectators are kept here, unlike Minecraft, whose two-argument form filters them out.
		return m_6249_(except, box, e -> true);
	}

	default List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
		return m_6249_(except, box, filter);
	}

	default List<Entity> getEntities(Entity except, AABB box) {
		return m_45933_(except, box);
	}

	default Player m_46003_(java.util.UUID uuid) {
		for (Player p : m_6907_())
			if (uuid.equals(p.m_20148_()))
				return p;
		return null;
	}

	default void m_46796_(int type, BlockPos pos, int data) {
		m_5898_(null, type, pos, data);
	}

	default void levelEvent(int type, BlockPos pos, int data) {
		m_46796_(type, pos, data);
	}

	default void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	default void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		m_7106_(particle, x, y, z, dx, dy, dz);
	}
}
