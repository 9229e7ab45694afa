package com.mojang.brigadier.exceptions;

/** Part of the small Brigadier replacement: a typed command that cannot run, and why. */
public class CommandSyntaxException extends Exception {

   public CommandSyntaxException(String message) {
      super(message);
   }
}
