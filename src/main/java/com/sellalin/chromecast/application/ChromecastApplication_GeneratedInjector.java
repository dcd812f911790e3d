/*
 * Declares one method that injects a ChromecastApplication; SingletonC in the components file
 * implements it.
 */
package com.sellalin.chromecast.application;

public interface ChromecastApplication_GeneratedInjector {
  void injectChromecastApplication(ChromecastApplication chromecastApplication);
}
