package net.minecraft;

/** Plain stand-in for the game's GrindstoneBlock: a block the mod will not click. */
public class class_3713 extends class_2248 {}
