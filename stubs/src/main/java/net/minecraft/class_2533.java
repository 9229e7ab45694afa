package net.minecraft;

/** Plain stand-in for the game's TrapdoorBlock: a block the mod will not click. */
public class class_2533 extends class_2248 {}
