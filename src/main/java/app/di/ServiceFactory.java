/*
 * Builds one object per call to get, chosen by kind and index. Kind 0 yields application-level
 * services such as discovery, connection, storage, retry and scheduling objects, and any other
 * kind yields view models. Shared dependencies come from the owning AppComponent's provider
 * fields, so each case reaches other indices indirectly: index 0, for example, pulls indices 1, 2,
 * 3, 4 and 5 through discoveryManager, the three codec fields and castSession. An index outside a
 * branch's range throws an AssertionError carrying the index.
 */
package app.di;

import android.content.Context;

import app.basic.BasicViewModel;

import app.cast.ChromecastConnection;
import app.cast.TvConnectionManager;

import app.connection.ConnectionController;

import app.connectivity.ConnectivityViewModel;

import app.device.ui.TvDevicesViewModel;

import app.discovery.AndroidServiceDiscovery;
import app.discovery.AndroidTvProtocol;
import app.discovery.RemotePlaybackController;

import app.factory.ConnectionManagerFactory;

import app.group.DiscoveryGroup;

import app.holder.MultiHolder;

import app.home.MainViewModel;

import app.mode.ModeFlag;

import app.paywall.ui.SubscriptionViewModel;

import app.remote2.DeviceViewModel;

import app.repository.TvRepository;

import app.retry.RetryPolicy;

import app.scan.DiscoverySource;

import app.scheduler.Scheduler;

import app.search.ui.AndroidTvViewModel;

import app.session.flow.IntSink;
import app.session.ui.SessionViewModel;

import app.settings.SettingsViewModel;

import app.store.LocalStore;

import app.telemetry.ByteArrayCodec;
import app.telemetry.ShapeProvider;

import app.tick.TickSource;

import app.voice.TextFieldController;
import app.voice.VoiceStreamer;

import java.util.Objects;

import network.ConnectivityHolder;

/** @noinspection unused*/
public final class ServiceFactory implements V5.d_2 {
  /**
   * Zero selects the service branch, and every other value selects the view-model branch.
   */
  public final int kind;
  public final AppComponent component;

  /**
   * Case number within the branch that kind chooses: 0 to 14 for kind 0, and 0 to 8 otherwise.
   */
  public final int index;

