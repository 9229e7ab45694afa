package net.minecraft;

/** Plain stand-in for the game's BedBlock: a block the mod will not click. */
public class class_2244 extends class_2248 {}
