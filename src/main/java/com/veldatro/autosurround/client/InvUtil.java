package com.veldatro.autosurround.client;

import java.util.function.Predicate;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Finds the requested blocks in the hotbar or main inventory and gets one
 * into the main hand. A stack from the main inventory is swapped into the
 * selected hotbar slot with an inventory click. A Selection remembers what
 * was done so {@link Selection#restore} can undo it.
 */
public final class InvUtil {

   private InvUtil() {}

   public static final class Selection {
      /** Main-hand slot we were holding when selection started. */
      public final int previousSlot;
      /** Inventory slot pulled into the main hand, or -1 if merely switched within the hotbar. */
      public final int swappedInventorySlot;
      /** The stack we ended up holding. */
      public final class_1799 stack;

      private boolean restored = false;

      Selection(int previousSlot, int swappedInventorySlot, class_1799 stack) {
         this.previousSlot = previousSlot;
         this.swappedInventorySlot = swappedInventorySlot;
         this.stack = stack;
      }

      /** Undo the inventory swap and restore the original hotbar selection. */
      public void restore(class_310 client) {
         // The flag is set before the player check, so a Selection is undone at most once, and one
         // whose restore found no player is never retried.
         if (this.restored) return;
         this.restored = true;

         class_746 player = client.field_1724;
         if (player == null) return;

         // The same click with the same two slots swaps the stacks back, undoing the pull made in
         // select. It is skipped for hotbar-only selections (-1).
         if (this.swappedInventorySlot >= 0 && client.field_1761 != null) {
            // Put the previously held stack back into the slot we pulled from.
            client.field_1761.method_2906(
                  player.field_7498.field_7763,
                  this.swappedInventorySlot,
                  this.previousSlot,
                  class_1713.field_7791,
                  player);
         }
         // The hotbar selection is reset in every case, which also undoes a plain hotbar switch
         // from step 2.
         player.method_31548().method_61496(this.previousSlot);
      }
   }

   /**
    * Make sure the player is holding a stack matching the predicate, pulling
    * one out of the main inventory if necessary (only when useMainInventory is true).
    *
    * @return a Selection describing what was done, or null if no matching stack is available
    *         or there is no player or interaction manager.
    */
   public static Selection select(class_310 client, Predicate<class_1799> pred, boolean useMainInventory) {
      class_746 player = client.field_1724;
      if (player == null || client.field_1761 == null) return null;

      class_1661 inv = player.method_31548();
      int previousSlot = inv.method_67532();

      // 1) Already holding it?
      if (pred.test(inv.method_5438(previousSlot))) {
         return new Selection(previousSlot, -1, inv.method_5438(previousSlot));
      }

      // 2) Somewhere in the hotbar?
      for (int i = 0; i < 9; i++) {
         if (pred.test(inv.method_5438(i))) {
            inv.method_61496(i);
            return new Selection(previousSlot, -1, inv.method_5438(i));
         }
      }

      // 3) Pull it out of the main inventory.
      if (useMainInventory) {
         // Slots 9-35 are the main inventory. The first matching slot wins, whatever its stack
         // size.
         for (int i = 9; i < 36; i++) {
            if (pred.test(inv.method_5438(i))) {
               // Pick it up into the hotbar at previousSlot; the old stack swaps into slot i.
               client.field_1761.method_2906(
                     player.field_7498.field_7763,
                     i,
                     previousSlot,
                     class_1713.field_7791,
                     player);
               // Read from previousSlot after the click, because that is where the pulled stack is
               // meant to land.
               return new Selection(previousSlot, i, inv.method_5438(previousSlot));
            }
         }
      }

      // Null also when matches exist only in slots 9-35 and useMainInventory is false.
      return null;
   }

   /** Total number of matching items anywhere in the main inventory + hotbar. */
   public static int count(class_746 player, Predicate<class_1799> pred) {
      int n = 0;
      class_1661 inv = player.method_31548();
      // Sums stack sizes over slots 0-35 only. For example, stacks of 64 and 10 give 74.
      for (int i = 0; i < 36; i++) {
         class_1799 s = inv.method_5438(i);
         if (pred.test(s)) {
            n += s.method_7947();
         }
      }
      return n;
   }
}
