package net.minecraft;

/** Plain stand-in for the game's ButtonBlock: a block the mod will not click. */
public class class_2269 extends class_2248 {}
