// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public Player(ServerLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }
}
