// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemStackedOnOtherEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Models the inventory as a plain list of 36 stacks with the selected index as main hand, rather
 * than Minecraft's separate Inventory object.
 */
public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;
    public ItemStack carried = ItemStack.EMPTY;
    public boolean creative;
    public Component overlayMessage;
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) { super(EntityType.PLAYER, level); }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
        if (level() instanceof ServerLevel serverLevel) {
            for (int i = 0; i < inventory.size(); i++)
                inventory.get(i).getItem().inventoryTick(inventory.get(i), serverLevel, this, i == selected ? EquipmentSlot.MAINHAND : null);
            ItemStack offHand = getItemBySlot(EquipmentSlot.OFFHAND);
            offHand.getItem().inventoryTick(offHand, serverLevel, this, EquipmentSlot.OFFHAND);
        }
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.get(selected) : super.getItemBySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.set(selected, stack);
        else super.setItemSlot(slot, stack);
    }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    public boolean isCreative() { return creative; }

    public void sendOverlayMessage(Component message) { overlayMessage = message; }

    /**
     * Attack here skips the cooldown scaling, critical hits, sweeps and knockback that Minecraft's
     * attack applies.
     */
    public void attack(Entity target) {
        ItemStack weapon = getItemInHand(InteractionHand.MAIN_HAND);
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        if (level() instanceof ServerLevel serverLevel && target.hurtServer(serverLevel, serverLevel.damageSources().playerAttack(this), damage)
                && target instanceof LivingEntity living)
            weapon.getItem().hurtEnemy(weapon, living, this);
    }

    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        return target instanceof LivingEntity living ? stack.getItem().interactLivingEntity(stack, this, living, hand) : InteractionResult.PASS;
    }

    // a click with the carried stack on an inventory slot
    public void clickSlot(int index) {
        // In Minecraft this merge-or-swap lives in the container menu with more click kinds; here
        // it covers a plain click only.
        Slot slot = new Slot(inventory, index);
        SlotAccess carriedAccess = new SlotAccess() {
            public ItemStack get() { return carried; }

            public boolean set(ItemStack stack) {
                carried = stack;
                return true;
            }
        };
        ItemStack onSlot = slot.getItem();
        if (NeoForge.EVENT_BUS.post(new ItemStackedOnOtherEvent(carried, onSlot, slot, this, carriedAccess)).isCanceled()) return;
        if (!carried.isEmpty() && ItemStack.isSameItemSameComponents(onSlot, carried) && onSlot.getCount() < onSlot.getMaxStackSize()) {
            int moved = Math.min(carried.getCount(), onSlot.getMaxStackSize() - onSlot.getCount());
            onSlot.setCount(onSlot.getCount() + moved);
            carried.shrink(moved);
        } else {
            slot.set(carried);
            carried = onSlot;
        }
    }
}
