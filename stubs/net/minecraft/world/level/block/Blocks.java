// Stand-in for Minecraft's Blocks: the blocks the mod places or reads; f_50016_ is air and f_49990_ water.
package net.minecraft.world.level.block;

public class Blocks {
    /**
     * Every block here is a bare Block told apart only by identity; unlike Minecraft, none carries
     * properties such as hardness, sound or light level.
     */
    public static final Block f_50016_ = new Block();
    public static final Block f_49990_ = new Block();
    public static final Block f_49992_ = new Block();
    public static final Block f_50011_ = new Block();
    public static final Block f_50043_ = new Block();
    public static final Block f_50050_ = new Block();
    public static final Block f_50058_ = new Block();
    public static final Block f_50069_ = new Block();
    public static final Block f_50075_ = new Block();
    public static final Block f_50079_ = new Block();
    public static final Block f_50083_ = new Block();
    public static final Block f_50084_ = new Block();
    public static final Block f_50134_ = new Block();
    public static final Block f_50141_ = new Block();
    public static final Block f_50147_ = new Block();
    public static final Block f_50174_ = new Block();
    public static final Block f_50191_ = new Block();
    public static final Block f_50197_ = new Block();
    public static final Block f_50203_ = new Block();
    public static final Block f_50204_ = new Block();
    public static final Block f_50214_ = new Block();
    public static final Block f_50222_ = new Block();
    public static final Block f_50277_ = new Block();
    public static final Block f_50330_ = new Block();
    public static final Block f_50333_ = new Block();
    public static final Block f_50377_ = new Block();
    public static final Block f_50379_ = new Block();
    public static final Block f_50386_ = new Block();
    public static final Block f_50440_ = new Block();
    public static final Block f_50450_ = new Block();
    public static final Block f_50472_ = new Block();
    public static final Block f_50493_ = new Block();
    public static final Block f_50705_ = new Block();
    public static final Block f_152504_ = new Block();
    public static final Block f_152544_ = new Block();
    public static final Block f_152587_ = new Block();
    public static final Block f_220844_ = new Block();
    public static final Block f_271468_ = new Block();
}
