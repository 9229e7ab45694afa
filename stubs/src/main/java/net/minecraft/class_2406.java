package net.minecraft;

/** Plain stand-in for the game's LoomBlock: a block the mod will not click. */
public class class_2406 extends class_2248 {}
