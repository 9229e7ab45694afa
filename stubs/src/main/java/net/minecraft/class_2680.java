package net.minecraft;

/** Plain stand-in for the game's BlockState: every block here is a full cube with one state. */
public class class_2680 {
   private final class_2248 block;

   class_2680(class_2248 block) {
      this.block = block;
   }

   /** Only air is replaceable among the blocks the stand-in game knows. */
   public boolean method_45474() {
      return block == class_2246.AIR;
   }

   public boolean method_31709() {
      return block.blockEntity;
   }

   public class_2248 method_26204() {
      return block;
   }
}
