package net.minecraft;

/** Plain stand-in for the game's ItemStack: an item and a count. */
public class class_1799 {
   private final class_1792 item;
   public int count;

   public class_1799(class_1792 item, int count) {
      this.item = item;
      this.count = count;
   }

   public boolean method_7960() {
      return item == class_1802.field_8162 || count <= 0;
   }

   public class_1792 method_7909() {
      return item;
   }

   public int method_7947() {
      return count;
   }
}
