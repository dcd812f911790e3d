/*
 * Creates nine kind-1 ServiceFactory objects over the given AppComponent, with indices 0 to 8,
 * each building a new view model on every get (0 is AndroidTvViewModel, through 8, which is
 * SettingsViewModel). They are stored without V5.a_2.a wrapping, and the view models' shared
 * dependencies come from the AppComponent's providers.
 */
package app.di;

/** @noinspection unused*/
public final class SecondaryComponent implements R5.d_2, U5.a_2 {
  public final ServiceFactory firstStage;

  public final ServiceFactory secondStage;

  public final ServiceFactory thirdStage;

  public final ServiceFactory fourthStage;

  public final ServiceFactory fifthStage;

  public final ServiceFactory sixthStage;

  public final ServiceFactory seventhStage;

  public final ServiceFactory eighthStage;

  public final ServiceFactory ninthStage;

  public SecondaryComponent(AppComponent appComponent, SubComponent subComponent) {
    // Kind 1 selects the view-model branch of ServiceFactory.get, as any nonzero kind does.
    this.firstStage = new ServiceFactory(appComponent, 0, 1);
    this.secondStage = new ServiceFactory(appComponent, 1, 1);
    this.thirdStage = new ServiceFactory(appComponent, 2, 1);
    this.fourthStage = new ServiceFactory(appComponent, 3, 1);
    this.fifthStage = new ServiceFactory(appComponent, 4, 1);
    this.sixthStage = new ServiceFactory(appComponent, 5, 1);
    this.seventhStage = new ServiceFactory(appComponent, 6, 1);
    this.eighthStage = new ServiceFactory(appComponent, 7, 1);
    this.ninthStage = new ServiceFactory(appComponent, 8, 1);
  }

}
