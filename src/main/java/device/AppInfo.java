/*
 * Immutable record of an app: its name, an int image drawable, a launch URI and a package name.
 * equals, hashCode and toString each use all four fields, so two instances with the same values
 * are interchangeable as map keys or set members.
 */
package device;

import hashing.StringHashing;

import app.telemetry.FipsMode;

import runtime.Checks;

import intmath.IntHashing;

public final class AppInfo {
   public final int imageDrawable;
   public final String launchUri;
   public final String name;
   public final String packageName;

   /**
    * The argument order (name, imageDrawable, launchUri, packageName) differs from the field
    * declaration order.
    */
   public AppInfo(String name, int imageDrawable, String launchUri, String packageName) {
      this.name = name;
      this.imageDrawable = imageDrawable;
      this.launchUri = launchUri;
      this.packageName = packageName;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppInfo)) {
         return false;
      } else {
         AppInfo app = (AppInfo)other;
         // Fields are compared in the same order they are hashed; the first mismatch ends the
         // check.
         if (!Checks.areEqual(this.name, app.name)) {
            return false;
         } else if (this.imageDrawable != app.imageDrawable) {
            return false;
         } else if (!Checks.areEqual(this.launchUri, app.launchUri)) {
            return false;
         } else {
            return Checks.areEqual(this.packageName, app.packageName);
         }
      }
   }

   public final int hashCode() {
      // Starts from name's hash times 31, folds in imageDrawable and then launchUri with
      // multiplier 31, and adds packageName's hash or 0 when it is null; name is dereferenced
      // directly, so a null name throws here.
      return StringHashing.accumulate(this.launchUri, IntHashing.accumulate(this.imageDrawable, this.name.hashCode() * 31, 31), 31) + (this.packageName == null ? 0 : this.packageName.hashCode());
   }

   public final String toString() {
      // Gives text like App(name=..., imageDrawable=..., launchUri=..., packageName=...); the last
      // helper call adds the package name and the closing parenthesis.
      StringBuilder builder = new StringBuilder("App(name=");
      builder.append(this.name);
      builder.append(", imageDrawable=");
      builder.append(this.imageDrawable);
      builder.append(", launchUri=");
      builder.append(this.launchUri);
      builder.append(", packageName=");
      return FipsMode.appendAndBuild(builder, this.packageName, ")");
   }
}
