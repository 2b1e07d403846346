// Stand-in for Minecraft: no enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;

public class ItemEnchantments {
    public int getLevel(Holder<Enchantment> enchantment) {
        return 0;
    }
}
