package com.veldatro.autosurround.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldatro.autosurround.AutoSurround;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class SurroundConfig {

   /**
    * Resolved once, when the class loads, inside the loader's config directory.
    */
   private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("autosurround.json");
   private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

   /** Place a block below each of the player's feet cells. */
   public boolean below = true;
   /** Also place a head-height layer around the player. */
   public boolean headLayer = false;
   /** Maximum number of placements attempted per client tick. */
   public int blocksPerTick = 4;
   /** Ticks to wait after a successful placement before placing again. 0 = every tick. */
   public int delayTicks = 0;
   /** Client-side rotate toward each block before placing. */
   public boolean rotate = true;
   /** Pull a surround block out of the main inventory into the hotbar when none is in reach. */
   public boolean pullFromInventory = true;
   /** Show an action-bar note when the surround runs out of blocks. */
   public boolean notify = true;
   /** Block ids the player is willing to surround with. Picked from the held slot or hotbar first,
    *  falling back to the inventory. */
   public List<String> blocks = new ArrayList<>(List.of("minecraft:obsidian"));

   // ---- runtime-only, not serialized ----
   private static SurroundConfig INSTANCE = new SurroundConfig();
   /**
    * This cache is static and not tied to an instance, so it must be cleared whenever INSTANCE or
    * its block list changes. Both load and save clear it.
    */
   private static List<class_1792> resolvedItems = null;

   private SurroundConfig() {}

   public static SurroundConfig get() {
      return INSTANCE;
   }

   public static void load() {
      if (Files.exists(PATH)) {
         try (Reader r = Files.newBufferedReader(PATH)) {
            SurroundConfig loaded = GSON.fromJson(r, SurroundConfig.class);
            // Gson returns null for an empty file, and the current instance is kept in that case.
            if (loaded != null) INSTANCE = loaded;
         } catch (Exception e) {
            // A read or parse failure keeps the current instance, which holds the defaults on
            // first load. The save below then overwrites the bad file.
            AutoSurround.LOGGER.warn("Could not read autosurround.json, using defaults", e);
         }
      }
      // Sanitizing runs on every load, including when no file exists yet.
      INSTANCE.sanitize();
      resolvedItems = null;
      save(); // persist sanitized values and any missing fields
   }

   public static void save() {
      try {
         Files.createDirectories(PATH.getParent());
         try (Writer w = Files.newBufferedWriter(PATH)) {
            GSON.toJson(INSTANCE, w);
         }
      } catch (IOException e) {
         AutoSurround.LOGGER.warn("Could not write autosurround.json", e);
      }
      // The cache is cleared even if the write failed, because items() reads the in-memory list,
      // not the file.
      resolvedItems = null; // block list may have changed
   }

   /**
    * Clamps to the ranges the commands accept. For example, blocksPerTick 40 becomes 16 and
    * delayTicks -5 becomes 0. A null or empty block list falls back to obsidian.
    */
   private void sanitize() {
      if (blocksPerTick < 1) blocksPerTick = 1;
      if (blocksPerTick > 16) blocksPerTick = 16;
      if (delayTicks < 0) delayTicks = 0;
      if (delayTicks > 20) delayTicks = 20;
      if (blocks == null || blocks.isEmpty()) {
         blocks = new ArrayList<>(List.of("minecraft:obsidian"));
      }
   }

   /** Resolve and cache the configured block list to real item instances. */
   public List<class_1792> items() {
      if (resolvedItems == null) {
         List<class_1792> out = new ArrayList<>();
         for (String id : this.blocks) {
            try {
               // Ids are trimmed before parsing, but the stored strings stay as written. An id
               // that throws here is skipped.
               class_2960 ident = class_2960.method_60654(id.trim());
               class_1792 item = class_7923.field_41178.method_63535(ident);
               // field_8162 is rejected along with null, and an item listed twice is kept only
               // once.
               if (item != null && item != class_1802.field_8162 && !out.contains(item)) {
                  out.add(item);
               }
            } catch (Exception ignored) {
               // malformed id in config - just skip it
            }
         }
         if (out.isEmpty()) {
            // last-ditch default so the mod still functions with a busted config
            out.add(class_1802.field_8281);
         }
         resolvedItems = out;
      }
      return resolvedItems;
   }

   public boolean isSurroundBlock(class_1799 stack) {
      if (stack == null || stack.method_7960()) return false;
      // The resolved list is rebuilt lazily on the first call after a load or save.
      return items().contains(stack.method_7909());
   }
}
