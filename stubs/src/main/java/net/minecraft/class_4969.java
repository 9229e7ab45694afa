package net.minecraft;

/** Plain stand-in for the game's RespawnAnchorBlock: a block the mod will not click. */
public class class_4969 extends class_2248 {}
