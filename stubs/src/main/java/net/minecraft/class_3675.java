package net.minecraft;

/** Plain stand-in for the game's InputUtil. */
public final class class_3675 {

   /** InputUtil.Type. */
   public enum class_307 {
      field_1668
   }
}
