/*
 * Compose UI for the microphone permission flow of voice search. requestMicrophonePermission, when
 * a request is wanted and a HostActivity is found, remembers two boolean states, registers a
 * permission launcher with the activity's result registry, runs RecordAudioPermissionCoroutine as
 * a launched effect, and draws two dialogs from the states. The coroutine either reports a grant,
 * shows the rationale dialog, or launches the request; PermissionResultHandler then turns the
 * request result into a callback value or into the settings dialog. showEnableMicDialog and
 * showMicDisabledDialog draw an AlertDialog only while visible. Each composable stores a restart
 * lambda in its recompose scope so it can be re-run with the same arguments.
 */
package app.voice2;

import actions.LaunchAction;
import actions.WrappedAction;

import input.LauncherRegistration;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKeys;
import runtime.ComposerUtils;
import runtime.CompositionLocal;
import runtime.DynamicLocal;
import runtime.EffectHandle;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import runtime.State;

import X5.Unit;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.tv.remote.UiComponents;

import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.internal.play_billing.t0_2;

import contracts.PermissionContract;

import functions.Action;
import functions.Callback;
import functions.Completion;

import host.HostActivity;
import host.ResultRegistry;

import jvm.Checks;

import launch.KeyFactory;
import launch.LauncherHolder;
import launch.LocalRegistryOwner;
import launch.ManagedLauncher;

import registry.RegistryOwner;

public final class VoiceSearchPermissionUi {
   /**
    * The composables keep no fields; all their state lives in remembered composer slots.
    */
   public static final VoiceSearchPermissionUi INSTANCE = new VoiceSearchPermissionUi();

