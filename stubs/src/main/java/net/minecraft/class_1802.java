package net.minecraft;

/** Plain stand-in for the game's Items: air, and a block item for every other known block. */
public final class class_1802 {
   public static final class_1792 field_8162 = new class_1792("minecraft:air");
   public static final class_1792 field_8281 = new class_1747(class_2246.field_10540);
   static {
      for (class_2248 block : class_2246.BY_ID.values()) {
         if (block != class_2246.AIR && block != class_2246.field_10540) new class_1747(block);
      }
   }

   private class_1802() {}
}
