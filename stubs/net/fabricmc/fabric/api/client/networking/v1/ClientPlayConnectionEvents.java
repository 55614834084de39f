// Stand-in for Fabric API's client connection events.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_634;

public interface ClientPlayConnectionEvents {
    Event<Join> JOIN = new Event<>();

    interface Join {
        /**
         * sender is typed Object here, not PacketSender as in Fabric API.
         */
        void onPlayReady(class_634 handler, Object sender, class_310 client);
    }
}
