package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Part of the small Brigadier replacement: reads one argument's value. */
public interface ArgumentType<T> {
   T parse(StringReader reader) throws CommandSyntaxException;
}
