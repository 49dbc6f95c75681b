// Stand-in for Minecraft's PoseStack: keeps only the current scale and translation.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<float[]> stack = new ArrayDeque<>();
    // scale x, scale y, translation x, translation y
    private float[] pose = {1, 1, 0, 0};

    public void m_85836_() {
        stack.push(pose.clone());
    }

    public void m_85849_() {
        pose = stack.pop();
    }

    public void m_85841_(float x, float y, float z) {
        pose[0] *= x;
        pose[1] *= y;
    }

    public void m_252880_(float x, float y, float z) {
        pose[2] += pose[0] * x;
        pose[3] += pose[1] * y;
    }

    /** Where a point drawn at x, y lands on screen, rounded. */
    public String place(int x, int y) {
        return Math.round(pose[0] * x + pose[2]) + "," + Math.round(pose[1] * y + pose[3]);
    }
}
