/*
 * Defines the mod's settings as a Forge config spec. It holds a width and a height offset for each
 * of five overlays, plus a disabled flag and a scale for the keys overlay. Every value goes
 * through one shared builder, and SPEC is built from it last. The overlay mixins read the width
 * and height offsets while their overlays draw.
 */
package com.elralio.jujutsuedit;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="jujutsuedit", bus=Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * The range is the whole int range, so negative offsets are accepted. The default of 0 leaves
     * the overlay unmoved, and mixins subtract the value, so 10 turns a stored 200 into 190.
     */
    public static final ForgeConfigSpec.IntValue OVERLAY_WIDTH = BUILDER.comment("Main Overlay Width")
            .defineInRange("OverlayWidth", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue OVERLAY_HEIGHT = BUILDER.comment("Main Overlay Height")
            .defineInRange("OverlayHeight", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue SIX_EYES_WIDTH = BUILDER.comment("Six Eyes Overlay Width")
            .defineInRange("SixEyesWidth", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue SIX_EYES_HEIGHT = BUILDER.comment("Six Eyes Overlay Height")
            .defineInRange("SixEyesHeight", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue BACKSTEP_WIDTH = BUILDER.comment("Back Step Overlay Width")
            .defineInRange("BackStepWidth", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue BACKSTEP_HEIGHT = BUILDER.comment("Back Step Overlay Height")
            .defineInRange("BackStepHeight", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue ONE_O_WIDTH = BUILDER.comment("One O Overlay Width")
            .defineInRange("OneOWidth", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue ONE_O_HEIGHT = BUILDER.comment("One O Overlay Height")
            .defineInRange("OneOHeight", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue KEYS_WIDTH = BUILDER.comment("Keys Overlay Width")
            .defineInRange("KeysWidth", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue KEYS_HEIGHT = BUILDER.comment("Keys Overlay Height")
            .defineInRange("KeysHeight", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.BooleanValue KEYS_DISABLED = BUILDER.comment("Keys Overlay Disabled")
            .define("KeysDisabled", false);
    /**
     * Any finite double passes this range, including zero and negatives. The default of 1.0 means
     * unscaled.
     */
    public static final ForgeConfigSpec.DoubleValue KEYS_SCALE = BUILDER.comment("Keys Overlay Scale")
            .defineInRange("KeysScale", 1.0, -Double.MAX_VALUE, Double.MAX_VALUE);
    /**
     * The finished spec is the object Forge loads. Calling get() on these values before it is
     * loaded throws.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
