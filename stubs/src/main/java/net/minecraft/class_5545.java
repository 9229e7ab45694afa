package net.minecraft;

/** Plain stand-in for the game's CandleCakeBlock: a block the mod will not click. */
public class class_5545 extends class_2248 {}
