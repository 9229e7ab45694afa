package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Part of the small Brigadier replacement: what a command node runs. */
@FunctionalInterface
public interface Command<S> {
   int run(CommandContext<S> context) throws CommandSyntaxException;
}
