package net.minecraft;

/** Plain stand-in for the game's AnvilBlock: a block the mod will not click. */
public class class_2199 extends class_2248 {}
