// Stand-in for Minecraft's RecipeManager: only the minecraft:crafting_transmute recipes of the data, read at load.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;

public class RecipeManager {
    private record Transmute(Item input, Item material, Item result, JsonObject components) {}

    private static final List<Transmute> RECIPES = new ArrayList<>();

    // data/<ns>/recipe/<name>.json
    public static void load() {
        RECIPES.clear();
        try (Stream<Path> files = Files.walk(Path.of(RecipeManager.class.getClassLoader().getResource("data").toURI()), 3)) {
            for (Path file : files.filter(file -> Files.isRegularFile(file) && file.getParent().endsWith("recipe")).toList()) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                if (!json.get("type").getAsString().equals("minecraft:crafting_transmute")) continue;
                JsonObject result = json.getAsJsonObject("result");
                RECIPES.add(new Transmute(item(json.get("input")), item(json.get("material")), item(result.get("id")),
                        result.has("components") ? result.getAsJsonObject("components") : new JsonObject()));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Item item(JsonElement id) { return BuiltInRegistries.ITEM.getValue(Identifier.parse(id.getAsString())); }

    // the result of the grid's stacks; each used stack leaves its craft remainder in its slot; no match, EMPTY
    public static ItemStack craft(List<ItemStack> grid) {
        List<ItemStack> used = grid.stream().filter(stack -> !stack.isEmpty()).toList();
        if (used.size() != 2) return ItemStack.EMPTY;
        for (Transmute recipe : RECIPES) {
            for (int i = 0; i < 2; i++) {
                ItemStack input = used.get(i), material = used.get(1 - i);
                if (!input.is(recipe.input()) || !material.is(recipe.material())) continue;
                ItemStack result = input.transmuteCopy(recipe.result(), 1);
                recipe.components().entrySet().forEach(entry -> set(result, BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse(entry.getKey())), entry.getValue()));
                // This call also takes one item from each used slot, while in Minecraft assembling
                // leaves the grid alone and remainders come from a separate step.
                grid.replaceAll(RecipeManager::remainder);
                return result;
            }
        }
        return ItemStack.EMPTY;
    }

    private static <T> void set(ItemStack stack, DataComponentType<T> type, JsonElement value) { stack.set(type, type.codec.decode(value)); }

    private static ItemStack remainder(ItemStack stack) {
        if (stack.isEmpty()) return stack;
        ItemStack remainder = stack.getItem().getCraftingRemainder();
        stack.shrink(1);
        return stack.isEmpty() ? remainder : stack;
    }
}
