package com.welnolor.elementalwolf.item;

import com.welnolor.elementalwolf.arena.ElementalArenaManager;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Clase abstracta para tótems elementales.
 *  - Al usar el tótem sobre un Wolf que aún no es de su elemento,
 *    se inicia una arena elemental para ese elemento.
 */
public abstract class AbstractElementTotemItem extends Item {
    /**
     * Passed unchanged to the arena manager as the element key.
     */
    private final String elementType;
    private final Class<?> elementalClass;

    protected AbstractElementTotemItem(String elementType, Class<?> elementalClass, Item.Properties properties) {
        super(properties);
        this.elementType = elementType;
        this.elementalClass = elementalClass;
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        Level world = player.m_9236_();

        // On the client, or on a target that is not a wolf, the item falls back to the default
        // behaviour.
        if (!world.f_46443_ && target instanceof Wolf wolf) {
            // Sin clase elemental, o ya es de este elemento: comportamiento por defecto
            if (this.elementalClass == null || elementalClass.isAssignableFrom(target.getClass())) {
                return super.m_6880_(stack, player, target, hand);
            }

            // Inicia la arena elemental
            ElementalArenaManager.startArena(player, wolf, this.elementType, stack);
            // SUCCESS ends the use, so the default interaction does not also run.
            return InteractionResult.SUCCESS;
        }

        return super.m_6880_(stack, player, target, hand);
    }
}
