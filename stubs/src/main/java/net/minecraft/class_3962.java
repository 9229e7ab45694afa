package net.minecraft;

/** Plain stand-in for the game's ComposterBlock: a block the mod will not click. */
public class class_3962 extends class_2248 {}
