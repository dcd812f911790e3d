/*
 * At class load, builds a default random instance and picks one RandomProvider based on the SDK
 * level from SdkInfo.
 */
package app.util.random;

import platformrandom.PlatformRandomProvider;

import sdk.SdkInfo;

public abstract class RandomSources {

   public static final DefaultRandom defaultInstance;

   public static final RandomProvider randomSource;

   static {
      defaultInstance = new DefaultRandom();
      // Below API level 34 the thread-local fallback provider is used.
      Integer apiLevel = SdkInfo.apiLevel;
      RandomProvider provider;
      // A null level counts as new enough, so the platform provider is chosen.
      if (apiLevel != null && apiLevel < 34) {
         provider = new ThreadLocalRandomProvider();
      } else {
         provider = new PlatformRandomProvider();
      }

      randomSource = provider;
   }
}
