package net.minecraft;

/** Plain stand-in for the game's ClientPlayerInteractionManager, acting on the client's world. */
public class class_636 {
   private final class_310 client;

   public class_636(class_310 client) {
      this.client = client;
   }

   /** With SWAP, swaps the stack in screen slot slotId with hotbar slot button. */
   public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
      // Ignores syncId and action and swaps at once, unlike the game, which sends the click to the
      // server.
      class_1799[] stacks = player.method_31548().stacks;
      int slot = class_1723.inventorySlot(slotId);
      class_1799 taken = stacks[slot];
      stacks[slot] = stacks[button];
      stacks[button] = taken;
   }

   /** Places the held block item's block beside the clicked face, taking one item. */
   public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
      class_1661 inv = player.method_31548();
      class_1799 stack = inv.method_5438(inv.method_67532());
      class_638 world = client.field_1687;
      class_2338 pos = hit.blockPos().method_10093(hit.side());
      // The hand and the clicked block's own use are ignored here.
      if (stack.method_7960() || !(stack.method_7909() instanceof class_1747 item)) return class_1269.FAIL;
      class_2680 state = item.method_7711().method_9564();
      if (!world.method_8320(pos).method_45474() || !world.method_8628(state, pos, class_3726.method_16194())) {
         return class_1269.FAIL;
      }
      world.blocks.put(pos, state);
      stack.count--;
      System.out.printf("placed %s at %s (yaw %.1f, pitch %.1f)%n", item.id, pos, player.method_36454(), player.method_36455());
      return class_1269.SUCCESS;
   }
}
