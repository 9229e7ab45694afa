package net.minecraft;

/** Plain stand-in for the game's CakeBlock: a block the mod will not click. */
public class class_2272 extends class_2248 {}
