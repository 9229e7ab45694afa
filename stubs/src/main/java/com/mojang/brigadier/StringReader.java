package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Part of the small Brigadier replacement: a cursor over a typed command. */
public class StringReader {
   private final String string;
   int cursor;

   public StringReader(String string) {
      this.string = string;
   }

   public boolean canRead() {
      return cursor < string.length();
   }

   public char peek() {
      return string.charAt(cursor);
   }

   /** Up to the next space or the end. */
   public String readUnquotedString() {
      // Only a space ends it, unlike Brigadier's allowed-character check.
      int start = cursor;
      while (canRead() && peek() != ' ') cursor++;
      return string.substring(start, cursor);
   }

   /** A "quoted string", else one word. */
   public String readString() throws CommandSyntaxException {
      if (!canRead() || peek() != '"') return readUnquotedString();
      int end = string.indexOf('"', cursor + 1);
      if (end < 0) throw new CommandSyntaxException("Unclosed quoted string");
      String value = string.substring(cursor + 1, end);
      cursor = end + 1;
      return value;
   }
}
