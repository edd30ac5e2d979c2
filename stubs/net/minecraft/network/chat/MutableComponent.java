// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.Arrays;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final boolean translated;
    public ChatFormatting formatting;
    public int color = -1;

    MutableComponent(String text, Object[] args, boolean translated) {
        this.text = text;
        this.args = args;
        this.translated = translated;
    }

    public MutableComponent withStyle(ChatFormatting formatting) {
        // Keeps only the last formatting, unlike Minecraft, where repeated calls combine into one
        // style.
        this.formatting = formatting;
        return this;
    }

    public MutableComponent withColor(int color) {
        this.color = color;
        return this;
    }

    @Override
    public String getString() {
        if (!translated) return text;
        Object[] strings = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : String.valueOf(arg)).toArray();
        return String.format(Language.getInstance().getOrDefault(text), strings);
    }
}
