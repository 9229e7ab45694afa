package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Plain stand-in for the game's Blocks: the few blocks the stand-in game knows, by id. */
public final class class_2246 {
   /**
    * Just seven blocks exist here, while the game's Blocks holds every block.
    */
   public static final Map<String, class_2248> BY_ID = new LinkedHashMap<>();
   public static final class_2248 AIR = add("air", new class_2248(), false);
   public static final class_2248 STONE = add("stone", new class_2248(), false);
   public static final class_2248 field_10540 = add("obsidian", new class_2248(), false);
   static {
      add("crying_obsidian", new class_2248(), false);
      add("cobblestone", new class_2248(), false);
      add("chest", new class_2248(), true);
      add("oak_door", new class_2323(), false);
   }

   private class_2246() {}

   private static class_2248 add(String path, class_2248 block, boolean blockEntity) {
      block.id = "minecraft:" + path;
      block.blockEntity = blockEntity;
      BY_ID.put(block.id, block);
      return block;
   }
}
