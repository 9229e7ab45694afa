package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Plain stand-in for the game's ClientWorld: block states by position, air where none is set. */
public class class_638 {
   public final Map<class_2338, class_2680> blocks = new HashMap<>();
   public final List<class_746> players = new ArrayList<>();

   public class_2680 method_8320(class_2338 pos) {
      return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
   }

   /** False when a player's box overlaps the full cube at pos. */
   public boolean method_8628(class_2680 state, class_2338 pos, class_3726 context) {
      // Only listed players and a full cube count here; the game uses the state's shape and all
      // entities.
      for (class_746 player : players) {
         class_238 box = player.method_5829();
         if (box.field_1323 < pos.x + 1 && box.field_1320 > pos.x && box.field_1322 < pos.y + 1
               && box.field_1325 > pos.y && box.field_1321 < pos.z + 1 && box.field_1324 > pos.z) {
            return false;
         }
      }
      return true;
   }
}
