/*
 * Wires the mod into the client: it loads the config, then registers a hold key bound to J by
 * default and the client commands, and at the end of each client tick passes the key's held state
 * to Surrounder.tick.
 */
package com.veldatro.autosurround.client;

import com.veldatro.autosurround.AutoSurround;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class AutoSurroundClient implements ClientModInitializer {

   /** The hold-to-surround key. Public so the commands / other classes can read it. */
   public static class_304 surroundKey;

   @Override
   public void onInitializeClient() {
      SurroundConfig.load();

      surroundKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.autosurround.surround",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_J,
            "category.autosurround.general"));

      SurroundCommands.register();

      ClientTickEvents.END_CLIENT_TICK.register(client -> {
         try {
            boolean held = surroundKey.method_1434();
            Surrounder.tick(client, held);
         } catch (Throwable t) {
            // Any throwable, errors included, is logged here instead of escaping the tick
            // callback, so the next tick still runs.
            AutoSurround.LOGGER.error("Auto Surround tick failed", t);
         }
      });
   }
}
