/*
 * Immutable value object for a device reached at an IP address, adding a protocol mode and an
 * external flag to the base fields. Equality walks the four strings in a fixed order with
 * null-tolerant comparison, then checks protocolVersion by reference and the flag. hashCode folds
 * the same fields in the same order, so equal devices hash alike. copy keeps id, name, IP address
 * and protocol, and replaces only the model name and flag.
 */
package device;

import hashing.StringHashing;

import app.modes.Mode;

import runtime.Checks;

/**
 * The underscore fields duplicate the base fields and must receive the same arguments. Equality
 * and hashing read only these copies.
 */
public final class AndroidDevice extends Device {
   public static final int $stable = 0;
   private final String _id;
   private final String _ipAddress;
   private final String _modelName;
   private final String _name;
   private final boolean isExternal;
   private final Mode protocolVersion;

   /**
    * The four strings are not checked in this constructor, so a null id is only caught later, when
    * hashCode calls _id.hashCode().
    */
   public AndroidDevice(String id, String name, String modelName, String ipAddress, Mode protocolVersion, boolean isExternal) {
      super(id, name, modelName, ipAddress);
      // protocolVersion must be non-null, because hashCode calls it.
      Checks.checkNotNullParameter(protocolVersion, "protocolVersion");
      this._id = id;
      this._name = name;
      this._modelName = modelName;
      this._ipAddress = ipAddress;
      this.protocolVersion = protocolVersion;
      this.isExternal = isExternal;
   }

   // Copies the device with a new model name and external flag.
   public static AndroidDevice copy(AndroidDevice device, String modelName, boolean isExternal) {
      // Fields are read straight from the source's copies; id, name and protocolVersion then go
      // through non-null checks, while ipAddress and the new modelName pass through as they are.
      String id = device._id;
      String name = device._name;
      String ipAddress = device._ipAddress;
      Mode protocolVersion = device.protocolVersion;
      Checks.checkNotNullParameter(id, "_id");
      Checks.checkNotNullParameter(name, "_name");
      Checks.checkNotNullParameter(protocolVersion, "protocolVersion");
      return new AndroidDevice(id, name, modelName, ipAddress, protocolVersion, isExternal);
   }

   /**
    * Because the class is final, instanceof admits only AndroidDevice instances. The first field
    * that differs ends the walk with false.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AndroidDevice)) {
         return false;
      } else {
         AndroidDevice device = (AndroidDevice)other;
         if (!Checks.areEqual(this._id, device._id)) {
            return false;
         } else if (!Checks.areEqual(this._name, device._name)) {
            return false;
         } else if (!Checks.areEqual(this._modelName, device._modelName)) {
            return false;
         } else if (!Checks.areEqual(this._ipAddress, device._ipAddress)) {
            return false;
         } else if (this.protocolVersion != device.protocolVersion) {
            return false;
         } else {
            return this.isExternal == device.isExternal;
         }
      }
   }

   public final Mode getProtocolVersion() {
      return this.protocolVersion;
   }

   /**
    * _id must be non-null, since its hashCode is called directly. Null modelName or ipAddress
    * contribute 0. Each step multiplies by 31.
    */
   public final int hashCode() {
      // Starts from 31 times the id hash and folds in the name with StringHashing.accumulate.
      // Worked case: if that yields r and modelName and ipAddress are null, result becomes 31r at
      // the next step. The return then gives 1231 + 31·p + 29791·r for an external device, where p
      // is the protocol hash. Int arithmetic wraps silently on overflow.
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

      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.isExternal) + (this.protocolVersion.hashCode() + (result + ipAddressHash) * 31) * 31;
   }

   public final boolean isExternal() {
      return this.isExternal;
   }

   /**
    * Labels use the underscore names, and a null string prints as "null". protocolVersion is
    * rendered through its own toString.
    */
   public final String toString() {
      String id = this._id;
      String name = this._name;
      String modelName = this._modelName;
      String ipAddress = this._ipAddress;
      Mode protocolVersion = this.protocolVersion;
      boolean isExternal = this.isExternal;
      StringBuilder builder = new StringBuilder("AndroidDevice(_id=");
      builder.append(id);
      builder.append(", _name=");
      builder.append(name);
      builder.append(", _modelName=");
      builder.append(modelName);
      builder.append(", _ipAddress=");
      builder.append(ipAddress);
      builder.append(", protocolVersion=");
      builder.append(protocolVersion);
      builder.append(", isExternal=");
      builder.append(isExternal);
      builder.append(")");
      return builder.toString();
   }
}
