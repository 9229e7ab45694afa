package com.veldatro.autosurround.client;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_2199;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2272;
import net.minecraft.class_2275;
import net.minecraft.class_2304;
import net.minecraft.class_2312;
import net.minecraft.class_2323;
import net.minecraft.class_2328;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_2362;
import net.minecraft.class_238;
import net.minecraft.class_2401;
import net.minecraft.class_2406;
import net.minecraft.class_2428;
import net.minecraft.class_243;
import net.minecraft.class_2530;
import net.minecraft.class_2533;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3711;
import net.minecraft.class_3713;
import net.minecraft.class_3717;
import net.minecraft.class_3718;
import net.minecraft.class_3726;
import net.minecraft.class_3962;
import net.minecraft.class_3965;
import net.minecraft.class_4969;
import net.minecraft.class_5544;
import net.minecraft.class_5545;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Runs once per client tick while the surround key is held. It plans the missing cells, selects a
 * surround block, places up to blocksPerTick of them, then puts back the rotation and the held
 * slot.
 */
public final class Surrounder {

   /** Preference order for the support face of a placement. Down first. */
   private static final class_2350[] SUPPORT_ORDER = {
         class_2350.field_11033, class_2350.field_11043, class_2350.field_11035,
         class_2350.field_11034, class_2350.field_11039, class_2350.field_11036
   };

   /**
    * These flags persist across ticks. wasHeld detects a new press and is cleared whenever the
    * surround cannot run.
    */
   private static boolean wasHeld = false;
   private static int delayCounter = 0;
   /**
    * Limits the out-of-blocks note to once per press. It resets on release and after any
    * successful selection.
    */
   private static boolean warnedNoBlocks = false;

   private Surrounder() {}

   public static void tick(class_310 client, boolean held) {
      class_746 player = client.field_1724;
      class_638 world = client.field_1687;
      SurroundConfig cfg = SurroundConfig.get();

      // Because wasHeld is cleared here, the next tick that has a player, world and interaction
      // manager counts as a fresh press.
      if (player == null || world == null || client.field_1761 == null) {
         wasHeld = false;
         return;
      }

      boolean canRun = held
            && client.field_1755 == null   // no surrounding while a GUI (chat, inventory, anvil…) is open
            && player.method_5805()
            && !player.method_7325()
            && player.field_7512 == player.field_7498; // and not inside some container

      if (!canRun) {
         wasHeld = false;
         warnedNoBlocks = false;
         return;
      }

      // Fresh press: reset cooldown so the first tick fires immediately.
      if (!wasHeld) {
         wasHeld = true;
         delayCounter = 0;
         warnedNoBlocks = false;
      }

      // With delayTicks 3, the three ticks after a placing tick are skipped and placing resumes on
      // the fourth.
      if (delayCounter > 0) {
         delayCounter--;
         return;
      }

      List<Placement> placements = planPlacements(player, world, cfg);
      // An empty plan leaves delayCounter and the held slot untouched.
      if (placements.isEmpty()) {
         // ring is already full (or there's nothing placeable) - stay quiet
         return;
      }

      // Selection happens only once there is work to do, so a full ring never switches slots.
      InvUtil.Selection sel = InvUtil.select(client, cfg::isSurroundBlock, cfg.pullFromInventory);
      if (sel == null) {
         if (cfg.notify && !warnedNoBlocks) {
            warnedNoBlocks = true;
            actionBar(player, class_2561.method_43470("Auto Surround: ").method_27692(class_124.field_1080)
                  .method_10852(class_2561.method_43470("no obsidian left!").method_27692(class_124.field_1061)));
         }
         return;
      }
      warnedNoBlocks = false;

      int placed = 0;
      try {
         // Placements are attempted in target order. Failed attempts do not count toward
         // blocksPerTick, so one tick may try every planned placement.
         for (Placement p : placements) {
            if (placed >= cfg.blocksPerTick) break;
            if (sel.stack.method_7960()) break; // ran out mid-batch
            if (place(client, player, p, cfg.rotate)) {
               placed++;
            }
         }
      } finally {
         if (cfg.rotate) {
            RotationUtil.restore(player);
         }
         sel.restore(client);
      }

      // Only a tick that placed something starts the delay. A tick where every attempt failed
      // retries on the next tick.
      if (placed > 0) {
         delayCounter = cfg.delayTicks;
      }
   }

   /** One block to place: the target cell, the neighbour we click, the face we click and the hit point. */
   private record Placement(class_2338 target, class_2338 neighbour, class_2350 face, class_243 hit) {}

