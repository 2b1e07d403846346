// Stand-in for Minecraft: an empty stack.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.ItemEnchantments;

public class ItemStack {
    public boolean is(String tag) {
        return false;
    }

    public ItemEnchantments getEnchantments() {
        return new ItemEnchantments();
    }
}
