package net.minecraft;

/** Plain stand-in for the game's ActionResult. */
public enum class_1269 {
   SUCCESS, FAIL;

   public boolean method_23665() {
      return this == SUCCESS;
   }
}
