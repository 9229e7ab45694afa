package net.minecraft;

/** Plain stand-in for the game's NoteBlock: a block the mod will not click. */
public class class_2428 extends class_2248 {}