   private static List<Placement> planPlacements(class_746 player, class_638 world, SurroundConfig cfg) {
      List<Placement> out = new ArrayList<>();
      // Reuse a single scratch state for the placement check — we never actually set it.
      class_2680 probe = class_2246.field_10540.method_9564();

      for (class_2338 target : computeTargets(player, cfg)) {
         // Needs to be a replaceable cell with nothing in the way.
         if (!world.method_8320(target).method_45474()) continue;
         if (!world.method_8628(probe, target, class_3726.method_16194())) continue;

         // Pick the best-ranked solid neighbour to click against.
         for (class_2350 dir : SUPPORT_ORDER) {
            class_2338 neighbour = target.method_10093(dir);
            class_2680 ns = world.method_8320(neighbour);
            if (ns.method_45474()) continue;
            if (!isSafeToClick(ns)) continue;

            class_2350 face = dir.method_10153(); // the face of `neighbour` that `target` clicks
            // Centre of the neighbour plus half the face normal = centre of the clicked face.
            class_243 hit = class_243.method_24953(neighbour)
                  .method_1019(class_243.method_24954(face.method_62675()).method_1021(0.5));
            out.add(new Placement(target, neighbour, face, hit));
            break;
         }
      }
      return out;
   }

   /** The ring of cells we want blocks in, given the player's current feet position. */
   private static List<class_2338> computeTargets(class_746 player, SurroundConfig cfg) {
      class_238 bb = player.method_5829();
      // The height comes from the feet position, and only the x and z extent comes from the
      // bounding box.
      int y = player.method_24515().method_10264();

      // The 1.0E-4 inset stops a box edge that lies exactly on a block boundary from pulling in
      // the neighbouring column.
      int minX = class_3532.method_15357(bb.field_1323 + 1.0E-4);
      int maxX = class_3532.method_15357(bb.field_1320 - 1.0E-4);
      int minZ = class_3532.method_15357(bb.field_1321 + 1.0E-4);
      int maxZ = class_3532.method_15357(bb.field_1324 - 1.0E-4);

      // Every cell the player's footprint touches (1 cell normally, up to 2x2 when straddling).
      Set<class_2338> feet = new LinkedHashSet<>();
      for (int x = minX; x <= maxX; x++) {
         for (int z = minZ; z <= maxZ; z++) {
            feet.add(new class_2338(x, y, z));
         }
      }

      // The LinkedHashSet drops cells shared by adjacent feet and keeps insertion order:
      // horizontal ring first, then head layer, then cells below. Placements are attempted in that
      // order.
      LinkedHashSet<class_2338> targets = new LinkedHashSet<>();
      // Ring around every occupied column, but never target a column the player occupies.
      for (class_2338 p : feet) {
         for (class_2350 d : class_2350.class_2353.field_11062) {
            class_2338 t = p.method_10093(d);
            if (!feet.contains(t)) targets.add(t);
         }
      }

      if (cfg.headLayer) {
         // Same ring one block up (head height).
         for (class_2338 p : feet) {
            for (class_2350 d : class_2350.class_2353.field_11062) {
               class_2338 t = p.method_10084().method_10093(d);
               // skip cells directly above occupied feet (player's torso)
               if (!feet.contains(t.method_10074())) targets.add(t);
            }
         }
      }

      if (cfg.below) {
         for (class_2338 p : feet) {
            // Each feet column gets the cell directly beneath it.
            targets.add(p.method_10074());
         }
      }

      return new ArrayList<>(targets);
   }

   /** Aim at the clicked face and fire a single use-item interaction. */
   private static boolean place(class_310 client, class_746 player, Placement p, boolean rotate) {
      if (rotate) {
         RotationUtil.lookAt(player, p.hit());
      }
      class_3965 hitResult = new class_3965(p.hit(), p.face(), p.neighbour(), false);

      class_1269 result = client.field_1761.method_2896(player, class_1268.field_5808, hitResult);
      // An accepted result counts as a placement.
      if (result.method_23665()) {
         player.method_6104(class_1268.field_5808);
         return true;
      }
      return false;
   }

   /** Anything we right-click that has its own right-click behaviour would eat our placement. */
   private static boolean isSafeToClick(class_2680 state) {
      // Blocks with a block entity usually have their own interaction.
      if (state.method_31709()) return false;
      class_2248 block = state.method_26204();
      // A listed type rejects the neighbour even without a block entity. A target whose only solid
      // neighbours are rejected gets no Placement.
      if (block instanceof class_4969
            || block instanceof class_2244
            || block instanceof class_2530
            || block instanceof class_2323
            || block instanceof class_2533
            || block instanceof class_2349
            || block instanceof class_2269
            || block instanceof class_2401
            || block instanceof class_2312
            || block instanceof class_2428
            || block instanceof class_2272
            || block instanceof class_5545
            || block instanceof class_5544
            || block instanceof class_2275
            || block instanceof class_2199
            || block instanceof class_2304
            || block instanceof class_3713
            || block instanceof class_3718
            || block instanceof class_2406
            || block instanceof class_3711
            || block instanceof class_3717
            || block instanceof class_3962
            || block instanceof class_2362
            || block instanceof class_2328) {
         return false;
      }
      return true;
   }

   static void actionBar(class_746 player, class_2561 text) {
      player.method_7353(text, true);
   }
}
