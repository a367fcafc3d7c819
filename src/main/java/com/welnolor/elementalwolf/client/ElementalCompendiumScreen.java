/*
 * Draws a fixed-size, centred guide panel with one of eight pages and rebuilds that page's buttons
 * whenever the page changes. Navigation forms a small tree: the index leads to the wolves,
 * progression and recipes pages, and the recipes page leads to four recipe detail pages. Each back
 * button climbs one level. Each frame, the render method paints the panel, draws the current
 * page's text and item icons, then lets the superclass draw the buttons on top. Recipe pages lay
 * out crafting grids through one shared grid routine, with hover tooltips drawn per icon. The
 * totem page cycles through the TotemRecipe constants using a wrapped index.
 */
package com.welnolor.elementalwolf.client;

import com.welnolor.elementalwolf.item.ModItems;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Standalone multi-page guide. It reuses real item models so recipes
 * show the same icons players see in their inventory.
 */
public class ElementalCompendiumScreen extends Screen {
    /**
     * Panel size in pixels. Both layout and rendering centre it the same way, so a 400-wide window
     * gives left = (400 - 292) / 2 = 54.
     */
    private static final int WIDTH = 292;
    private static final int HEIGHT = 196;
    /**
     * Every new instance starts on the index page, so each opening of the guide begins there.
     */
    private Page page = Page.INDEX;
    /**
     * Position in TotemRecipe.values(), kept within 0..5 by floorMod. It is not reset when leaving
     * the totem page, so coming back shows the last totem viewed.
     */
    private int totemIndex;

    /**
     * The back button relies on this split: WOLVES, PROGRESSION and RECIPES return to INDEX, and
     * every *_RECIPE detail page returns to RECIPES.
     */
    private enum Page {
        INDEX,
        WOLVES,
        PROGRESSION,
        RECIPES,
        INGOT_RECIPE,
        ARMOR_RECIPE,
        TOTEM_RECIPE,
        MACUAHUITL_RECIPE
    }

    public ElementalCompendiumScreen() {
        super(Component.m_237113_("Compendio Elemental"));
    }

    /**
     * Screen setup only delegates, so the same layout code serves the first build and every later
     * page change.
     */
    @Override
    protected void m_7856_() {
        rebuildButtons();
    }

    /**
     * Lays out the buttons for the current page only. It runs again from each navigation click,
     * because each page has its own set of buttons.
     */
    private void rebuildButtons() {
        m_169413_();
        // Same centring formula as the render method; the two must stay in sync or the buttons
        // will drift off the panel.
        int left = (this.f_96543_ - WIDTH) / 2;
        int top = (this.f_96544_ - HEIGHT) / 2;
        // The index gets three category buttons. The recipes button spans the full inner width of
        // 252 because 20 + 252 leaves a 20-pixel margin on the right.
        if (this.page == Page.INDEX) {
            m_142416_(button(left + 20, top + 55, 120, "Lobos elementales", Page.WOLVES));
            m_142416_(button(left + 152, top + 55, 120, "Progresion", Page.PROGRESSION));
            m_142416_(button(left + 20, top + 90, 252, "Recetas", Page.RECIPES));
            // The index page has no back button.
            return;
        } else if (this.page == Page.RECIPES) {
            m_142416_(button(left + 20, top + 55, 120, "Lingote", Page.INGOT_RECIPE));
            m_142416_(button(left + 152, top + 55, 120, "Armadura", Page.ARMOR_RECIPE));
            m_142416_(button(left + 20, top + 90, 120, "Totems", Page.TOTEM_RECIPE));
            m_142416_(button(left + 152, top + 90, 120, "Macuahuitl", Page.MACUAHUITL_RECIPE));
        }
        // The arrows only change totemIndex and do not rebuild the buttons, since the page stays
        // the same. The next frame reads the new index.
        if (this.page == Page.TOTEM_RECIPE) {
            // floorMod wraps backwards: from index 0, floorMod(-1, 6) = 5, so the arrow moves from
            // the first totem to the last.
            m_142416_(Button.m_253074_(Component.m_237113_("<"), ignored ->
                            this.totemIndex = Math.floorMod(this.totemIndex - 1, TotemRecipe.values().length))
                    .m_252987_(left + 20, top + 158, 20, 20).m_253136_());
            // Sits 40 pixels in from the right edge, mirroring the left arrow's 20-pixel offset
            // once its own 20-pixel width is included.
            m_142416_(Button.m_253074_(Component.m_237113_(">"), ignored ->
                            this.totemIndex = Math.floorMod(this.totemIndex + 1, TotemRecipe.values().length))
                    .m_252987_(left + WIDTH - 40, top + 158, 20, 20).m_253136_());
        }
        // Added on every page except the index, which returns early above.
        m_142416_(Button.m_253074_(Component.m_237113_("Volver"), ignored -> {
            // For example, on TOTEM_RECIPE the condition is false, so the page becomes RECIPES. On
            // RECIPES it is true, so the page becomes INDEX.
            this.page = this.page == Page.WOLVES || this.page == Page.PROGRESSION || this.page == Page.RECIPES
                    ? Page.INDEX
                    : Page.RECIPES;
            rebuildButtons();
        }).m_252987_(left + WIDTH - 68, top + 5, 60, 18).m_253136_());
    }

