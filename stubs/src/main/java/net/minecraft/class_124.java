package net.minecraft;

/** Plain stand-in for the game's Formatting: the colours the mod uses. */
public enum class_124 {
   field_1080, field_1060, field_1076, field_1063, field_1061
}
