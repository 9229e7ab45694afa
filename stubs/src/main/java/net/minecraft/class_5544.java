package net.minecraft;

/** Plain stand-in for the game's CandleBlock: a block the mod will not click. */
public class class_5544 extends class_2248 {}
