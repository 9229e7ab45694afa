package net.minecraft;

/** Plain stand-in for the game's FenceGateBlock: a block the mod will not click. */
public class class_2349 extends class_2248 {}
