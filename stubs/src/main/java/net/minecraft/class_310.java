package net.minecraft;

/** Plain stand-in for the game's MinecraftClient: the player, world, interaction manager, screen. */
public class class_310 {
   private static final class_310 INSTANCE = new class_310();
   public class_746 field_1724;
   public class_638 field_1687;
   public class_636 field_1761;
   public class_437 field_1755;

   public static class_310 method_1551() {
      return INSTANCE;
   }
}
