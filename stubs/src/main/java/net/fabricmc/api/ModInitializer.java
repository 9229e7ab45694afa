package net.fabricmc.api;

/** Plain stand-in for Fabric loader's ModInitializer: the "main" entrypoint. */
public interface ModInitializer {
   void onInitialize();
}
