/*
 * Listener whose eventType decides both how the incoming event is cast and which Dispatcher
 * subclass target is cast to. The state-change branches submit or dispatch work to that target,
 * mostly only when the new state matches. The default branch maps lifecycle-type events to a true
 * or false state update. The casts are unchecked, so pairing an eventType with the wrong target or
 * event type throws ClassCastException.
 */
package app.telemetry;

import com.google.android.gms.internal.play_billing.t0_2;

import java.util.HashMap;
import java.util.Map;

/**
 * A state machine observer: on a matching state event, submits work to the coordinator.
 */
public final class StateEventHandler implements Listener {

  /** Selects which kind of event this listener handles. */
  public final int eventType;

  public final Dispatcher target;

  public StateEventHandler(Dispatcher target, int eventType) {
    this.eventType = eventType;
    this.target = target;
  }

  @Override
  public void onResult(Object event) {
    switch (eventType) {
      case 0: {
        TrackerState ev = (TrackerState) event;
        AppSession b = (AppSession) target;
        // Submits on every event, whichever states were involved.
        b.submit(new AppSessionHolder(b, 2));
        Map<String, String> attrs = new HashMap<>();
        attrs.put("previous_state", FipsMode.toLabel(ev.previous));
        attrs.put("current_state", FipsMode.toLabel(ev.current));
        break;
      }
      case 1: {
        FloatSink ev = (FloatSink) event;
        ReportTask task = new ReportTask(this, 2, ev);
        ((TaskScheduler) target).submit(task);
        break;
      }
      case 2: {
        TrackerState ev = (TrackerState) event;
        // State 2 counts as ready here and in case 3; any other state ignores the event.
        boolean ready = (ev.current == 2);
        FieldLabel b = (FieldLabel) target;
        if (ready) {
          // ready is already true at this point; location is looked up only when the target is
          // active and either location permission is granted.
          if (b.active && ready
              && (t0_2.f(android.Manifest.permission.ACCESS_FINE_LOCATION)
                  || t0_2.f(android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
            // Prefer the passive provider when fine location is granted.
            String provider =
                t0_2.f(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    ? android.location.LocationManager.PASSIVE_PROVIDER
                    : android.location.LocationManager.NETWORK_PROVIDER;
            android.location.LocationManager lm =
                (android.location.LocationManager)
                    D4.a_2.c
                        .getSystemService(android.content.Context.LOCATION_SERVICE);
            // The lookup is skipped when no location service is returned.
            if (lm != null) {
              lm.getLastKnownLocation(provider);
            }
          }
          // Dispatches on every ready event, whether or not a location was looked up.
          b.dispatch(new ShapeProvider(1));
        }
        break;
      }
      case 3: {
        TrackerState ev = (TrackerState) event;
        if (ev.current == 2) {
          NetworkSignalReporter b = (NetworkSignalReporter) target;
          b.submit(new IntSink(b, 3));
        }
        break;
      }
      case 4: {
        FieldKind b = (FieldKind) target;
        b.dispatch(new ShapeProvider(2));
        break;
      }
      case 5: {
        TrackerState ev = (TrackerState) event;
        // ev.current goes through r.i.d to index the lookup table; values 1 and 2 submit session
        // tasks 0 and 1, and any other value does nothing.
        switch (TrackerStateMap.values[r.i.d(ev.current)]) {
          case 1: {
            SessionTracker b = (SessionTracker) target;
            b.submit(new SessionTask(b, 0));
            break;
          }
          case 2: {
            SessionTracker b = (SessionTracker) target;
            b.submit(new SessionTask(b, 1));
            break;
          }
        }
        break;
      }
      default: {
        FloatSink ev = (FloatSink) event;
        // Table value 1 sets the state to true, 2 sets it to false, and 3 sets it to false only
        // when the trim level is exactly 20.
        switch (EventTypeMap.values[r.i.d(ev.type)]) {
          case 1: {
            StateTracker.updateState((StateTracker) target, true);
            break;
          }
          case 2: {
            StateTracker.updateState((StateTracker) target, false);
            break;
          }
          case 3: {
            android.os.BaseBundle extras = ev.extras;
            // Missing extras or a missing key lead to no update.
            if (extras != null
                && extras.containsKey("trim_memory_level")
                && extras.getInt("trim_memory_level") == 20) {
              StateTracker.updateState((StateTracker) target, false);
            }
            break;
          }
        }
        break;
      }
    }
  }
}
