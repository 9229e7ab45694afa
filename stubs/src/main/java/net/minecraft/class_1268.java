package net.minecraft;

/** Plain stand-in for the game's Hand. */
public enum class_1268 {
   field_5808
}
