// Stand-in for Minecraft's InputConstants: a key is its GLFW code.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static Key m_84827_(int keyCode, int scanCode) {
        return new Key(keyCode);
    }

    public record Key(int code) {
    }
}
