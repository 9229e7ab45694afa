package net.minecraft;

/** Plain stand-in for the game's BlockPos. */
public class class_2338 extends class_2382 {

   public class_2338(int x, int y, int z) {
      super(x, y, z);
   }

   public class_2338 method_10093(class_2350 dir) {
      class_2382 v = dir.method_62675();
      return new class_2338(x + v.x, y + v.y, z + v.z);
   }

   public class_2338 method_10084() {
      return method_10093(class_2350.field_11036);
   }

   public class_2338 method_10074() {
      return method_10093(class_2350.field_11033);
   }
}
