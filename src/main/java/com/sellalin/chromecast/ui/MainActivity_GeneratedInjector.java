/*
 * Declares the hook that fills MainActivity's injected members.
 */
package com.sellalin.chromecast.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
