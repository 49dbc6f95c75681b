// Stand-in for a host mod procedure.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class OCoolTimeSelectingProcedure {
    public static String execute(Entity entity) {
        return entity.values.getOrDefault("OCoolTimeSelecting", "");
    }
}
