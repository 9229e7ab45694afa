package net.minecraft;

/** Plain stand-in for the game's DoorBlock: a block the mod will not click. */
public class class_2323 extends class_2248 {}
