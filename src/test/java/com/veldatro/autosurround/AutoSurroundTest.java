/*
 * Drives the mod end to end: lines go through Main.type as a player would type them, and each test
 * checks world blocks, inventory, rotation, printed text or the config file. That file is shared
 * state: setup deletes it so the first Main.start must write it, and each test resets it to an
 * empty object and reloads it first.
 */
package com.veldatro.autosurround;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.veldatro.autosurround.client.SurroundConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod as the stand-in game loads it from fabric.mod.json, played through typed lines. */
class AutoSurroundTest {
   static final Path CONFIG = Path.of("config", "autosurround.json");
   static String writtenAtStart;

   @BeforeAll
   static void startGame() throws Exception {
      // Otherwise a file left by an earlier run could pass the read below.
      Files.deleteIfExists(CONFIG);
      Main.start();
      writtenAtStart = Files.readString(CONFIG);
   }

   /** Default settings and a new world for every test. */
   @BeforeEach
   void newWorld() throws Exception {
      Files.writeString(CONFIG, "{}");
      // The reload runs before the new world starts, so the reset settings are already in force.
      type("/autosurround reload");
      Main.start();
   }

   /** Runs the lines as typed and returns what the game printed. */
   static String type(String... lines) {
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      // Output is captured in the buffer, and the finally puts the real stream back even if a line
      // throws.
      System.setOut(new PrintStream(printed, true));
      try {
         for (String line : lines) Main.type(line);
      } finally {
         System.setOut(out);
      }
      return printed.toString();
   }

   static class_2248 block(int x, int y, int z) {
      return class_310.method_1551().field_1687.method_8320(new class_2338(x, y, z)).method_26204();
   }

   static int obsidian(int[][] cells) {
      int n = 0;
      for (int[] c : cells) if (block(c[0], c[1], c[2]) == class_2246.field_10540) n++;
      return n;
   }

   static class_746 player() {
      return class_310.method_1551().field_1724;
   }

   /**
    * The four horizontal neighbours of block 0,64,0, where a new world's player should stand.
    */
   static final int[][] RING = {{0, 64, -1}, {1, 64, 0}, {0, 64, 1}, {-1, 64, 0}};

   @Test
   void loadingWritesDefaultsAndStatusAnswers() {
      // Compared as parsed JSON, so key order does not matter; lenient Gson parsing accepts the
      // unquoted keys and single quotes.
      assertEquals(JsonParser.parseString("{below: true, headLayer: false, blocksPerTick: 4, delayTicks: 0,"
            + " rotate: true, pullFromInventory: true, notify: true, blocks: ['minecraft:obsidian']}"),
            JsonParser.parseString(writtenAtStart));
      // 20 go to hotbar slot 2 and 5 to main slot 30; the status total of 25 counts both.
      String status = type("give obsidian 20 2", "give obsidian 5 30", "/autosurround");
      assertTrue(status.contains("(hold J)"), status);
      assertTrue(status.contains("below=true  headlayer=false  blockspertick=4  delay=0"), status);
      assertTrue(status.contains("blocks=minecraft:obsidian  (you carry 25)"), status);
   }

   @Test
   void holdingTheKeyFillsTheRingAndPutsEverythingBack() {
      // Obsidian is in slot 3 while slot 0 is selected; one held tick at the default 4 per tick
      // fills the ring.
      type("give obsidian 64 3", "hold J 1");
      assertEquals(4, obsidian(RING));
      // Slot, yaw and pitch read 0 again, so the slot switch and RotationUtil's turns are undone.
      assertEquals(0, player().method_31548().method_67532());
      assertEquals(0f, player().method_36454());
      assertEquals(0f, player().method_36455());
      // 64 given minus 4 placed leaves 60.
      assertEquals(60, player().method_31548().method_5438(3).method_7947());
   }

   @Test
   void settersChangeTheValueAndWriteTheFile() throws Exception {
      type("/autosurround below false", "/autosurround headlayer true", "/autosurround blockspertick 7",
            "/autosurround delay 3", "/autosurround rotate false", "/autosurround inventory false",
            "/autosurround notify false");
      String expected = "{below: false, headLayer: true, blocksPerTick: 7, delayTicks: 3, rotate: false,"
            + " pullFromInventory: false, notify: false, blocks: ['minecraft:obsidian']}";
      assertEquals(JsonParser.parseString(expected), JsonParser.parseString(Files.readString(CONFIG)));
      // An out-of-range value is refused and changes nothing.
      assertTrue(type("/autosurround blockspertick 40").contains("must not be more than 16"));
      assertEquals(7, SurroundConfig.get().blocksPerTick);
      assertEquals(JsonParser.parseString(expected), JsonParser.parseString(Files.readString(CONFIG)));
   }

   @Test
   void blockListCommands() {
      // A bare id gains the minecraft: namespace, so the second add is a duplicate and is kept
      // once.
      type("/autosurround blocks add crying_obsidian", "/autosurround blocks add minecraft:crying_obsidian");
      assertEquals(List.of("minecraft:obsidian", "minecraft:crying_obsidian"), SurroundConfig.get().blocks);
      type("/autosurround blocks remove obsidian", "/autosurround blocks remove crying_obsidian");
      assertEquals(List.of("minecraft:obsidian"), SurroundConfig.get().blocks);
      // Reset returns to the default list, and the listing keeps the order of adding.
      type("/autosurround blocks add stone", "/autosurround blocks reset", "/autosurround blocks add cobblestone");
      assertTrue(type("/autosurround blocks").contains("Blocks: minecraft:obsidian, minecraft:cobblestone"));
   }

