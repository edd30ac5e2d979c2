// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private final List<Modifier> modifiers = new ArrayList<>();

    public MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public MobEffectCategory getCategory() { return category; }

    public MobEffect addAttributeModifier(Holder<Attribute> attribute, Identifier id, double amount, AttributeModifier.Operation operation) {
        // Keeps every modifier, unlike Minecraft, where a second modifier on the same attribute
        // replaces the first.
        modifiers.add(new Modifier(attribute, id, amount, operation));
        return this;
    }

    // the amount grows with each amplifier level
    public void addAttributeModifiers(AttributeMap attributes, int amplifier) {
        // A null attribute instance is not skipped, unlike in Minecraft.
        for (Modifier modifier : modifiers)
            attributes.getInstance(modifier.attribute).addOrReplaceModifier(new AttributeModifier(modifier.id, modifier.amount * (amplifier + 1), modifier.operation));
    }

    public void removeAttributeModifiers(AttributeMap attributes) {
        for (Modifier modifier : modifiers) attributes.getInstance(modifier.attribute).removeModifier(modifier.id);
    }

    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }

    // false ends the effect
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) { return true; }

    private record Modifier(Holder<Attribute> attribute, Identifier id, double amount, AttributeModifier.Operation operation) {
    }
}
