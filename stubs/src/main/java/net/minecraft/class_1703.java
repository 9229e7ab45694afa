package net.minecraft;

/** Plain stand-in for the game's ScreenHandler. */
public class class_1703 {
   public int field_7763;
}
