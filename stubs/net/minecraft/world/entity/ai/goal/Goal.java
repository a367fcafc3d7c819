// Stand-in for Minecraft's Goal: a behaviour a mob's goal selector starts, ticks and stops.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public abstract boolean m_8036_();

    public boolean m_8045_() {
        return m_8036_();
    }

    public void m_8056_() {
    }

    public void m_8037_() {
    }

    /** The controls the goal claims; the stand-in's selector runs goals side by side, so it keeps none. */
    public void m_7021_(EnumSet<Flag> flags) {
    }

    public enum Flag {
        MOVE,
        LOOK
    }
}
