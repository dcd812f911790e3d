/*
 * DNS-SD service types for Android TV remotes; AndroidServiceDiscovery.start() passes the chosen
 * serviceType to discoverServices.
 */
package app.discovery;

public enum AndroidTvProtocol {
   AndroidTvProtocol1Type("_androidtvremote._tcp"),
   AndroidTvProtocol2Type("_androidtvremote2._tcp");
   public final String serviceType;


   private AndroidTvProtocol(String serviceType) {
      this.serviceType = serviceType;
   }
}
