package net.minecraft;

/** Plain stand-in for the game's DragonEggBlock: a block the mod will not click. */
public class class_2328 extends class_2248 {}
