package net.minecraft;

/** Plain stand-in for the game's LeverBlock: a block the mod will not click. */
public class class_2401 extends class_2248 {}
