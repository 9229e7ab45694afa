package net.minecraft;

/** Plain stand-in for the game's PlayerScreenHandler: slots 9-35 inventory, 36-44 hotbar 0-8. */
public class class_1723 extends class_1703 {

   /** The inventory slot behind a slot id of this screen. */
   static int inventorySlot(int slotId) {
      return slotId >= 36 ? slotId - 36 : slotId;
   }
}
