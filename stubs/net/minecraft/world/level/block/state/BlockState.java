// Stand-in for Minecraft's BlockState: a placed block's state, here just its block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    /** Every block but air and water counts as solid. */
    public boolean m_60804_(Level level, BlockPos pos) {
        return block != Blocks.f_50016_ && block != Blocks.f_49990_;
    }
}
