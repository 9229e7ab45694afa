package net.minecraft;

/** Plain stand-in for the game's Item: registers itself under its id. */
public class class_1792 {
   public final String id;

   class_1792(String id) {
      this.id = id;
      class_7923.field_41178.items.put(class_2960.method_60654(id), this);
   }
}
