package net.minecraft;

/** Plain stand-in for the game's BlockHitResult: a point on a side of a block. */
public record class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {}
