package com.welnolor.elementalwolf.goals;

import com.welnolor.elementalwolf.item.ModItems;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/**
 * Comportamiento de excavación del lobo.
 * - De vez en cuando, fuera del enfriamiento, el lobo se para y cava.
 * - Solo si no está sentado y no tiene objetivo.
 * - Al terminar, si está sobre ciertos bloques de tierra, suelta un hueso o un fragmento elemental.
 */
public class Excavacion extends Goal {
    /**
     * Set once in the constructor; every call below acts on this wolf.
     */
    private final Wolf wolf;
    private int digTime = 0;

    // Cooldown entre excavaciones
    private int cooldown = 0;
    /**
     * This goal's own generator, used for both the start roll and the reward roll.
     */
    private final Random random = new Random();

    // Probabilidad de empezar a cavar en cada comprobación
    private static final double DIG_CHANCE = 0.02;

    // Ticks de espera tras cada excavación
    private static final int DIG_COOLDOWN_TICKS = 1200;

    public Excavacion(Wolf wolf) {
        this.wolf = wolf;
        // Claims movement and looking so that other goals using those flags cannot run while it
        // digs.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Cadencia base
        if (this.cooldown > 0) {
            // The countdown only moves when this check is polled, so the 1200 counts polls rather
            // than game time.
            this.cooldown--;
            return false;
        }
        // No sentado y sin objetivo
        if (this.wolf.m_21825_() || this.wolf.m_5448_() != null) return false;

        // With a chance of 0.02 per poll, digging starts after about 50 eligible polls on average.
        boolean shouldDig = this.random.nextDouble() < DIG_CHANCE;
        if (shouldDig) {
            // Tras cavar, esperar el tiempo de enfriamiento
            this.cooldown = DIG_COOLDOWN_TICKS;
        }
        // The cooldown is already set here, at the start, so a dig that is cut short still waits
        // the full cooldown.
        return shouldDig;
    }

    @Override
    public void m_8056_() {
        // 40 ticks, ended by the continue check below once it reaches 0.
        this.digTime = 40; // duración de la excavación
        // Stops the current path so the wolf stays in place while digging.
        this.wolf.m_21573_().m_26573_();
        this.wolf.m_9236_().m_5594_(null, this.wolf.m_20183_(),
                SoundEvents.f_11951_, SoundSource.NEUTRAL, 1.0F, 1.0F);
    }

    @Override
    public boolean m_8045_() {
        return this.digTime > 0;
    }

    @Override
    public void m_8037_() {
        this.digTime--;

        // Miramos hacia abajo mientras cava
        this.wolf.m_21563_().m_24950_(
                this.wolf.m_20185_(),
                this.wolf.m_20186_() - 1.0,
                this.wolf.m_20189_(),
                30.0F, 30.0F
        );

        // The reward is only checked when the counter reaches exactly 0, so an interrupted dig
        // gives nothing.
        if (this.digTime == 0) {
            // Excavación terminada: dar recompensa
            BlockPos under = this.wolf.m_20183_().m_7495_();
            // Reads the block directly below the wolf's feet; any block other than these three
            // ends the dig with no sound and no drop.
            if (this.wolf.m_9236_().m_8055_(under).m_60713_(Blocks.f_50493_) ||
                    this.wolf.m_9236_().m_8055_(under).m_60713_(Blocks.f_50440_) ||
                    this.wolf.m_9236_().m_8055_(under).m_60713_(Blocks.f_49992_)) {

                this.wolf.m_9236_().m_5594_(null, this.wolf.m_20183_(),
                        SoundEvents.f_11993_, SoundSource.NEUTRAL, 1.0F, 1.0F);

                // 60% hueso, 40% fragmento
                if (this.random.nextDouble() < 0.60) {
                    // The drop happens at the wolf's position.
                    this.wolf.m_19983_(new ItemStack(Items.f_42500_));
                } else {
                    this.wolf.m_19983_(new ItemStack(ModItems.FRAGMENTO_ELEMENTAL.get()));
                }
            }
        }
    }
}
