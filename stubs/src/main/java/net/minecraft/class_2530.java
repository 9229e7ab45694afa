package net.minecraft;

/** Plain stand-in for the game's TntBlock: a block the mod will not click. */
public class class_2530 extends class_2248 {}