    /**
     * All navigation buttons are 20 pixels tall. A click switches the page and rebuilds at once,
     * so the old page's buttons do not linger.
     */
    private Button button(int x, int y, int buttonWidth, String label, Page destination) {
        return Button.m_253074_(Component.m_237113_(label), ignored -> {
            this.page = destination;
            rebuildButtons();
        }).m_252987_(x, y, buttonWidth, 20).m_253136_();
    }

    /**
     * Draws in layers: the background, then the panel, title and page content, with the superclass
     * call last so the buttons paint over the content.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        int left = (this.f_96543_ - WIDTH) / 2;
        int top = (this.f_96544_ - HEIGHT) / 2;
        // Three nested fills: an outer frame, a 3-pixel inset body, and a darker content area
        // starting at y + 27 that leaves a band for the title.
        graphics.m_280509_(left, top, left + WIDTH, top + HEIGHT, 0xf020182c);
        graphics.m_280509_(left + 3, top + 3, left + WIDTH - 3, top + HEIGHT - 3, 0xf0453650);
        graphics.m_280509_(left + 7, top + 27, left + WIDTH - 7, top + HEIGHT - 7, 0xe0161022);
        // 146 is half of WIDTH, so the title is centred on the panel. The centred text on other
        // pages uses the same x.
        graphics.m_280653_(this.f_96547_, this.f_96539_, left + 146, top + 10, 0xfff4d9a8);
        switch (this.page) {
            case INDEX -> renderIndex(graphics, left, top);
            case WOLVES -> renderWolves(graphics, left, top, mouseX, mouseY);
            case PROGRESSION -> renderProgression(graphics, left, top);
            case RECIPES -> renderRecipesIndex(graphics, left, top);
            case INGOT_RECIPE -> renderIngotRecipe(graphics, left, top, mouseX, mouseY);
            case ARMOR_RECIPE -> renderArmorRecipe(graphics, left, top, mouseX, mouseY);
            case TOTEM_RECIPE -> renderTotemRecipe(graphics, left, top, mouseX, mouseY);
            case MACUAHUITL_RECIPE -> renderMacuahuitlRecipe(graphics, left, top, mouseX, mouseY);
        }
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    private void renderIndex(GuiGraphics graphics, int left, int top) {
        graphics.m_280137_(this.f_96547_, "El conocimiento de los seis elementos", left + 146, top + 35, 0xffffffff);
        graphics.m_280137_(this.f_96547_, "esta reunido en este compendio.", left + 146, top + 46, 0xffffffff);
        graphics.m_280137_(this.f_96547_, "Selecciona una categoria.", left + 146, top + 125, 0xffbeb6cc);
    }

    private void renderWolves(GuiGraphics graphics, int left, int top, int mouseX, int mouseY) {
        // Eggs and descriptions are paired by index, so both arrays must stay the same length and
        // order.
        ItemStack[] eggs = {
                new ItemStack(ModItems.FIRE_WOLF_SPAWN_EGG.get()),
                new ItemStack(ModItems.WATER_WOLF_SPAWN_EGG.get()),
                new ItemStack(ModItems.EARTH_WOLF_SPAWN_EGG.get()),
                new ItemStack(ModItems.AIR_WOLF_SPAWN_EGG.get()),
                new ItemStack(ModItems.ELECTRIC_WOLF_SPAWN_EGG.get()),
                new ItemStack(ModItems.PLANT_WOLF_SPAWN_EGG.get())
        };
        String[] descriptions = {
                "Fuego: quema a sus enemigos.",
                "Agua: ralentiza y debilita.",
                "Tierra: gran defensa y onda expansiva.",
                "Aire: lanza a sus enemigos por el aire.",
                "Rayo: controla la energia electrica.",
                "Planta: envenena y se cura al atacar."
        };
        for (int i = 0; i < eggs.length; i++) {
            // Rows are 20 pixels apart, so the sixth entry (i = 5) sits at top + 135. Text is
            // offset 4 pixels down to line up with the 16-pixel icon.
            int y = top + 35 + i * 20;
            renderItem(graphics, eggs[i], left + 20, y, mouseX, mouseY);
            graphics.m_280056_(this.f_96547_, descriptions[i], left + 43, y + 4, 0xffffffff, false);
        }
    }

    private void renderProgression(GuiGraphics graphics, int left, int top) {
        String[] lines = {
                "1. Encuentra una Piedra Elemental en cofres.",
                "2. Crea un Totem Elemental.",
                "3. Usalo sobre un lobo normal.",
                "4. Vence al lobo en su arena.",
                "5. Sera domesticado y podra excavar.",
                "6. Usa sus fragmentos para crear lingotes."
        };
        for (int i = 0; i < lines.length; i++) {
            // 19-pixel spacing places the sixth line at top + 133, inside the content area, which
            // ends at top + 189.
            graphics.m_280056_(this.f_96547_, lines[i], left + 18, top + 38 + i * 19, 0xffffffff, false);
        }
    }

    private void renderRecipesIndex(GuiGraphics graphics, int left, int top) {
        graphics.m_280137_(this.f_96547_, "Elige una receta para ver sus ingredientes", left + 146, top + 36, 0xffffffff);
        graphics.m_280137_(this.f_96547_, "con sus iconos reales.", left + 146, top + 47, 0xffffffff);
    }

    private void renderIngotRecipe(GuiGraphics graphics, int left, int top, int mouseX, int mouseY) {
        graphics.m_280056_(this.f_96547_, "Lingote Elemental", left + 20, top + 38, 0xffffffff, false);
        ItemStack fragment = new ItemStack(ModItems.FRAGMENTO_ELEMENTAL.get());
        ItemStack iron = new ItemStack(Items.f_42416_);
        ItemStack diamond = new ItemStack(Items.f_42415_);
        // The count of 2 shows in the icon, and the "x2" label beside it repeats it.
        ItemStack ingot = new ItemStack(ModItems.LINGOTE_ELEMENTAL.get(), 2);
        // Empty stacks leave a slot square with no icon, because renderItem skips them.
        renderGrid(graphics, left + 35, top + 58, new ItemStack[][]{
                {fragment, ItemStack.f_41583_, fragment},
                {iron, diamond, iron},
                {fragment, ItemStack.f_41583_, fragment}
        }, mouseX, mouseY);
        // The "=" and the result are placed level with the middle grid row (top + 58 + 18 = top +
        // 76).
        graphics.m_280056_(this.f_96547_, "=", left + 115, top + 80, 0xfff4d9a8, false);
        renderItem(graphics, ingot, left + 140, top + 75, mouseX, mouseY);
        graphics.m_280056_(this.f_96547_, "x2", left + 160, top + 80, 0xffffffff, false);
    }

    /**
     * Four grids in a two-by-two layout, each result icon placed to the right of its grid. Helmet
     * and boots use two-row patterns.
     */
    private void renderArmorRecipe(GuiGraphics graphics, int left, int top, int mouseX, int mouseY) {
        ItemStack ingot = new ItemStack(ModItems.LINGOTE_ELEMENTAL.get());
        graphics.m_280056_(this.f_96547_, "Cada pieza se crea con Lingotes Elementales.",
                left + 20, top + 38, 0xffffffff, false);

        // Helmet
        renderGrid(graphics, left + 28, top + 60, new ItemStack[][]{
                {ingot, ingot, ingot},
                {ingot, ItemStack.f_41583_, ingot}
        }, mouseX, mouseY);
        renderItem(graphics, new ItemStack(ModItems.ELEMENTAL_EMPTY_HELMET.get()), left + 93, top + 70, mouseX, mouseY);

        // Chestplate
        renderGrid(graphics, left + 142, top + 60, new ItemStack[][]{
                {ingot, ItemStack.f_41583_, ingot},
                {ingot, ingot, ingot},
                {ingot, ingot, ingot}
        }, mouseX, mouseY);
        renderItem(graphics, new ItemStack(ModItems.ELEMENTAL_EMPTY_CHESTPLATE.get()), left + 207, top + 80, mouseX, mouseY);

        // Captions go between the upper and lower pairs of grids; the lower grids start at top +
        // 135.
        graphics.m_280056_(this.f_96547_, "Casco", left + 54, top + 122, 0xffbeb6cc, false);
        graphics.m_280056_(this.f_96547_, "Pechera", left + 169, top + 122, 0xffbeb6cc, false);

        // Leggings
        renderGrid(graphics, left + 28, top + 135, new ItemStack[][]{
                {ingot, ingot, ingot},
                {ingot, ItemStack.f_41583_, ingot},
                {ingot, ItemStack.f_41583_, ingot}
        }, mouseX, mouseY);
        renderItem(graphics, new ItemStack(ModItems.ELEMENTAL_EMPTY_LEGGINGS.get()), left + 93, top + 150, mouseX, mouseY);

        // Boots
        renderGrid(graphics, left + 142, top + 135, new ItemStack[][]{
                {ingot, ItemStack.f_41583_, ingot},
                {ingot, ItemStack.f_41583_, ingot}
        }, mouseX, mouseY);
        renderItem(graphics, new ItemStack(ModItems.ELEMENTAL_EMPTY_BOOTS.get()), left + 207, top + 145, mouseX, mouseY);
    }

