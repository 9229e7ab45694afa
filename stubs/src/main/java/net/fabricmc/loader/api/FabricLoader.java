package net.fabricmc.loader.api;

import java.nio.file.Path;

/** Plain stand-in for Fabric's FabricLoader: the config folder in the game's run folder. */
public final class FabricLoader {
   private static final FabricLoader INSTANCE = new FabricLoader();

   public static FabricLoader getInstance() {
      return INSTANCE;
   }

   public Path getConfigDir() {
      return Path.of("config");
   }
}
