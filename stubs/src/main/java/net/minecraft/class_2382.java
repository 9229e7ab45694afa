package net.minecraft;

/** Plain stand-in for the game's Vec3i. */
public class class_2382 {
   public final int x, y, z;

   public class_2382(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public int method_10264() {
      return y;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
   }

   @Override
   public int hashCode() {
      return (y * 31 + z) * 31 + x;
   }

   @Override
   public String toString() {
      // The game's Vec3i prints labeled fields instead.
      return x + " " + y + " " + z;
   }
}
