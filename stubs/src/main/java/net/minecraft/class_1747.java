package net.minecraft;

/** Plain stand-in for the game's BlockItem: the item that places a block. */
public class class_1747 extends class_1792 {
   private final class_2248 block;

   class_1747(class_2248 block) {
      super(block.id);
      this.block = block;
   }

   public class_2248 method_7711() {
      return block;
   }
}
