// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class SoundEvents {
    public static final Holder<SoundEvent> ITEM_BREAK = Holder.direct(register("entity.item.break"));
    public static final Holder<SoundEvent> LLAMA_SWAG = Holder.direct(register("entity.llama.swag"));
    public static final List<Holder<SoundEvent>> GOAT_HORN_SOUND_VARIANTS = List.of("ponder", "sing", "seek", "feel").stream()
            .map(name -> Holder.direct(register("item.goat_horn.sound." + name))).toList();
    public static final SoundEvent TOTEM_USE = register("item.totem.use");
    public static final SoundEvent ANVIL_USE = register("block.anvil.use");
    public static final SoundEvent ANVIL_PLACE = register("block.anvil.place");
    public static final SoundEvent IRON_GOLEM_ATTACK = register("entity.iron_golem.attack");
    public static final SoundEvent BRUSH_GENERIC = register("item.brush.brushing.generic");
    public static final SoundEvent DOLPHIN_JUMP = register("entity.dolphin.jump");
    public static final SoundEvent DOLPHIN_AMBIENT = register("entity.dolphin.ambient");
    public static final SoundEvent PISTON_EXTEND = register("block.piston.extend");
    public static final SoundEvent SAND_BREAK = register("block.sand.break");
    public static final SoundEvent ENDER_DRAGON_FLAP = register("entity.ender_dragon.flap");
    public static final SoundEvent BUNDLE_REMOVE_ONE = register("item.bundle.remove_one");
    public static final SoundEvent PLAYER_TELEPORT = register("entity.player.teleport");
    public static final SoundEvent ARROW_SHOOT = register("entity.arrow.shoot");
    public static final SoundEvent FIRECHARGE_USE = register("item.firecharge.use");
    public static final SoundEvent VILLAGER_YES = register("entity.villager.yes");

    /**
     * Creates each event without registering it, and the holders above are direct ones; in
     * Minecraft every sound event is registered and these holders are registry references.
     */
    private static SoundEvent register(String name) { return new SoundEvent(Identifier.withDefaultNamespace(name)); }
}