    /**
     * Shows a two-stage chain: the first grid's result is an ingredient in the second grid.
     */
    private void renderMacuahuitlRecipe(GuiGraphics graphics, int left, int top, int mouseX, int mouseY) {
        graphics.m_280056_(this.f_96547_, "Macuahuitl Corrupto", left + 20, top + 38, 0xffffffff, false);
        graphics.m_280056_(this.f_96547_, "El Corrupto deja caer 1-2 Colmillos al morir.",
                left + 20, top + 49, 0xffbeb6cc, false);
        ItemStack plank = new ItemStack(Items.f_42647_);
        ItemStack stick = new ItemStack(Items.f_42398_);
        ItemStack handle = new ItemStack(ModItems.MACUAHUITL_MADERA.get());
        ItemStack fang = new ItemStack(ModItems.COLMILLO_CORRUPTO.get());
        ItemStack weapon = new ItemStack(ModItems.MACUAHUITL_CORRUPTO.get());

        graphics.m_280056_(this.f_96547_, "1. Mango", left + 20, top + 62, 0xfff4d9a8, false);
        renderGrid(graphics, left + 20, top + 74, new ItemStack[][]{
                {plank, plank, plank},
                {plank, plank, plank},
                {ItemStack.f_41583_, stick, ItemStack.f_41583_}
        }, mouseX, mouseY);
        graphics.m_280056_(this.f_96547_, "=", left + 82, top + 101, 0xfff4d9a8, false);
        renderItem(graphics, handle, left + 96, top + 96, mouseX, mouseY);

        graphics.m_280056_(this.f_96547_, "2. Arma final", left + 152, top + 62, 0xfff4d9a8, false);
        // The same handle stack appears as the first result and as the centre of this grid,
        // linking the two steps visually.
        renderGrid(graphics, left + 152, top + 74, new ItemStack[][]{
                {fang, fang, fang},
                {fang, handle, fang}
        }, mouseX, mouseY);
        graphics.m_280056_(this.f_96547_, "=", left + 214, top + 92, 0xfff4d9a8, false);
        renderItem(graphics, weapon, left + 228, top + 87, mouseX, mouseY);

        // Centred under the grids, near the bottom of the content area.
        graphics.m_280137_(this.f_96547_, "Mas fuerte que la netherita.", left + 146, top + 178, 0xffbeb6cc);
    }

