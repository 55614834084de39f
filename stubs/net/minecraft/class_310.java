// Stand-in for Minecraft's client, with a console game that plays it: one command a line on standard input.
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.impl.launch.knot.KnotClient;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_327 field_1772 = new class_327();
    public class_636 field_1761;
    private class_634 networkHandler;

    public static class_310 method_1551() { return INSTANCE; }
    public class_634 method_1562() { return networkHandler; }

    /**
     * Minecraft's client starts through its own main class and render loop; here main runs the
     * main and then client entrypoints, then plays commands from standard input until end of input
     * or quit.
     */
    public static void main(String[] args) throws Exception {
        KnotClient.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        KnotClient.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_310 client = INSTANCE;
        class_1268 hand = class_1268.field_5808;
        int nextX = 0;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            String[] words = line.trim().split(" +");
            if (words[0].matches("place|use|eat")) {
                // Unlike the real game, place, use and eat first put a fresh stack of the named
                // item in hand, 64 unless a count is given.
                client.field_1724.method_6122(hand, new class_1799(class_1792.of(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 64));
            }
            switch (words[0]) {
                case "join" -> {
                    client.field_1687 = new class_638();
                    client.field_1724 = new class_746();
                    client.field_1761 = new class_636();
                    client.networkHandler = new class_634();
                    ClientPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(client.networkHandler, null, client));
                }
                case "mine" -> {
                    class_2338 pos = new class_2338(nextX++, 64, 0);
                    client.field_1687.method_8501(pos, new class_2248(words[1]).method_9564());
                    client.field_1761.breakBlock(pos);
                }
                case "place" -> client.field_1761.interactBlock(client.field_1724, hand, new class_3965());
                case "use" -> client.field_1761.interactItem(client.field_1724, hand);
                case "eat" -> {
                    client.field_1724.field_6277 = client.field_1724.method_5998(hand);
                    client.field_1724.consumeItem();
                }
                case "tick" -> {
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
                    }
                }
                case "render" -> {
                    class_332 context = new class_332();
                    HudRenderCallback.EVENT.forEach(listener -> listener.onHudRender(context, new class_9779()));
                }
                case "modmenu" -> {
                    for (ModMenuApi api : KnotClient.getEntrypoints("modmenu", ModMenuApi.class)) {
                        System.out.println(api.getModConfigScreenFactory().create(null));
                    }
                }
            }
        }
    }
}
