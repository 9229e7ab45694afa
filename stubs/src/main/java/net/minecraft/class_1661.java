package net.minecraft;

import java.util.Arrays;

/** Plain stand-in for the game's PlayerInventory: 0-8 hotbar, 9-35 main inventory. */
public class class_1661 {
   /**
    * Only 36 slots, without the game's armour and offhand slots.
    */
   public final class_1799[] stacks = new class_1799[36];
   private int selected = 0;

   class_1661() {
      Arrays.fill(stacks, new class_1799(class_1802.field_8162, 0));
   }

   public class_1799 method_5438(int slot) {
      return stacks[slot];
   }

   public int method_67532() {
      return selected;
   }

   public void method_61496(int slot) {
      selected = slot;
   }
}
