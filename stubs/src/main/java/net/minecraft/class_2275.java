package net.minecraft;

/** Plain stand-in for the game's AbstractCauldronBlock: a block the mod will not click. */
public class class_2275 extends class_2248 {}
