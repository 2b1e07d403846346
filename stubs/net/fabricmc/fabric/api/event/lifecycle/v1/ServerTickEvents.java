// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class ServerTickEvents {
    public static final ServerTickEvents END_SERVER_TICK = new ServerTickEvents();
    public final List<EndTick> handlers = new ArrayList<>();

    public void register(EndTick handler) {
        handlers.add(handler);
    }

    public interface EndTick {
        void onEndTick(MinecraftServer server);
    }
}
