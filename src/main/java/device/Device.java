/*
 * Abstract base that holds a device's id, name, model name and IP address as strings fixed at
 * construction and exposed only through getters.
 */
package device;

public abstract class Device {
   public static final int $stable = 0;
   private final String id;
   private final String ipAddress;
   private final String modelName;
   private final String name;

   /**
    * Arguments come in the order id, name, modelName, ipAddress.
    */
   public Device(String id, String name, String modelName, String ipAddress) {
      this.id = id;
      this.name = name;
      this.modelName = modelName;
      this.ipAddress = ipAddress;
   }

   public final String getId() {
      return this.id;
   }

   public final String getIpAddress() {
      return this.ipAddress;
   }

   public final String getModelName() {
      return this.modelName;
   }

   public final String getName() {
      return this.name;
   }
}
