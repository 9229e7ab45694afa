package net.minecraft;

/** Plain stand-in for the game's Block: an id, whether it has a block entity, one state. */
public class class_2248 {
   public String id;
   boolean blockEntity;
   private final class_2680 state = new class_2680(this);

   public class_2680 method_9564() {
      return state;
   }
}
