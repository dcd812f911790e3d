/*
 * Keeps the parent AppComponent and a connectionProvider obtained by passing a new
 * ComponentProvider to V5.a_2.a.
 */
package app.di;

/** @noinspection unused*/
public final class SubComponent implements S5.a_2, S5.e_2, U5.a_2 {
  public final SubComponent self = this;
  public final AppComponent component;

  public final V5.d_2 connectionProvider;

  public SubComponent(AppComponent appComponent) {
    this.component = appComponent;
    this.connectionProvider = V5.a_2.a(new ComponentProvider());
  }

}
