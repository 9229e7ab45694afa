package net.minecraft;

/** Plain stand-in for the game's SmithingTableBlock: a block the mod will not click. */
public class class_3717 extends class_2248 {}
