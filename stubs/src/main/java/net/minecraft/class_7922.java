package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Plain stand-in for the game's DefaultedRegistry of items: an unknown id gives air. */
public final class class_7922 {
   final Map<class_2960, class_1792> items = new HashMap<>();

   public class_1792 method_63535(class_2960 id) {
      class_1792 air = class_1802.field_8162; // loads the items before the lookup
      return items.getOrDefault(id, air);
   }
}
