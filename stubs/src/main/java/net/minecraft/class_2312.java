package net.minecraft;

/** Plain stand-in for the game's AbstractRedstoneGateBlock: a block the mod will not click. */
public class class_2312 extends class_2248 {}
