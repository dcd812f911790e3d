/*
 * Value object for a cast device that pairs the base strings with a media route. Equality and
 * hashing read only the underscore copies and never the base class's fields. The four strings are
 * compared in order, and the route is compared last. hashCode folds the strings like AndroidDevice
 * does, then adds the route hash with no flag step.
 */
package device;

import hashing.StringHashing;

import media.MediaRouteInfo;

import runtime.Checks;

public final class ChromecastDevice extends Device {
   public static final int $stable = 8;
   private final String _id;
   private final String _ipAddress;
   private final String _modelName;
   private final String _name;
   /**
    * transient, so Java serialization leaves it out. It still takes part in equals and hashCode.
    */
   private final transient MediaRouteInfo route;

   /**
    * Only route is checked here. A null id passes construction and fails later in hashCode.
    */
   public ChromecastDevice(String id, String name, String modelName, String ipAddress, MediaRouteInfo route) {
      super(id, name, modelName, ipAddress);
      // route must be non-null, because hashCode dereferences it.
      Checks.checkNotNullParameter(route, "route");
      this._id = id;
      this._name = name;
      this._modelName = modelName;
      this._ipAddress = ipAddress;
      this.route = route;
   }

   /**
    * The first differing string returns false before the route is ever compared.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChromecastDevice)) {
         return false;
      } else {
         ChromecastDevice device = (ChromecastDevice)other;
         if (!Checks.areEqual(this._id, device._id)) {
            return false;
         } else if (!Checks.areEqual(this._name, device._name)) {
            return false;
         } else if (!Checks.areEqual(this._modelName, device._modelName)) {
            return false;
         } else if (!Checks.areEqual(this._ipAddress, device._ipAddress)) {
            return false;
         } else {
            // route is compared with equals, not identity.
            return Checks.areEqual(this.route, device.route);
         }
      }
   }

   public final MediaRouteInfo getRoute() {
      return this.route;
   }

   /**
    * _id must be non-null. Null modelName or ipAddress hash to 0, and the route hash is added last
    * without a further multiply.
    */
   public final int hashCode() {
      // Worked case: if accumulate over name and 31·idHash yields r, and modelName and ipAddress
      // are null, the result is routeHash + 961·r. The value wraps on int overflow.
      int result = StringHashing.accumulate(this._name, this._id.hashCode() * 31, 31);
      String text = this._modelName;
      int ipAddressHash = 0;
      int modelNameHash = 0;
      if (text != null) {
         modelNameHash = text.hashCode();
      }

      result = (result + modelNameHash) * 31;
      text = this._ipAddress;
      if (text != null) {
         ipAddressHash = text.hashCode();
      }

      return this.route.hashCode() + (result + ipAddressHash) * 31;
   }

   /**
    * The route is printed through its own toString, and null strings appear as "null".
    */
   public final String toString() {
      String id = this._id;
      String name = this._name;
      String modelName = this._modelName;
      String ipAddress = this._ipAddress;
      MediaRouteInfo route = this.route;
      StringBuilder builder = new StringBuilder("ChromecastDevice(_id=");
      builder.append(id);
      builder.append(", _name=");
      builder.append(name);
      builder.append(", _modelName=");
      builder.append(modelName);
      builder.append(", _ipAddress=");
      builder.append(ipAddress);
      builder.append(", route=");
      builder.append(route);
      builder.append(")");
      return builder.toString();
   }
}
