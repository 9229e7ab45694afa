package net.minecraft;

/** Plain stand-in for the game's StonecutterBlock: a block the mod will not click. */
public class class_3718 extends class_2248 {}
