package net.minecraft;

/** Plain stand-in for the game's KeyBinding: a key code and its pressed state. */
public class class_304 {
   public final int code;
   public boolean pressed;

   public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
      // The other arguments are ignored here; the game keeps them.
      this.code = code;
   }

   public boolean method_1434() {
      return pressed;
   }

   /** Letter keys' GLFW codes are their capital letters. */
   public class_2561 method_16007() {
      return class_2561.method_43470(Character.toString(code));
   }
}