    private void renderTotemRecipe(GuiGraphics graphics, int left, int top, int mouseX, int mouseY) {
        // totemIndex is always a valid index because the arrows wrap it with floorMod over the
        // same values() length.
        TotemRecipe recipe = TotemRecipe.values()[this.totemIndex];
        graphics.m_280137_(this.f_96547_, recipe.name, left + 146, top + 38, 0xffffffff);
        renderGrid(graphics, left + 55, top + 60, recipe.ingredients, mouseX, mouseY);
        graphics.m_280056_(this.f_96547_, "=", left + 133, top + 83, 0xfff4d9a8, false);
        renderItem(graphics, recipe.result, left + 158, top + 78, mouseX, mouseY);
        graphics.m_280137_(this.f_96547_, "Usa < y > para cambiar de totem", left + 146, top + 142, 0xffbeb6cc);
    }

    /**
     * Slots step 18 pixels: a 16-pixel icon plus a 1-pixel border on each side. Row 1, column 2
     * sits at (x + 36, y + 18). Rows may differ in length, since each row's own length bounds the
     * inner loop.
     */
    private void renderGrid(GuiGraphics graphics, int x, int y, ItemStack[][] ingredients, int mouseX, int mouseY) {
        for (int row = 0; row < ingredients.length; row++) {
            for (int column = 0; column < ingredients[row].length; column++) {
                int slotX = x + column * 18;
                int slotY = y + row * 18;
                // Lighter border square first, then the darker 16×16 well over it, so only a
                // 1-pixel frame stays visible.
                graphics.m_280509_(slotX - 1, slotY - 1, slotX + 17, slotY + 17, 0xff776b80);
                graphics.m_280509_(slotX, slotY, slotX + 16, slotY + 16, 0xff241c31);
                renderItem(graphics, ingredients[row][column], slotX, slotY, mouseX, mouseY);
            }
        }
    }

