/*
 * Root object graph that keeps the context holder and ShapeProvider and creates one kind-0
 * ServiceFactory for each index from 0 to 14, each pointing back at this component. Thirteen of
 * these factories are passed through V5.a_2.a and stored as V5.d_2 fields. Factories 7 and 9 are
 * stored bare, and their get returns the values of chromecastConnectionProvider and
 * androidConnectionProvider. Factories read these fields only when get runs, so every dependency
 * between services is resolved through this component.
 */
package app.di;

import app.lorrirex.VoiceSearchCallback;

import app.telemetry.ShapeProvider;

/** @noinspection unused*/
public final class AppComponent implements ApplicationInjector, S5.c_2, U5.a_2 {
  public final AppComponent selfComponent = this;
  public final VoiceSearchCallback contextHolder;
  public final ShapeProvider module;

  public final V5.d_2 discoveryManager;

  public final V5.d_2 codecFirst;

  public final V5.d_2 codecSecond;

  public final V5.d_2 codecThird;

  public final V5.d_2 chromecastConnectionProvider;

  /**
   * Index 7: each get forwards to chromecastConnectionProvider and does not build its own
   * ChromecastConnection.
   */
  public final ServiceFactory chromecastConnectionFactory;

  public final V5.d_2 storageProvider;

  public final V5.d_2 androidConnectionProvider;

  public final ServiceFactory androidConnectionFactory;

  public final V5.d_2 connectionManagerFactory;

  public final V5.d_2 castSession;

  public final V5.d_2 scanner;

  public final V5.d_2 retryPolicy;

  public final V5.d_2 schedulerProvider;

  public final V5.d_2 storeProvider;

  public AppComponent(VoiceSearchCallback voiceSearchCallback, ShapeProvider shapeProvider) {
    this.contextHolder = voiceSearchCallback;
    this.module = shapeProvider;
    this.discoveryManager = V5.a_2.a(new ServiceFactory(this, 1, 0));
    this.codecFirst = V5.a_2.a(new ServiceFactory(this, 2, 0));
    this.codecSecond = V5.a_2.a(new ServiceFactory(this, 3, 0));
    this.codecThird = V5.a_2.a(new ServiceFactory(this, 4, 0));
    this.chromecastConnectionProvider = V5.a_2.a(new ServiceFactory(this, 8, 0));
    this.chromecastConnectionFactory = new ServiceFactory(this, 7, 0);
    this.storageProvider = V5.a_2.a(new ServiceFactory(this, 11, 0));
    this.androidConnectionProvider = V5.a_2.a(new ServiceFactory(this, 10, 0));
    this.androidConnectionFactory = new ServiceFactory(this, 9, 0);
    // Index 6 passes chromecastConnectionFactory and androidConnectionFactory through
    // Objects.requireNonNull, so both are assigned above this line.
    this.connectionManagerFactory = V5.a_2.a(new ServiceFactory(this, 6, 0));
    this.castSession = V5.a_2.a(new ServiceFactory(this, 5, 0));
    this.scanner = V5.a_2.a(new ServiceFactory(this, 0, 0));
    this.retryPolicy = V5.a_2.a(new ServiceFactory(this, 12, 0));
    this.schedulerProvider = V5.a_2.a(new ServiceFactory(this, 13, 0));
    this.storeProvider = V5.a_2.a(new ServiceFactory(this, 14, 0));
  }

}
