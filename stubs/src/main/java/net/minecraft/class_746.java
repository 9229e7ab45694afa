package net.minecraft;

/** Plain stand-in for the game's ClientPlayerEntity: position, rotation, flags and inventory. */
public class class_746 {
   public double x, y, z;
   public boolean alive = true, spectator = false;
   private float yaw, pitch;
   private final class_1661 inventory = new class_1661();
   public final class_1723 field_7498 = new class_1723();
   public class_1703 field_7512 = field_7498;

   public class_746(double x, double y, double z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public class_1661 method_31548() {
      return inventory;
   }

   public boolean method_5805() {
      return alive;
   }

   public boolean method_7325() {
      return spectator;
   }

   /** 0.6 wide and 1.8 high around the feet position. */
   public class_238 method_5829() {
      return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
   }

   public class_2338 method_24515() {
      return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
   }

   /** No renderer, so the swing is not shown. */
   public void method_6104(class_1268 hand) {}

   /**
    * Prints instead of showing in the chat or action bar.
    */
   public void method_7353(class_2561 text, boolean overlay) {
      System.out.println((overlay ? "[action bar] " : "[chat] ") + text.getString());
   }

   public float method_36454() {
      return yaw;
   }

   public float method_36455() {
      return pitch;
   }

   public void method_36456(float yaw) {
      this.yaw = yaw;
   }

   public void method_36457(float pitch) {
      this.pitch = pitch;
   }

   /**
    * Eye height is fixed at 1.62; the game lowers it while sneaking.
    */
   public class_243 method_33571() {
      return new class_243(x, y + 1.62, z);
   }
}
