package net.minecraft;

import java.util.Iterator;
import java.util.List;

/** Plain stand-in for the game's Direction. */
public enum class_2350 {
   field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1),
   field_11039(-1, 0, 0), field_11034(1, 0, 0);

   private final class_2382 vector;

   class_2350(int x, int y, int z) {
      vector = new class_2382(x, y, z);
   }

   public class_2382 method_62675() {
      return vector;
   }

   public class_2350 method_10153() {
      for (class_2350 d : values()) {
         if (d.vector.x == -vector.x && d.vector.y == -vector.y && d.vector.z == -vector.z) return d;
      }
      throw new IllegalStateException();
   }

   /** Direction.Type. */
   public enum class_2353 implements Iterable<class_2350> {
      /**
       * Only HORIZONTAL is defined; the game's Direction.Type also has VERTICAL.
       */
      field_11062;

      @Override
      public Iterator<class_2350> iterator() {
         return List.of(field_11043, field_11034, field_11035, field_11039).iterator();
      }
   }
}
