package net.minecraft;

/** Plain stand-in for the game's Screen: a GUI screen. */
public class class_437 {}
