package net.minecraft;

/** Plain stand-in for the game's CartographyTableBlock: a block the mod will not click. */
public class class_3711 extends class_2248 {}