  public ServiceFactory(AppComponent component, int index, int kind) {
    this.kind = kind;
    this.component = component;
    this.index = index;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        {

          switch (index) {
            case 0:
              {
                // Each case that uses the context casts contextHolder.context to Context and
                // passes it to n6.a_2.u before use.
                Context context = (Context) component.contextHolder.context;
                n6.a_2.u(context);
                // The DiscoveryGroup combines the sources from indices 2, 3 and 4;
                // discoveryManager is index 1 and castSession is index 5.
                return new IntSink(context, (ConnectivityHolder) component.discoveryManager.get(), new DiscoveryGroup((DiscoverySource) component.codecFirst.get(), (DiscoverySource) component.codecSecond.get(), (DiscoverySource) component.codecThird.get()), (ConnectionController) component.castSession.get());
              }
            case 1:
              {
                Context context = (Context) component.contextHolder.context;
                n6.a_2.u(context);
                return new ConnectivityHolder(context);
              }
            case 2:
              {
                Context context = (Context) component.contextHolder.context;
                n6.a_2.u(context);
                return new RemotePlaybackController(context);
              }
            case 3:
              {
                Context context = (Context) component.contextHolder.context;
                n6.a_2.u(context);
                // Indices 3 and 4 differ only in the AndroidTvProtocol constant passed.
                return new AndroidServiceDiscovery(context, AndroidTvProtocol.AndroidTvProtocol1Type);
              }
            case 4:
              {
                Context context = (Context) component.contextHolder.context;
                n6.a_2.u(context);
                return new AndroidServiceDiscovery(context, AndroidTvProtocol.AndroidTvProtocol2Type);
              }
            case 5:
              {
                // Draws on indices 6, 8 and 10 through their provider fields, plus a fresh
                // MultiHolder.
                ConnectionManagerFactory connectionManagerFactory = (ConnectionManagerFactory) component.connectionManagerFactory.get();
                ChromecastConnection chromecastConnection = (ChromecastConnection) component.chromecastConnectionProvider.get();
                TvConnectionManager androidConnection = (TvConnectionManager) component.androidConnectionProvider.get();
                MultiHolder holder = new MultiHolder(9);
                Context context = (Context) component.contextHolder.context;
                n6.a_2.u(context);
                return new ConnectionController(connectionManagerFactory, chromecastConnection, androidConnection, holder, context);
              }
            case 6:
              // Wraps the bare factories for indices 7 and 9 in new V5.a_2 instances;
              // requireNonNull throws if either field is still null.
              return new ConnectionManagerFactory(new V5.a_2(Objects.requireNonNull(component.chromecastConnectionFactory)), new V5.a_2(Objects.requireNonNull(component.androidConnectionFactory)));
            case 7:
              // Index 7 creates nothing itself and returns whatever chromecastConnectionProvider
              // (index 8) yields; index 9 does the same with androidConnectionProvider (index 10).
              return (ChromecastConnection) component.chromecastConnectionProvider.get();
            case 8:
              return new ChromecastConnection();
            case 9:
              return (TvConnectionManager) component.androidConnectionProvider.get();
            case 10:
              {
                // the value is not used
                Object streamingApps = TvConnectionManager.streamingApps;
                Context context = (Context) component.contextHolder.context;
                n6.a_2.u(context);
                TvRepository repository = new TvRepository(14);
                // storageProvider is index 11, so the streamer is the VoiceStreamer built in that
                // case.
                VoiceStreamer streamer = (VoiceStreamer) component.storageProvider.get();
                // The context is read and checked a second time for the TextFieldController
                // instead of reusing the first one.
                Context fieldContext = (Context) component.contextHolder.context;
                n6.a_2.u(fieldContext);
                return new TvConnectionManager(context, repository, streamer, new TextFieldController(fieldContext));
              }
            case 11:
              return new VoiceStreamer(new TvRepository(14), new ModeFlag(11, false));
            case 12:
              return new RetryPolicy(new ByteArrayCodec(15));
            case 13:
              return new Scheduler(new TickSource(19));
            case 14:
              {
                Context context = (Context) component.contextHolder.context;
                n6.a_2.u(context);
                return new LocalStore(context);
              }
            default:
              // Reached only for an index above 14 or below 0 in this branch.
              throw new AssertionError(index);
          }
        }
      // Taken for any kind other than 0, including the 1 that SecondaryComponent uses.
      default:
        {

          switch (index) {
            case 0:
              // View models share the index-0 IntSink through scanner, and each view-model case
              // returns a new instance on every call.
              return new AndroidTvViewModel((IntSink) component.scanner.get());
            case 1:
              return new TvDevicesViewModel((IntSink) component.scanner.get());
            case 2:
              // Scheduler, LocalStore and IntSink come from indices 13, 14 and 0, and the
              // ByteArrayCodec is new on each call.
              return new MainViewModel((Scheduler) component.schedulerProvider.get(), (LocalStore) component.storeProvider.get(), (IntSink) component.scanner.get(), new ByteArrayCodec(15));
            case 3:
              // Uses a new ShapeProvider(14), not the component's module field.
              return new ConnectivityViewModel(new ShapeProvider(14), (ConnectivityHolder) component.discoveryManager.get());
            case 4:
              return new SessionViewModel((IntSink) component.scanner.get());
            case 5:
              return new SubscriptionViewModel();
            case 6:
              return new BasicViewModel();
            case 7:
              return new DeviceViewModel((IntSink) component.scanner.get(), new ByteArrayCodec(15), (LocalStore) component.storeProvider.get());
            case 8:
              return new SettingsViewModel((Scheduler) component.schedulerProvider.get());
            default:
              // Thrown for any index outside 0 to 8.
              throw new AssertionError(index);
          }
        }
    }
  }
}
