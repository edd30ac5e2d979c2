// Stand-in for Minecraft's Component: text that is literal or translated from the lang file.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args, true); }

    static MutableComponent literal(String text) { return new MutableComponent(text, new Object[0], false); }

    static MutableComponent empty() { return literal(""); }
}
