package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Part of the small Brigadier replacement: a node of the command tree, built in chained calls. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
   private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
   private Command<S> command;

   public T then(ArgumentBuilder<S, ?> child) {
      // Same-named children are both kept; Brigadier merges them.
      children.add(child);
      return getThis();
   }

   public T executes(Command<S> command) {
      this.command = command;
      return getThis();
   }

   public List<ArgumentBuilder<S, ?>> getChildren() {
      return children;
   }

   public Command<S> getCommand() {
      return command;
   }

   protected abstract T getThis();

   /** Reads this node's part of the input: false when it is not this node's. */
   public abstract boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;
}
