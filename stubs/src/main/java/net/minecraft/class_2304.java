package net.minecraft;

/** Plain stand-in for the game's CraftingTableBlock: a block the mod will not click. */
public class class_2304 extends class_2248 {}
