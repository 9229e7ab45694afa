package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2561;

/** Plain stand-in for Fabric API's FabricClientCommandSource. */
public interface FabricClientCommandSource {
   /** Shows the text in chat. */
   void sendFeedback(class_2561 message);
}