   @Test
   void reloadClampsAndKeepsValuesOverAMalformedFile() throws Exception {
      // 40 is clamped to 16, -5 to 0, and the empty list falls back to the default, all written
      // back to the file.
      Files.writeString(CONFIG, "{\"blocksPerTick\": 40, \"delayTicks\": -5, \"blocks\": []}");
      type("/autosurround reload");
      assertEquals(JsonParser.parseString("{below: true, headLayer: false, blocksPerTick: 16, delayTicks: 0,"
            + " rotate: true, pullFromInventory: true, notify: true, blocks: ['minecraft:obsidian']}"),
            JsonParser.parseString(Files.readString(CONFIG)));
      // Unparseable JSON: reload keeps the current values, and the file still holds 16.
      Files.writeString(CONFIG, "{\"headLayer\": ");
      type("/autosurround reload");
      assertEquals(16, SurroundConfig.get().blocksPerTick);
      assertEquals(16, JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject().get("blocksPerTick").getAsInt());
   }

   @Test
   void straddlingGivesSixRingCellsAndTwoBelowThenTheHeadLayer() {
      // With two floor blocks gone and the player at x 0.9, the footprint is expected to span x 0
      // and 1, giving six ring cells and two floor cells.
      type("give obsidian 64", "setblock 0 63 0 air", "setblock 1 63 0 air", "tp 0.9 64 0.5",
            "/autosurround blockspertick 16", "/autosurround headlayer true", "hold J 1");
      int[][] ring = {{0, 64, -1}, {1, 64, -1}, {2, 64, 0}, {0, 64, 1}, {1, 64, 1}, {-1, 64, 0}};
      int[][] below = {{0, 63, 0}, {1, 63, 0}};
      int[][] head = {{0, 65, -1}, {1, 65, -1}, {2, 65, 0}, {0, 65, 1}, {1, 65, 1}, {-1, 65, 0}};
      assertEquals(6, obsidian(ring));
      assertEquals(2, obsidian(below));
      // Though 16 per tick would cover all 14 cells, the head layer waits for the next hold.
      assertEquals(0, obsidian(head));
      type("hold J 1");
      assertEquals(6, obsidian(head));
   }

   @Test
   void blocksFromTheMainInventoryAndTheOutOfBlocksNote() {
      // Slot 20 is in the main inventory; with pulling on, the blocks come from there, not from
      // the hotbar.
      type("give obsidian 64 20", "hold J 1");
      assertEquals(4, obsidian(RING));
      assertEquals(60, player().method_31548().method_5438(20).method_7947());
      assertTrue(player().method_31548().method_5438(0).method_7960());
      String printed = type("tp 4.5 64 4.5", "/autosurround inventory false", "hold J 3", "hold J 1");
      assertFalse(printed.contains("placed"));
      // Limit -1 keeps trailing empty parts, so pieces minus one counts matches: one note per
      // hold, not per tick.
      assertEquals(2, printed.split("no obsidian left", -1).length - 1);
      assertFalse(type("/autosurround notify false", "hold J 1").contains("no obsidian left"));
   }

   @Test
   void blocksPerTickAndDelayLimitPlacing() {
      // One per tick with a 2-tick delay means placing only on held ticks 1 and 4, so twice.
      String printed = type("give obsidian 64", "/autosurround blockspertick 1", "/autosurround delay 2", "hold J 4");
      assertEquals(2, printed.split("placed", -1).length - 1);
   }

   @Test
   void nothingIsPlacedAgainstAChestOrADoorOrWhileAScreenIsOpen() {
      type("give obsidian 64", "setblock 0 63 -1 chest", "setblock 1 63 0 oak_door", "screen open", "hold J 1");
      assertEquals(0, obsidian(RING));
      // With the screen closed, only the cells above the chest and the door stay air.
      type("screen close", "hold J 1");
      assertEquals(class_2246.AIR, block(0, 64, -1));
      assertEquals(class_2246.AIR, block(1, 64, 0));
      assertEquals(2, obsidian(RING));
   }

   @Test
   void itemsSkipsBadIdsAndFallsBackToObsidian() throws Exception {
      // Only one crying_obsidian item survives the unknown, air, malformed and space-padded ids.
      Files.writeString(CONFIG, "{\"blocks\": [\"minecraft:nope\", \"air\", \"Bad Id!\", \"crying_obsidian\","
            + " \" minecraft:crying_obsidian\"]}");
      type("/autosurround reload");
      assertEquals(List.of(class_7923.field_41178.method_63535(class_2960.method_60654("crying_obsidian"))),
            SurroundConfig.get().items());
      // With no usable id, items() falls back to obsidian.
      Files.writeString(CONFIG, "{\"blocks\": [\"minecraft:nope\"]}");
      type("/autosurround reload");
      assertEquals(List.of(class_7923.field_41178.method_63535(class_2960.method_60654("obsidian"))),
            SurroundConfig.get().items());
   }
}
