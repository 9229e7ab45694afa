package com.veldatro.autosurround;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entrypoint. All of the real work lives in
 * {@link com.veldatro.autosurround.client.AutoSurroundClient}.
 */
public class AutoSurround implements ModInitializer {

   /**
    * The mod id names both the logger and the config file's owner; client classes log through
    * LOGGER.
    */
   public static final String MOD_ID = "autosurround";
   public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

   @Override
   public void onInitialize() {
      LOGGER.info("Auto Surround loaded.");
   }
}
