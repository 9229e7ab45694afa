package net.minecraft;

/** Plain stand-in for the game's ShapeContext. */
public final class class_3726 {
   private static final class_3726 ABSENT = new class_3726();

   public static class_3726 method_16194() {
      return ABSENT;
   }
}
