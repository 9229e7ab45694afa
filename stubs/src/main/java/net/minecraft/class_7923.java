package net.minecraft;

/** Plain stand-in for the game's Registries: only the item registry. */
public final class class_7923 {
   public static final class_7922 field_41178 = new class_7922();

   private class_7923() {}
}
