package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3726;
import net.minecraft.class_437;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_7923;

/**
 * Stand-in for the game itself, not a part of the mod: it loads the mod from fabric.mod.json as
 * the Fabric loader does, builds a small world and lets a person play it from typed lines.
 */
public final class Main {
   private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
   private static final FabricClientCommandSource SOURCE = text -> System.out.println("[chat] " + text.getString());
   private static final Map<String, Character> SYMBOLS = Map.of("minecraft:air", '.', "minecraft:stone", '#',
         "minecraft:obsidian", 'O', "minecraft:crying_obsidian", 'Q', "minecraft:cobblestone", 'c',
         "minecraft:chest", 'C', "minecraft:oak_door", 'D');
   private static boolean loaded = false;

   private Main() {}

   public static void main(String[] args) throws Exception {
      start();
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
      for (String line; (line = in.readLine()) != null; ) type(line);
   }

   /** Loads the mod once, as the game does at its start, then builds a new world. */
   public static void start() throws Exception {
      if (!loaded) {
         loaded = true;
         JsonObject entrypoints;
         try (Reader r = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("entrypoints");
         }
         // Each entry must be a plain class name here, and an absent main or client list fails;
         // Fabric also accepts objects with a value and an adapter, and allows either list to be
         // missing.
         for (JsonElement e : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(e.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
         }
         for (JsonElement e : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(e.getAsString()).getDeclaredConstructor().newInstance())
                  .onInitializeClient();
         }
         // Commands are registered once at load with an empty registry access; Fabric API
         // registers them on joining a world.
         ClientCommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, new class_7157() {});
      }
      class_310 client = class_310.method_1551();
      class_638 world = new class_638();
      for (int x = -8; x <= 8; x++) {
         for (int z = -8; z <= 8; z++) world.blocks.put(new class_2338(x, 63, z), class_2246.STONE.method_9564());
      }
      client.field_1724 = new class_746(0.5, 64, 0.5);
      world.players.add(client.field_1724);
      client.field_1687 = world;
      client.field_1761 = new class_636(client);
      client.field_1755 = null;
   }

   /** One typed line: one action of the player. */
   public static void type(String line) {
      class_310 client = class_310.method_1551();
      class_746 player = client.field_1724;
      String[] w = line.trim().split("\\s+");
      try {
         if (line.startsWith("/")) {
            DISPATCHER.execute(line.substring(1), SOURCE);
         } else if (w[0].equals("hold") && w.length == 3) {
            int code = Character.toUpperCase(w[1].charAt(0)), ticks = Integer.parseInt(w[2]);
            for (class_304 key : KeyBindingHelper.KEYS) key.pressed = key.code == code;
            for (int i = 0; i < ticks; i++) tick(client);
            for (class_304 key : KeyBindingHelper.KEYS) key.pressed = false;
            tick(client);
         } else if (w[0].equals("give") && (w.length == 3 || w.length == 4)) {
            class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(w[1]));
            if (item == class_1802.field_8162) throw new IllegalArgumentException("unknown item " + w[1]);
            class_1799[] stacks = player.method_31548().stacks;
            int slot = 0;
            if (w.length == 4) slot = Integer.parseInt(w[3]);
            else while (!stacks[slot].method_7960()) slot++;
            stacks[slot] = new class_1799(item, Integer.parseInt(w[2]));
         } else if (w[0].equals("setblock") && w.length == 5) {
            class_2248 block = class_2246.BY_ID.get(class_2960.method_60654(w[4]).toString());
            if (block == null) throw new IllegalArgumentException("unknown block " + w[4]);
            class_2338 pos = new class_2338(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
            if (block == class_2246.AIR) client.field_1687.blocks.remove(pos);
            else client.field_1687.blocks.put(pos, block.method_9564());
         } else if (w[0].equals("tp") && w.length == 4) {
            player.x = Double.parseDouble(w[1]);
            player.y = Double.parseDouble(w[2]);
            player.z = Double.parseDouble(w[3]);
         } else if (line.equals("screen open") || line.equals("screen close")) {
            client.field_1755 = line.endsWith("open") ? new class_437() : null;
         } else if (line.equals("show")) {
            show(client, player);
         } else {
            throw new IllegalArgumentException("unknown line; try /autosurround, hold, give, setblock, tp, screen or show");
         }
      } catch (CommandSyntaxException e) {
         System.out.println("[chat] " + e.getMessage());
      } catch (RuntimeException e) {
         System.out.println("error: " + e.getMessage());
      }
   }

   /** The end of one client tick: every registered listener runs. */
   private static void tick(class_310 client) {
      // Only the end-of-tick event fires; the game also fires START_CLIENT_TICK and runs its own
      // tick work in between.
      ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
   }

   private static void show(class_310 client, class_746 player) {
      System.out.printf("feet %.2f %.2f %.2f  yaw %.1f  pitch %.1f  selected slot %d%n", player.x, player.y,
            player.z, player.method_36454(), player.method_36455(), player.method_31548().method_67532());
      class_1799[] stacks = player.method_31548().stacks;
      for (int i = 0; i < stacks.length; i++) {
         if (!stacks[i].method_7960()) System.out.println("slot " + i + ": " + stacks[i].method_7909().id + " x" + stacks[i].method_7947());
      }
      class_2338 feet = player.method_24515();
      int x = feet.x, y = feet.y, z = feet.z;
      for (int dy = -1; dy <= 1; dy++) {
         System.out.println("y " + (y + dy) + ", x " + (x - 2) + " to " + (x + 2) + " left to right, z " + (z - 2) + " to " + (z + 2) + " top to bottom:");
         for (int dz = -2; dz <= 2; dz++) {
            StringBuilder row = new StringBuilder("  ");
            for (int dx = -2; dx <= 2; dx++) {
               class_2338 pos = new class_2338(x + dx, y + dy, z + dz);
               class_2248 block = client.field_1687.method_8320(pos).method_26204();
               boolean you = !client.field_1687.method_8628(block.method_9564(), pos, class_3726.method_16194());
               row.append(block == class_2246.AIR && you ? '@' : SYMBOLS.get(block.id));
            }
            System.out.println(row);
         }
      }
      System.out.println("legend: . air  @ you  # stone  O obsidian  Q crying_obsidian  c cobblestone  C chest  D oak_door");
   }
}
