// Stand-in for the game's start: the host's part of loading Merged Magic, as an example.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.fml.ModLoader;

public class Main {
    /**
     * Ignores args and starts no game, unlike the real Main: it loads mods, sets up levels with a
     * player and prints registry entries.
     */
    public static void main(String[] args) {
        ModLoader.load();
        ServerLevel level = new ServerLevel();
        level.addFreshEntity(new Player(level));
        Minecraft.getInstance().level = new ClientLevel();
        print("Items", BuiltInRegistries.ITEM);
        print("Entity types", BuiltInRegistries.ENTITY_TYPE);
        print("Mob effects", BuiltInRegistries.MOB_EFFECT);
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.fromNamespaceAndPath("merged_magic", "merged_magic_items"));
        System.out.println(tab.getDisplayName().getString() + " tab (icon " + tab.getIconItem() + "): " + tab.getDisplayItems());
        System.out.println("Server level with " + level.players().size() + " player; client level open");
    }

    private static void print(String title, Registry<?> registry) {
        System.out.println(title + ": " + registry.keySet().stream().filter(id -> id.getNamespace().equals("merged_magic")).toList());
    }
}
