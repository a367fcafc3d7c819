package com.welnolor.elementalwolf;

import com.welnolor.elementalwolf.commands.LeaveCommand;
import com.welnolor.elementalwolf.commands.VerCombateCommand;
import com.welnolor.elementalwolf.entity.ModEntities;
import com.welnolor.elementalwolf.item.ModItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start class. The deferred registers go on the mod bus here, before any registry
 * event fires; the commands are added each time a server starts.
 */
@Mod("elementalwolf")
public class ElementalWolfMod {
    public ElementalWolfMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.ENTITIES.register(modEventBus);
        ModItems.register(modEventBus);

        // Registering this instance puts onRegisterCommands on the game bus, where
        // RegisterCommandsEvent is posted, not on the mod bus above.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Each server start brings a new dispatcher, so both commands must be added again every time.
     */
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        LeaveCommand.register(event.getDispatcher());
        VerCombateCommand.register(event.getDispatcher());
    }
}
