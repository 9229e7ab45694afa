package net.minecraft;

/** Plain stand-in for the game's SlotActionType. */
public enum class_1713 {
   field_7791
}
