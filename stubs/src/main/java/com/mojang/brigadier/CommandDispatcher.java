package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Part of the small Brigadier replacement: the command tree and its execution. */
public class CommandDispatcher<S> {
   private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

   public void register(LiteralArgumentBuilder<S> command) {
      roots.add(command);
   }

   /** Walks the tree word by word and runs the command of the node where the input ends. */
   public int execute(String input, S source) throws CommandSyntaxException {
      StringReader reader = new StringReader(input);
      Map<String, Object> arguments = new HashMap<>();
      List<ArgumentBuilder<S, ?>> children = roots;
      Command<S> command;
      while (true) {
         ArgumentBuilder<S, ?> next = null;
         CommandSyntaxException error = null;
         int start = reader.cursor;
         // Children are tried in the order they were added, and the first that parses wins,
         // whereas Brigadier takes a literal child matching the next word ahead of argument
         // children.
         for (ArgumentBuilder<S, ?> child : children) {
            try {
               if (child.parse(reader, arguments)) {
                  next = child;
                  break;
               }
            } catch (CommandSyntaxException e) {
               error = e;
            }
            reader.cursor = start;
         }
         if (next == null) {
            throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command: " + input);
         }
         children = next.getChildren();
         command = next.getCommand();
         if (!reader.canRead()) break;
         if (reader.peek() != ' ') {
            throw new CommandSyntaxException("Expected whitespace to end one argument: " + input);
         }
         reader.cursor++;
      }
      if (command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
      return command.run(new CommandContext<>(source, arguments));
   }
}