    /**
     * Draws one icon and, if the mouse is over it, its tooltip. Empty stacks draw nothing, so they
     * never get a tooltip.
     */
    private void renderItem(GuiGraphics graphics, ItemStack stack, int x, int y, int mouseX, int mouseY) {
        if (stack.m_41619_()) {
            return;
        }
        graphics.m_280480_(stack, x, y);
        // Half-open 16-pixel hit box: an icon at x = 100 covers mouseX 100 to 115, so neighbouring
        // 18-pixel slots never both match.
        if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
            // Each tooltip is drawn as its icon is reached, so later content on the page can paint
            // over it.
            graphics.m_280153_(this.f_96547_, stack, mouseX, mouseY);
        }
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    /**
     * Each constant holds a display name, a result stack and a 3×3 ingredient grid. Constant order
     * sets the arrow cycling order. The item lookups run once, when the enum is first used, and
     * the stacks are reused every frame.
     */
    private enum TotemRecipe {
        /**
         * All six patterns share one top row and an element stone in the centre. Only the side and
         * bottom materials differ.
         */
        FIRE("Totem de Fuego", ModItems.ELEMENTAL_FIRE_TOTEM.get(), new ItemStack[][]{
                {ItemStack.f_41583_, new ItemStack(Items.f_42747_), ItemStack.f_41583_},
                {new ItemStack(Items.f_42585_), new ItemStack(ModItems.ELEMENTAL_FIRE_STONE.get()), new ItemStack(Items.f_42585_)},
                {new ItemStack(Items.f_42049_), new ItemStack(Items.f_42049_), new ItemStack(Items.f_42049_)}
        }),
        WATER("Totem de Agua", ModItems.ELEMENTAL_WATER_TOTEM.get(), new ItemStack[][]{
                {ItemStack.f_41583_, new ItemStack(Items.f_42747_), ItemStack.f_41583_},
                {new ItemStack(Items.f_42696_), new ItemStack(ModItems.ELEMENTAL_WATER_STONE.get()), new ItemStack(Items.f_42696_)},
                {new ItemStack(Items.f_41980_), new ItemStack(Items.f_41980_), new ItemStack(Items.f_41980_)}
        }),
        EARTH("Totem de Tierra", ModItems.ELEMENTAL_EARTH_TOTEM.get(), new ItemStack[][]{
                {ItemStack.f_41583_, new ItemStack(Items.f_42747_), ItemStack.f_41583_},
                {new ItemStack(Items.f_42616_), new ItemStack(ModItems.ELEMENTAL_EARTH_STONE.get()), new ItemStack(Items.f_42616_)},
                {new ItemStack(Items.f_42329_), new ItemStack(Items.f_42329_), new ItemStack(Items.f_42329_)}
        }),
        AIR("Totem de Aire", ModItems.ELEMENTAL_AIR_TOTEM.get(), new ItemStack[][]{
                {ItemStack.f_41583_, new ItemStack(Items.f_42747_), ItemStack.f_41583_},
                {new ItemStack(Items.f_42402_), new ItemStack(ModItems.ELEMENTAL_AIR_STONE.get()), new ItemStack(Items.f_42402_)},
                {new ItemStack(Items.f_41904_), new ItemStack(Items.f_41904_), new ItemStack(Items.f_41904_)}
        }),
        THUNDER("Totem de Rayo", ModItems.ELEMENTAL_ELECTRIC_TOTEM.get(), new ItemStack[][]{
                {ItemStack.f_41583_, new ItemStack(Items.f_42747_), ItemStack.f_41583_},
                {new ItemStack(Items.f_151041_), new ItemStack(ModItems.ELEMENTAL_THUNDER_STONE.get()), new ItemStack(Items.f_151041_)},
                {new ItemStack(Items.f_42153_), new ItemStack(Items.f_42153_), new ItemStack(Items.f_42153_)}
        }),
        PLANT("Totem de Planta", ModItems.ELEMENTAL_PLANT_TOTEM.get(), new ItemStack[][]{
                {ItemStack.f_41583_, new ItemStack(Items.f_42747_), ItemStack.f_41583_},
                {new ItemStack(Items.f_42029_), new ItemStack(ModItems.ELEMENTAL_PLANT_STONE.get()), new ItemStack(Items.f_42029_)},
                {new ItemStack(Items.f_41896_), new ItemStack(Items.f_41896_), new ItemStack(Items.f_41896_)}
        });

        private final String name;
        private final ItemStack result;
        private final ItemStack[][] ingredients;

        /**
         * The result is wrapped as a one-item stack. The ingredient array is kept as passed, so
         * the grid is the same one built in the constant.
         */
        TotemRecipe(String name, Item result, ItemStack[][] ingredients) {
            this.name = name;
            this.result = new ItemStack(result);
            this.ingredients = ingredients;
        }
    }
}
