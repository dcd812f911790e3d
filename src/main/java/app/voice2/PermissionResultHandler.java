/*
 * Single-argument callback in which kind picks one of four handlers, and the untyped owner, source
 * and state fields mean something different for each kind. Kind 0 handles the microphone
 * permission result. Kind 1 limits pairing text by device protocol. Kind 2 throttles keyboard
 * submits. Any other kind splits a packed position into two float boxes and clears a sink.
 */
package app.voice2;

import input.MessageParser;

import runtime.LongState;
import runtime.State;

import X5.Unit;

import android.os.Build;
import android.text.TextUtils;

import compat.RationaleApi31;
import compat.RationaleApi32;
import compat.RationaleLegacy;

import device.AndroidDevice;
import device.Device;

import functions.Callback;

import geometry.Position;

import host.HostActivity;

import app.modes.Mode;

import pairing.PairingScreen;

import jvm.Checks;
import jvm.FloatBox;
import jvm.FloatSink;

import text.Strings;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class PermissionResultHandler implements Callback {
   public final int kind;
   public final Object state;
   public final Object owner;
   public final Object source;

   /**
    * Constructor for kind 2 only: state holds the last submit time in milliseconds, owner receives
    * the submitted text, and source holds the current text.
    */
   public PermissionResultHandler(LongState state, Callback owner, State source) {
      this.kind = 2;
      this.state = state;
      this.owner = owner;
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         boolean granted = (Boolean) value;
         Callback callback = (Callback) this.owner;
         // A grant is passed straight on as TRUE. A denial is passed on as FALSE only when the
         // platform says a rationale can still be shown.
         if (granted) {
            callback.invoke(Boolean.TRUE);
         } else {
            int sdk = Build.VERSION.SDK_INT;
            boolean showRationale;
            if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                  "android.permission.RECORD_AUDIO")) {
               showRationale = false;
            } else {
               HostActivity activity = (HostActivity) this.source;
               // The rationale query is chosen by SDK level: one helper for 32 and above, one for
               // exactly 31, and the legacy helper below 31.
               showRationale = sdk >= 32 ? RationaleApi32.shouldShowRationale(activity, "android.permission.RECORD_AUDIO")
                     : sdk == 31 ? RationaleApi31.shouldShowRationale(activity, "android.permission.RECORD_AUDIO")
                     : RationaleLegacy.shouldShowRationale(activity, "android.permission.RECORD_AUDIO");
            }
            // Denied without a rationale means the user has to enable the permission in the settings
            if (showRationale) {
               callback.invoke(Boolean.FALSE);
            } else {
               ((State) this.state).setValue(Boolean.TRUE);
            }
         }
         return Unit.INSTANCE;
      }
      case 1: {
         String text = (String) value;
         Checks.checkParameter(text, "newText");
         Device device = (Device) this.source;
         // Any device that is not an AndroidDevice leaves mode null and so gets the 6-character
         // limit.
         boolean isAndroid = device instanceof AndroidDevice;
         Mode mode = null;
         AndroidDevice androidDevice;
         if (isAndroid) {
            androidDevice = (AndroidDevice) device;
         } else {
            androidDevice = null;
         }
         if (androidDevice != null) {
            mode = androidDevice.getProtocolVersion();
         }
         ((PairingScreen) this.owner).getClass();
         // Example: "ABCDEFGH" becomes "ABCD" for a device on Mode.V1 and "ABCDEF" for any other
         // device.
         String limited = Strings.take(text, mode != null && mode == Mode.V1 ? 4 : 6);
         ((State) this.state).setValue(limited);
         return Unit.INSTANCE;
      }
      case 2: {
         Checks.checkParameter((MessageParser) value, "$this$KeyboardActions");
         long current = System.currentTimeMillis();
         State lastSubmit = (State) this.state;
         // Ignore repeated submits within one second
         if (current - ((Number) lastSubmit.getValue()).longValue() >= 1000L) {
            // Example: last submit at 5000 ms and now at 5800 gives 800, so nothing happens; at
            // 6000 the gap is 1000 and the submit goes through. The time is stored before the
            // callback runs.
            lastSubmit.setValue(current);
            // The text is read from the source state at submit time, not when the handler was
            // built.
            String text = (String) ((State) this.source).getValue();
            ((Callback) this.owner).invoke(text);
         }
         return Unit.INSTANCE;
      }
      default: {
         Position position = (Position) value;
         // x and y both come from the same packed value: x goes to the owner box and y to the
         // source box.
         float x = Position.getX(position.packed);
         ((FloatBox) this.owner).value = x;
         float y = Position.getY(position.packed);
         ((FloatBox) this.source).value = y;
         ((FloatSink) this.state).value = null;
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * General constructor. requestMicrophonePermission uses it with kind 0, passing its callback as
    * owner, the activity as source and the settings-dialog state as state.
    */
   public PermissionResultHandler(Object owner, Object source, Object state, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.source = source;
      this.state = state;
   }
}
