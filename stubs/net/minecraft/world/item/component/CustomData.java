// Stand-in for Minecraft's CustomData.
package net.minecraft.world.item.component;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public record CustomData(CompoundTag tag) {
    public static final CustomData EMPTY = new CustomData(new CompoundTag());
    public static final Codec<CustomData> CODEC = json -> new CustomData(new CompoundTag(json.getAsJsonObject().deepCopy()));
    public static final StreamCodec<ByteBuf, CustomData> STREAM_CODEC = StreamCodec.of((buf, data) -> {
        byte[] text = data.tag.json().toString().getBytes(StandardCharsets.UTF_8);
        buf.writeInt(text.length);
        buf.writeBytes(text);
    }, buf -> {
        String text = buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
        return new CustomData(new CompoundTag(JsonParser.parseString(text).getAsJsonObject()));
    });

    public CompoundTag copyTag() { return tag.copy(); }

    public static void update(DataComponentType<CustomData> type, ItemStack stack, Consumer<CompoundTag> updater) {
        CompoundTag tag = stack.getOrDefault(type, EMPTY).copyTag();
        updater.accept(tag);
        // An empty tag is still stored as a component here; Minecraft removes the component when
        // the updated tag is empty.
        stack.set(type, new CustomData(tag));
    }
}
