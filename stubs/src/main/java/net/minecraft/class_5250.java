package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for the game's MutableText: a literal, a formatting and appended parts. */
public class class_5250 implements class_2561 {
   private final String text;
   private final List<class_2561> siblings = new ArrayList<>();
   public class_124 formatting;

   class_5250(String text) {
      this.text = text;
   }

   public class_5250 method_27692(class_124 formatting) {
      // Keeps only the last formatting; the game adds each to the style.
      this.formatting = formatting;
      return this;
   }

   public class_5250 method_10852(class_2561 part) {
      siblings.add(part);
      return this;
   }

   @Override
   public String getString() {
      StringBuilder out = new StringBuilder(text);
      for (class_2561 part : siblings) out.append(part.getString());
      return out.toString();
   }
}
