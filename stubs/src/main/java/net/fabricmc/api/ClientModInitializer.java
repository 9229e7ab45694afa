package net.fabricmc.api;

/** Plain stand-in for Fabric loader's ClientModInitializer: the "client" entrypoint. */
public interface ClientModInitializer {
   void onInitializeClient();
}
