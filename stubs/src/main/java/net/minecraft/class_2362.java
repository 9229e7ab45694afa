package net.minecraft;

/** Plain stand-in for the game's FlowerPotBlock: a block the mod will not click. */
public class class_2362 extends class_2248 {}
