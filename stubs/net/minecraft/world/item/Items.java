// Stand-in for Minecraft's Items: the vanilla items the mod names; f_42500_ is the bone.
package net.minecraft.world.item;

public class Items {
    /**
     * Every constant here is a bare Item with default properties and no registry entry, unlike the
     * game, where items are registered.
     */
    public static final Item f_42500_ = new Item(new Item.Properties());
    public static final Item f_42398_ = new Item(new Item.Properties());
    public static final Item f_42415_ = new Item(new Item.Properties());
    public static final Item f_42416_ = new Item(new Item.Properties());
    public static final Item f_42647_ = new Item(new Item.Properties());
    public static final Item f_42747_ = new Item(new Item.Properties());
    public static final Item f_42585_ = new Item(new Item.Properties());
    public static final Item f_42049_ = new Item(new Item.Properties());
    public static final Item f_42696_ = new Item(new Item.Properties());
    public static final Item f_41980_ = new Item(new Item.Properties());
    public static final Item f_42616_ = new Item(new Item.Properties());
    public static final Item f_42329_ = new Item(new Item.Properties());
    public static final Item f_42402_ = new Item(new Item.Properties());
    public static final Item f_41904_ = new Item(new Item.Properties());
    public static final Item f_151041_ = new Item(new Item.Properties());
    public static final Item f_42153_ = new Item(new Item.Properties());
    public static final Item f_42029_ = new Item(new Item.Properties());
    public static final Item f_41896_ = new Item(new Item.Properties());
}