   public final void requestMicrophonePermission(boolean shouldRequestPermission, Callback onPermissionResult, Composer composerArg, int changed) {
      Checks.checkParameter(onPermissionResult, "onPermissionResult");
      ComposerImpl composer = (ComposerImpl) composerArg;
      composer.startRestartGroup(-1136641415);
      int dirty;
      // Each parameter has a two-bit slot in the changed mask: 6 for the flag, 48 for the callback
      // and 384 for the receiver. An empty slot is filled by asking the composer: 4, 32 or 256
      // means changed, and 2, 16 or 128 means unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer.changedFlag(shouldRequestPermission) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(onPermissionResult) ? 32 : 16;
      }
      int dirtyAll = (changed & 384) == 0 ? dirty | (composer.changed(this) ? 256 : 128) : dirty;
      // 147 keeps the lowest bit and the upper bit of each slot. Example: 2|16|128 gives 146, so a
      // skipping composer skips the body; with 32 set instead of 16 the result is 130, so the body
      // runs.
      if ((dirtyAll & 147) == 146 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // With no request wanted, the group ends before any remembered slot is read, with restart
         // kind 0, so no dialog is drawn.
         if (!shouldRequestPermission) {
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new DialogContentLambda(this, shouldRequestPermission, onPermissionResult, changed, 0);
            }
            return;
         }
         CompositionLocal localContext = AndroidCompositionLocals_androidKt.b;
         HostActivity activity = n0_2.z((Context) composer.consume(localContext));
         // Without a HostActivity there is nothing to launch from or open settings for, so the
         // group ends early with restart kind 1.
         if (activity == null) {
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new DialogContentLambda(this, shouldRequestPermission, onPermissionResult, changed, 1);
            }
            return;
         }
         // Remembered slots are read in a fixed order on every composition, so adding, removing or
         // reordering a read would give values to the wrong places. The first two slots hold the
         // rationale and settings visibility, both starting false.
         Object rationaleValue = composer.rememberedValue();
         EmptyMarker empty = ComposerKeys.empty;
         EmptyMarker policy = EmptyMarker.structural;
         if (rationaleValue == empty) {
            rationaleValue = ComposerUtils.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(rationaleValue);
         }
         State showRationale = (State) rationaleValue;
         Object settingsValue = composer.rememberedValue();
         if (settingsValue == empty) {
            settingsValue = ComposerUtils.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(settingsValue);
         }
         State showSettings = (State) settingsValue;
         PermissionContract contract = new PermissionContract(0);
         int callbackDirty = dirtyAll & 112;
         // A changed callback or a new activity forces a fresh handler, so the result handler
         // never calls an outdated callback.
         boolean handlerChanged = callbackDirty == 32 | composer.changedInstance(activity);
         Object handlerValue = composer.rememberedValue();
         if (handlerChanged || handlerValue == empty) {
            handlerValue = new PermissionResultHandler(onPermissionResult, activity, showSettings, 0);
            composer.updateRememberedValue(handlerValue);
         }
         Callback onResult = (Callback) handlerValue;

         // Registers the permission request launcher with the activity result registry
         composer.startReplaceableGroup(-1408504823);
         ComposerUtils.rememberUpdatedState(contract, composer);
         State currentOnResult = ComposerUtils.rememberUpdatedState(onResult, composer);
         String key = (String) t0_2.V(new Object[0], null, KeyFactory.newKey, composer, 3080, 6);
         DynamicLocal registryOwnerLocal = LocalRegistryOwner.local;
         composer.startReplaceableGroup(1418020823);
         RegistryOwner owner = (RegistryOwner) composer.consume(LocalRegistryOwner.local);
         // When no owner is provided, the search unwraps ContextWrapper layers from the local
         // Context until it finds a RegistryOwner; a context that is not a wrapper ends the search
         // with null.
         if (owner == null) {
            Context context = (Context) composer.consume(localContext);
            while (true) {
               if (context instanceof ContextWrapper) {
                  if (!(context instanceof RegistryOwner)) {
                     context = ((ContextWrapper) context).getBaseContext();
                     continue;
                  }
               } else {
                  context = null;
               }
               owner = (RegistryOwner) context;
               break;
            }
         }
         composer.endGroup(false);
         if (owner == null) {
            // Without an owner there is no registry to register the launcher with, so composition
            // fails here.
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner".toString());
         }
         // The owner found is assumed to be a HostActivity, because its registry field is read
         // next.
         HostActivity registryActivity = (HostActivity) owner;
         composer.startReplaceableGroup(-3687241);
         Object holderValue = composer.rememberedValue();
         // The holder and launcher are remembered once and never rebuilt, so the coroutine and the
         // Allow action keep the same launcher across recompositions.
         if (holderValue == empty) {
            holderValue = new LauncherHolder();
            composer.updateRememberedValue(holderValue);
         }
         composer.endGroup(false);
         LauncherHolder holder = (LauncherHolder) holderValue;
         composer.startReplaceableGroup(-3687241);
         Object launcherValue = composer.rememberedValue();
         if (launcherValue == empty) {
            launcherValue = new ManagedLauncher(holder);
            composer.updateRememberedValue(launcherValue);
         }
         composer.endGroup(false);
         ManagedLauncher launcher = (ManagedLauncher) launcherValue;
         ResultRegistry registry = registryActivity.registry;
         LauncherRegistration registration = new LauncherRegistration(holder, registry, key, contract, currentOnResult, 6);
         boolean registryChanged = composer.changed(registry);
         boolean keysChanged = composer.changed(key) | registryChanged | composer.changed(contract);
         Object effectValue = composer.rememberedValue();
         // The registration is wrapped in a new EffectHandle only when the key, the registry or
         // the contract compares as changed, or when the slot is still empty.
         if (keysChanged || effectValue == empty) {
            effectValue = new EffectHandle(registration);
            composer.updateRememberedValue(effectValue);
         }
         EffectHandle effect = (EffectHandle) effectValue;
         composer.endGroup(false);

         Unit unit = Unit.INSTANCE;
         // The coroutine is rebuilt when the activity, the callback or the launcher changes. It is
         // passed to launchedEffect with Unit as the key.
         boolean coroutineChanged = composer.changedInstance(activity) | callbackDirty == 32 | composer.changedInstance(launcher);
         Object coroutineValue = composer.rememberedValue();
         if (coroutineChanged || coroutineValue == empty) {
            RecordAudioPermissionCoroutine coroutine = new RecordAudioPermissionCoroutine(activity, onPermissionResult, showRationale, launcher, null);
            composer.updateRememberedValue(coroutine);
            coroutineValue = coroutine;
         }
         ComposerUtils.launchedEffect(composer, unit, (Completion) coroutineValue);

         boolean rationaleVisible = (Boolean) showRationale.getValue();
         boolean launcherChanged = composer.changedInstance(launcher);
         Object allowValue = composer.rememberedValue();
         // Remembered per launcher, so Allow always targets the current launcher.
         if (launcherChanged || allowValue == empty) {
            allowValue = new LaunchAction(2, launcher);
            composer.updateRememberedValue(allowValue);
         }
         Action onAllow = (Action) allowValue;
         boolean cancelChanged = callbackDirty == 32;
         Object cancelValue = composer.rememberedValue();
         if (cancelChanged || cancelValue == empty) {
            // Cancel hides the rationale dialog and reports false to the caller.
            cancelValue = new ResetStateAction(onPermissionResult, showRationale, 0);
            composer.updateRememberedValue(cancelValue);
         }
         Action onCancel = (Action) cancelValue;
         // Only the receiver slot is forwarded: shifting left by 3 moves the 384 bits up to 3072,
         // and the mask 7168 drops the rest, so the dialog checks visible and both actions itself.
         // Example: dirtyAll 146 gives 1168 & 7168 = 1024.
         int dialogChanged = dirtyAll << 3 & 7168;
         this.showEnableMicDialog(rationaleVisible, onAllow, onCancel, composer, dialogChanged);

         boolean settingsVisible = (Boolean) showSettings.getValue();
         boolean activityChanged = composer.changedInstance(activity);
         Object openValue = composer.rememberedValue();
         if (activityChanged || openValue == empty) {
            // Open Settings goes to the system details screen for this app, the only way back
            // after a denial with no rationale.
            openValue = new OpenAppSettingsAction(activity, 0);
            composer.updateRememberedValue(openValue);
         }
         Action onOpenSettings = (Action) openValue;
         boolean closeChanged = callbackDirty == 32;
         Object closeValue = composer.rememberedValue();
         if (closeChanged || closeValue == empty) {
            // Close hides the settings dialog and reports false, in the same way Cancel does for
            // the rationale dialog.
            closeValue = new ResetStateAction(onPermissionResult, showSettings, 1);
            composer.updateRememberedValue(closeValue);
         }
         this.showMicDisabledDialog(settingsVisible, onOpenSettings, (Action) closeValue, composer, dialogChanged);
      }

      // On the normal path the group ends here with restart kind 2; kinds 0, 1 and 2 all re-run
      // this method.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DialogContentLambda(this, shouldRequestPermission, onPermissionResult, changed, 2);
      }
   }

   /**
    * Rationale dialog. It uses the same three-slot changed mask, with onDismiss in the 384 slot,
    * and ends with restart kind 1 when hidden and 2 otherwise.
    */
   public final void showEnableMicDialog(boolean visible, Action onConfirm, Action onDismiss, Composer composerArg, int changed) {
      ComposerImpl composer = (ComposerImpl) composerArg;
      composer.startRestartGroup(-1709886181);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedFlag(visible) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
      }
      if ((dirty & 147) == 146 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // While hidden, the group ends before any remembered slot is touched, so nothing is
         // drawn.
         if (!visible) {
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new ComposableLambda(this, visible, onConfirm, onDismiss, changed, 1);
            }
            return;
         }
         // 896 covers the whole onDismiss slot; the value 256 means onDismiss changed, so its
         // wrapper is rebuilt.
         int dismissDirty = dirty & 896;
         boolean dismissChanged = dismissDirty == 256;
         Object dismissValue = composer.rememberedValue();
         EmptyMarker empty = ComposerKeys.empty;
         if (dismissChanged || dismissValue == empty) {
            dismissValue = new WrappedAction(onDismiss, 1);
            composer.updateRememberedValue(dismissValue);
         }
         Action onDismissRequest = (Action) dismissValue;
         // The confirm action depends on both actions, so a change reported in either slot
         // rebuilds it. It runs onConfirm and then onDismiss, so Allow also closes the dialog and
         // reports false.
         boolean actionsChanged = (dirty & 112) == 32 | dismissDirty == 256;
         Object confirmValue = composer.rememberedValue();
         if (actionsChanged || confirmValue == empty) {
            confirmValue = new DualInvokeAction(onConfirm, onDismiss, 1);
            composer.updateRememberedValue(confirmValue);
         }
         UiComponents.AlertDialog("Enable Microphone", "To search your TV by voice, we need permission to use the microphone. Audio is sent to your TV only while you are speaking, and is never recorded.", "Allow", "Cancel", onDismissRequest, (Action) confirmValue, composer, 3462);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableLambda(this, visible, onConfirm, onDismiss, changed, 2);
      }
   }

   /**
    * Settings dialog, built the same way as showEnableMicDialog but with its own texts and restart
    * kinds 3 when hidden and 0 otherwise.
    */
   public final void showMicDisabledDialog(boolean visible, Action onConfirm, Action onDismiss, Composer composerArg, int changed) {
      ComposerImpl composer = (ComposerImpl) composerArg;
      composer.startRestartGroup(-1579241140);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedFlag(visible) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
      }
      if ((dirty & 147) == 146 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (!visible) {
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new ComposableLambda(this, visible, onConfirm, onDismiss, changed, 3);
            }
            return;
         }
         // As in the rationale dialog, a changed onDismiss slot rebuilds the dismiss wrapper, here
         // with kind 2.
         int dismissDirty = dirty & 896;
         boolean dismissChanged = dismissDirty == 256;
         Object dismissValue = composer.rememberedValue();
         EmptyMarker empty = ComposerKeys.empty;
         if (dismissChanged || dismissValue == empty) {
            dismissValue = new WrappedAction(onDismiss, 2);
            composer.updateRememberedValue(dismissValue);
         }
         Action onDismissRequest = (Action) dismissValue;
         boolean actionsChanged = (dirty & 112) == 32 | dismissDirty == 256;
         Object confirmValue = composer.rememberedValue();
         if (actionsChanged || confirmValue == empty) {
            // Open Settings runs onConfirm and then onDismiss, so leaving for settings also hides
            // this dialog.
            confirmValue = new DualInvokeAction(onConfirm, onDismiss, 0);
            composer.updateRememberedValue(confirmValue);
         }
         UiComponents.AlertDialog("Microphone Disabled", "Voice search needs the microphone. Please enable it in Settings.", "Open Settings", "Close", onDismissRequest, (Action) confirmValue, composer, 3510);
      }

      // A visible or skipped pass ends here with restart kind 0, which like kind 3 re-runs this
      // method.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableLambda(this, visible, onConfirm, onDismiss, changed, 0);
      }
   }
}
