package com.veldatro.autosurround.client;

import net.minecraft.class_243;
import net.minecraft.class_746;

/**
 * Turns the player client-side toward a point before a placement. The rotation the player had
 * before the first turn is remembered, so {@link #restore} can put it back once the batch is done.
 */
public final class RotationUtil {

   /** Yaw and pitch from before the first lookAt since the last restore, or null. */
   private static float[] saved = null;

   private RotationUtil() {}

   /** Face the point from the player's eyes. */
   public static void lookAt(class_746 player, class_243 point) {
      // Only the first turn after a restore saves, so later turns in the same batch keep the
      // rotation from before the batch.
      if (saved == null) {
         saved = new float[] {player.method_36454(), player.method_36455()};
      }
      class_243 eye = player.method_33571();
      double dx = point.field_1352 - eye.field_1352;
      double dy = point.field_1351 - eye.field_1351;
      double dz = point.field_1350 - eye.field_1350;
      // Yaw 0 faces south (+z), so atan2 of the horizontal offset is turned back by 90 degrees.
      player.method_36456((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0));
      // Pitch grows when looking down, so a point above the eyes (dy > 0) gives a negative pitch.
      player.method_36457((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
   }

   /** Put back the remembered yaw and pitch, if any, and forget them. */
   public static void restore(class_746 player) {
      if (saved == null) return;
      player.method_36456(saved[0]);
      player.method_36457(saved[1]);
      saved = null;
   }
}
