// Stand-in for a host mod procedure.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class LogicCooldownProcedure {
    public static boolean execute(Entity entity) {
        return "true".equals(entity.values.get("LogicCooldown"));
    }
}
