// Stand-in for a host mod procedure.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class OOverlay1Procedure {
    public static String execute(Entity entity) {
        return entity.values.getOrDefault("OOverlay1", "");
    }
}
