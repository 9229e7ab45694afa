package net.minecraft;

/** Plain stand-in for the game's CommandRegistryAccess. */
public interface class_7157 {}
