/*
 * Sets up a newly spawned entity's persistent data: accept starts at 3, which the tick procedure
 * counts down to remove the entity; canh_gioi is 13; type is 1; and y_fixed holds its spawn Y.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class ThienQuangHuKhongPhaThucTheXuatHienBanDauProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         entity.getPersistentData().m_128347_("accept", 3.0);
         entity.getPersistentData().m_128347_("canh_gioi", 13.0);
         entity.getPersistentData().m_128347_("type", 1.0);
         entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
      }
   }
}
