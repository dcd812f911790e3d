/*
 * Builds the TV device selection screen with Jetpack Compose. showTvDevicesScreen gets a
 * TvDevicesViewModel from the current ViewModelStoreOwner. It then composes handleConnectionState
 * and showScreenContent, which stacks showHeader, showDeviceList and showScanButton in one column.
 * showDeviceList reads the scanner's device list and the device manager's selection state. From
 * the selection it takes a connected or a connecting device, and passes both to the list row and
 * to showDeviceDialogs, which picks a connect or disconnect confirmation for the selected device.
 * Each composable follows the same protocol: open a restart group, merge the caller's change flags
 * with its own comparisons, skip when nothing changed, cache callbacks in remembered slots in a
 * fixed order, and on exit register an updater holding its arguments.
 */
package app.device.ui;

import A0.A_2;

import M.o0_2;
import M.r1_2;

import O.V_2;
import O.W0_2;
import O.b0_2;
import O.m0_2;

import Y3.G_2;
import Y3.H_2;

import actions.ActionLambda;

import android.content.Context;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.session.flow.ConnectedState;
import app.session.flow.ConnectingState;
import app.session.flow.DeviceListLoaded;
import app.session.flow.DeviceListState;
import app.session.flow.DeviceManager;
import app.session.flow.SelectionState;
import app.tv.remote.ComposableUpdater;
import app.tv.remote.MultiKindContent;
import app.tv.remote.UiComponents;

import callbacks.CallbackLambda;

import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.internal.play_billing.n0_2;

import device.Device;

import ir.kaaveh.sdpcompose.SdpHelperKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import q.C_2;

import theme.AppColors;

import ui.ConnectionStatusLambda;

import layout.W_2;
import layout.d0_2;
import layout.f0_2;

/**
 * Holds only static composable functions and one shared content value, so no instance is ever
 * needed; each function's changed mask packs three flag bits per parameter after a force bit in
 * bit 0.
 */
public abstract class DeviceScreenKt {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Content passed to the visibility call in showLoadingOverlay; it is built once in the static
     * initializer, so every composition shares the same instance.
     */
    public static final W.a_2 loadingContent;

    static {
        MultiKindContent loadingLambda = new MultiKindContent(3);
        // The lambda is wrapped with a constant key and the flag false, and the result is stored
        // in loadingContent.
        loadingContent = new W.a_2(-1082203321, loadingLambda, false);
    }

    /**
     * Asks whether to connect to deviceName through UiComponents.AlertDialog. Both callbacks are
     * wrapped in remembered CallbackLambda objects first. deviceName uses bits 1 to 3 of changed,
     * onDismiss bits 4 to 6 and onConfirm bits 7 to 9.
     */
    public static final void showConnectDialog(String deviceName, k6.a_2 onDismiss, k6.a_2 onConfirm, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group opened here is closed by endRestartGroup on every path, including the
        // skip path; without that, the composer's group stack would be unbalanced.
        composerImpl.startRestartGroup(-1597992555);
        // change flags of the parameters
        int dirty;
        // Zero flags in deviceName's slot mean the caller does not know whether it changed. The
        // composer then compares it itself: 4 marks it as different, 2 as the same. Non-zero
        // caller flags are taken as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(deviceName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Callbacks go through changedInstance, an identity comparison, so a new lambda object
            // on each call counts as a change even if it does the same thing.
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 256 : 128;
        }
        // Mask 0x93 keeps the force bit and the low bit of each of the three slots. If all three
        // are unchanged, dirty is 2 | 16 | 128 = 146, and the body is skipped when the composer
        // allows it. If only deviceName changed, dirty is 4 | 16 | 128 = 148 and 148 & 0x93 = 144,
        // so the dialog is composed again.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String message = A_2.f("Do you want to connect with ", deviceName, "?");
            int unchanged = 0;
            // A value of 32 in bits 4 to 6 means onDismiss was reported as changed. That forces
            // the wrapper to be rebuilt even though a value is already remembered.
            int dismissChanged = (dirty & 0x70) == 32 ? 1 : 0;
            // rememberedValue reads the next slot in sequence, so the dismiss wrapper must be read
            // and written before the confirm wrapper on every composition. Swapping the two blocks
            // would hand each button the other's cached callback.
            Object dismissAction = composerImpl.rememberedValue();
            V_2 empty = O.m_2.a;
            // A new wrapper is made on the first composition, when the slot still holds O.m_2.a,
            // and whenever onDismiss changed. Otherwise the cached object is reused, so
            // AlertDialog receives a stable instance.
            if (dismissChanged != 0 || dismissAction == empty) {
                dismissAction = new CallbackLambda(onDismiss, 12);
                composerImpl.updateRememberedValue(dismissAction);
            }
            k6.a_2 dismissCallback = (k6.a_2) dismissAction;
            // Same rule for onConfirm, using the value 256 in bits 7 to 9.
            int confirmChanged = (dirty & 0x380) == 256 ? 1 : unchanged;
            Object confirmAction = composerImpl.rememberedValue();
            if (confirmChanged != 0 || confirmAction == empty) {
                // The confirm wrapper differs from the dismiss wrapper only by its tag, 13 against
                // 12.
                confirmAction = new CallbackLambda(onConfirm, 13);
                composerImpl.updateRememberedValue(confirmAction);
            }
            // Title and button labels go in as literal strings, with the flag value 3462 for this
            // argument list.
            UiComponents.AlertDialog("Connect Device", message, "Connect", "Cancel", dismissCallback,
                    (k6.a_2) confirmAction, composerImpl, 3462);
        }
        // endRestartGroup gives null when no restart scope is needed. Otherwise block receives an
        // updater holding the three arguments and the original changed, so the runtime can call
        // this function again by itself.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // showDisconnectDialog uses the same ConnectDialogUpdater class; the two are told
            // apart only by the last argument, 0 here and 1 there.
            scope.block = new ConnectDialogUpdater(deviceName, onDismiss, onConfirm, changed, 0);
        }
    }

    /**
     * Chooses the dialog for viewModel.selectedDevice. It shows the disconnect dialog when the
     * selection matches connectedDevice by id, even if it also matches connectingDevice. It shows
     * the connect dialog when it matches neither, and nothing when it matches only
     * connectingDevice or when no device is selected.
     */
    public static final void showDeviceDialogs(TvDevicesViewModel viewModel, Device connectedDevice,
            Device connectingDevice, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1627280542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(connectedDevice) ? 32 : 16;
        }
        // connectingDevice's comparison is merged only into this skip test; the merged value is
        // not kept, because only viewModel's slot of dirty is read later.
        if ((((changed & 0x180) == 0 ? dirty | (composerImpl.changed(connectingDevice) ? 256 : 128) : dirty) & 0x93) == 146
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Device selected = (Device) viewModel.selectedDevice.getValue();
            // With no selected device there is no dialog to show, so the method closes its restart
            // group right here and returns.
            if (selected == null) {
                // This early return must close the restart group and register an updater itself,
                // because the common exit at the end is not reached. Its updater is tag 0; the
                // normal exit uses tag 1.
                RecomposeScopeImpl scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new DeviceDialogsUpdater(viewModel, connectedDevice, connectingDevice, changed, 0);
                }
                return;
            }
            // Matching is by id through Objects.equals, so two distinct Device objects with equal
            // ids count as the same device. A null connectedDevice is compared as a null id.
            boolean isConnected = Objects.equals(selected.getId(),
                    connectedDevice != null ? connectedDevice.getId() : null);
            boolean isConnecting = Objects.equals(selected.getId(),
                    connectingDevice != null ? connectingDevice.getId() : null);
            V_2 empty = O.m_2.a;
            // The connected check comes first, so a device that is both connected and connecting
            // gets the disconnect dialog.
            if (isConnected) {
                // Each branch opens a replace group with its own key. When the branch flips, the
                // composer replaces that group's slots instead of reusing them for the other
                // dialog.
                composerImpl.startReplaceGroup(-1018375282);
                String name = selected.getName();
                // Both disconnect callbacks capture only viewModel, so they are rebuilt only when
                // the viewModel instance changes. They are DeviceClickAction objects with tags 0
                // and 1.
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object dismissAction = composerImpl.rememberedValue();
                if (viewModelChanged || dismissAction == empty) {
                    dismissAction = new DeviceClickAction(viewModel, 0);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                k6.a_2 dismissCallback = (k6.a_2) dismissAction;
                boolean viewModelChanged2 = composerImpl.changedInstance(viewModel);
                Object confirmAction = composerImpl.rememberedValue();
                if (viewModelChanged2 || confirmAction == empty) {
                    confirmAction = new DeviceClickAction(viewModel, 1);
                    composerImpl.updateRememberedValue(confirmAction);
                }
                // Flags 0 leave every slot of showDisconnectDialog unknown, so it compares the
                // name and both callbacks itself.
                showDisconnectDialog(name, dismissCallback, (k6.a_2) confirmAction, composerImpl, 0);
                // Closes the replace group opened for the disconnect branch.
                composerImpl.end(false);
            } else {
                // The connect dialog appears only when the selection is neither connected nor
                // connecting. While it is connecting, an empty group with its own key is emitted
                // instead.
                if (!isConnecting) {
                    composerImpl.startReplaceGroup(-1018031430);
                    String name = selected.getName();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object dismissAction = composerImpl.rememberedValue();
                    if (viewModelChanged || dismissAction == empty) {
                        // The connect dismiss callback uses tag 2 and, like the others, depends
                        // only on viewModel.
                        dismissAction = new DeviceClickAction(viewModel, 2);
                        composerImpl.updateRememberedValue(dismissAction);
                    }
                    k6.a_2 dismissCallback = (k6.a_2) dismissAction;
                    // The confirm callback captures the selected Device as well as viewModel. It
                    // is rebuilt when the device differs by equals or the viewModel instance
                    // changes, so it never keeps an older selection.
                    boolean confirmChanged = composerImpl.changed(selected) | composerImpl.changedInstance(viewModel);
                    Object confirmAction = composerImpl.rememberedValue();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new ActionLambda(selected, 4, viewModel);
                        composerImpl.updateRememberedValue(confirmAction);
                    }
                    // Called with flags 0, so showConnectDialog performs its own comparisons.
                    showConnectDialog(name, dismissCallback, (k6.a_2) confirmAction, composerImpl, 0);
                } else {
                    // The group is still opened here and closed below, so the slot structure stays
                    // the same whichever branch runs.
                    composerImpl.startReplaceGroup(-1034954144);
                }
                // One close serves whichever replace group the connect or connecting branch
                // opened.
                composerImpl.end(false);
            }
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Tag 1 is the updater for the normal exit, as opposed to the tag 0 updater on the
            // early return.
            scope.block = new DeviceDialogsUpdater(viewModel, connectedDevice, connectingDevice, changed, 1);
        }
    }

    /**
     * Reads the device list and the selection state, derives connectedDevice from a ConnectedState
     * and connectingDevice from a ConnectingState, and passes both to the list row and to
     * showDeviceDialogs.
     */
    public static final void showDeviceList(TvDevicesViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(526448708);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single parameter, mask 3 keeps the force bit and the low bit of viewModel's slot.
        // A value of 2 means viewModel is unchanged and recomposition is not forced.
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            DeviceManager deviceManager = viewModel.deviceManager;
            // H_2.A is applied to the scanner's deviceListState with this composer, and the
            // current value is read from its result.
            DeviceListState listState = (DeviceListState) H_2.A(deviceManager.scanner.deviceListState, composerImpl)
                    .getValue();
            // Any list state other than DeviceListLoaded yields a new empty ArrayList, so the row
            // always receives a non-null list.
            List devices = listState instanceof DeviceListLoaded ? ((DeviceListLoaded) listState).devices
                    : new ArrayList<>();
            W0_2 selectionState = H_2.A(deviceManager.selectionState, composerImpl);
            SelectionState selection = (SelectionState) selectionState.getValue();
            // Only a ConnectedState carries a connected device; every other selection leaves
            // connectedDevice null.
            boolean connected = selection instanceof ConnectedState;
            Device connectingDevice = null;
            Device connectedDevice;
            if (connected) {
                connectedDevice = ((ConnectedState) selection).device;
            } else {
                connectedDevice = null;
            }
            // The selection value is read again for the connecting check. Only a ConnectingState
            // supplies connectingDevice.
            SelectionState selection2 = (SelectionState) selectionState.getValue();
            if (selection2 instanceof ConnectingState) {
                connectingDevice = ((ConnectingState) selection2).device;
            }
            // The row gets a full-width modifier and a DeviceListLambda capturing the connected
            // device, the connecting device, viewModel and the list. W.b_2.c wraps it with a
            // constant key, and 54 is the flag value for the call.
            UiComponents.ToggleSwitchRow(androidx.compose.foundation.layout.c_2.c(b0.m_2.j, 1.0F),
                    W.b_2.c(2100082662, new DeviceListLambda(connectedDevice, connectingDevice, viewModel, devices),
                            composerImpl),
                    composerImpl, 54);
            // dirty & 0xe forwards only viewModel's flags, which sit in slot 0 in both functions.
            // The device slots stay zero, so showDeviceDialogs compares those devices itself.
            showDeviceDialogs(viewModel, connectedDevice, connectingDevice, composerImpl, dirty & 0xe);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The updater holds viewModel and the original changed; showScanButton builds the same
            // ViewUpdater class with tag 1.
            scope.block = new ViewUpdater(viewModel, changed, 0);
        }
    }

    /**
     * Mirrors showConnectDialog with a disconnect message and labels. It uses CallbackLambda tags
     * 14 and 15 and ConnectDialogUpdater tag 1, so both dialogs share their classes.
     */
    public static final void showDisconnectDialog(String deviceName, k6.a_2 onDismiss, k6.a_2 onConfirm,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(678157667);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(deviceName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 256 : 128;
        }
        // Same skip rule as in showConnectDialog: 146 after masking means all three arguments are
        // unchanged.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String message = A_2.f("Do you want to disconnect with ", deviceName, "?");
            int unchanged = 0;
            int dismissChanged = (dirty & 0x70) == 32 ? 1 : 0;
            // As in showConnectDialog, the dismiss slot must be read before the confirm slot on
            // every composition to keep the remembered values aligned.
            Object dismissAction = composerImpl.rememberedValue();
            V_2 empty = O.m_2.a;
            if (dismissChanged != 0 || dismissAction == empty) {
                dismissAction = new CallbackLambda(onDismiss, 14);
                composerImpl.updateRememberedValue(dismissAction);
            }
            k6.a_2 dismissCallback = (k6.a_2) dismissAction;
            int confirmChanged = (dirty & 0x380) == 256 ? 1 : unchanged;
            Object confirmAction = composerImpl.rememberedValue();
            if (confirmChanged != 0 || confirmAction == empty) {
                confirmAction = new CallbackLambda(onConfirm, 15);
                composerImpl.updateRememberedValue(confirmAction);
            }
            UiComponents.AlertDialog("Disconnect Device", message, "Disconnect", "Cancel", dismissCallback,
                    (k6.a_2) confirmAction, composerImpl, 3462);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ConnectDialogUpdater(deviceName, onDismiss, onConfirm, changed, 1);
        }
    }

    /**
     * Entry composable for the screen. changed comes first here; navController is slot 0 and
     * viewModel slot 1. viewModel is treated as a default argument: a view model from the current
     * ViewModelStoreOwner replaces it unless the default block is skipped.
     */
    public static final void showTvDevicesScreen(int changed, Composer composer, S1.A_2 navController,
            TvDevicesViewModel viewModel) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-76932649);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // viewModel is never compared. When the caller gives no flags for it, its slot is set to
        // 16, meaning unchanged, so only navController can make this function recompose through
        // its arguments.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        // Example: a first call with changed 0 and an unchanged navController gives dirty 2 | 16 =
        // 18, which passes the 0x13 test and lets the body be skipped.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default-argument block so the composer can
            // tell whether default values need to be computed again.
            composerImpl.startDefaults();
            // If bit 0 of changed is set and the defaults are still valid, the block is skipped
            // and the passed viewModel is kept. In every other case the passed value is discarded
            // and replaced below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // default view model from the current ViewModelStoreOwner
                composerImpl.startReplaceableGroup(1890788296);
                // P1.b_2.a supplies the owner for this composer; a null owner aborts composition
                // with IllegalStateException.
                ViewModelStoreOwner owner = P1.b_2.a(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // s0.c_2.v derives a factory from the owner. The creation extras come from the
                // owner when it implements HasDefaultViewModelProviderFactory, with O1.a_2.c as
                // the fallback.
                R5.e_2 factory = s0.c_2.v(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : O1.a_2.c;
                // H_2.S receives the TvDevicesViewModel class, owner, factory and extras. Its
                // result is cast below, so it must be a TvDevicesViewModel or the cast throws.
                ViewModel created = H_2.S(TvDevicesViewModel.class, owner, factory, extras, composerImpl);
                // The two end calls close the replaceable groups keyed 1729797275 and 1890788296,
                // innermost first.
                composerImpl.end(false);
                composerImpl.end(false);
                viewModel = (TvDevicesViewModel) created;
            }
            // Clearing bits 4 to 6 drops viewModel's flags, so the children compare viewModel
            // themselves. That matters because the value may have just been replaced by a new view
            // model.
            int defaultsDirty = dirty & ~0x70;
            composerImpl.endDefaults();
            // handleConnectionState takes viewModel as slot 0 and navController as slot 1, so
            // navController's flags are shifted left by 3 into bits 4 to 6. Example: defaultsDirty
            // 2 becomes 16, which still means unchanged. The connection handler is composed before
            // the screen content.
            handleConnectionState(defaultsDirty << 3 & 0x70, composerImpl, navController, viewModel);
            // & 0x7e keeps both slots in the positions showScreenContent uses and drops the force
            // bit.
            showScreenContent(defaultsDirty & 0x7e, composerImpl, navController, viewModel);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The updater captures the viewModel held now, which may be the one created above,
            // with tag 0; showScreenContent uses the same class with tag 1.
            scope.block = new ScopeUpdater(navController, viewModel, changed, 0);
        }
    }

    /**
     * Shows or hides a status message depending on visible, with its height taken from getSdp(60).
     * d1_2.R(context) chooses between two string resources for the text.
     */
    public static final void showProgressMessage(boolean visible, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1367869962);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The context is also captured by the message content below, so it must be read before
            // that lambda is built.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            String message;
            // Each resource branch opens its own replace group key, so a change in d1_2.R's result
            // swaps the group instead of reusing its slots.
            if (!d1_2.R(context)) {
                composerImpl.startReplaceGroup(-435527841);
                message = H_2.O(2131820835, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-435465407);
                message = H_2.O(2131820834, composerImpl);
                composerImpl.end(false);
            }
            // visible and its slot flags (dirty & 0xe) are passed along with a
            // ConnectionStatusLambda capturing the message and context. The modifier chains full
            // width, the n0_2.H and n0_2.F pair and the 60 sdp size.
            androidx.compose.animation.a_2.c(visible,
                    androidx.compose.foundation.layout.c_2.j(n0_2.H(androidx.compose.foundation.layout.c_2.c(b0.m_2.j,
                    1.0F), n0_2.F(composerImpl)), SdpHelperKt.getSdp(60, composerImpl, 6)), C_2.a(null, 3),
                    C_2.b(null, 3), null,
                    W.b_2.c(-1474698014, new ConnectionStatusLambda(message, 1, context), composerImpl), composerImpl,
                    dirty & 0xe | 0x30d80, 16);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ProgressUpdater takes changed before visible, the reverse of the argument order used
            // by this method.
            scope.block = new ProgressUpdater(changed, visible);
        }
    }

    /**
     * Draws a full-width clickable label whose click runs an ActionLambda over viewModel and
     * context. The label comes from a string resource and uses AppColors.scanButtonText with a 12
     * ssp size.
     */
    public static final void showScanButton(TvDevicesViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2066830921);
        // The viewModel comparison is folded straight into the skip test; with one parameter, a
        // masked value of 2 means unchanged and not forced.
        if ((((changed & 6) == 0 ? (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed : changed) & 3) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            String label = H_2.O(2131820624, composerImpl);
            long textColor = AppColors.scanButtonText;
            b0.p_2 wrapped = androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.layout.c_2.c(b0.m_2.j, 1.0F), b0.b_2.n, 2);
            // The click lambda captures both viewModel and context, so it is rebuilt when either
            // instance changes and kept otherwise.
            boolean clickChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context);
            Object onClick = composerImpl.rememberedValue();
            if (clickChanged || onClick == O.m_2.a) {
                onClick = new ActionLambda(viewModel, 5, context);
                composerImpl.updateRememberedValue(onClick);
            }
            b0.p_2 clickable = androidx.compose.foundation.a_2.e(wrapped, false, null, (k6.a_2) onClick, 7);
            O0.s_2 font = s0.c_2.d(P6.g_2.b(2131230724));
            O0.A_2 weight = O0.A_2.r;
            // 196992 and 130448 are the flag values for this argument list; the header's
            // description text uses the same pair.
            r1_2.b(label, clickable, textColor, SdpHelperKt.getSsp(12, composerImpl, 6), null, weight, font, 0L, null,
                    new U0.i(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130448);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ViewUpdater(viewModel, changed, 1);
        }
    }

    /**
     * Shows loadingContent while viewModel.isLoading is true and the caller's content otherwise.
     * While loading, it also hands a remembered LoadingCoroutine to O.d_2.f.
     */
    public static final void showLoadingOverlay(TvDevicesViewModel viewModel, k6.e_2 content, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(745121567);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // content is slot 1 and compared by identity, so passing a new lambda object each time
        // counts as a change.
        int flags = (changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(content) ? 32 : 16) : dirty;
        if ((flags & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((Boolean) viewModel.isLoading.getValue()) {
                // The LoadingCoroutine is handed to O.d_2.f only inside this branch. Its key
                // X5.m_2.a is constant, so the cached coroutine object changes only when the
                // viewModel instance does.
                composerImpl.startReplaceGroup(1525814923);
                X5.m_2 unit = X5.m_2.a;
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object effect = composerImpl.rememberedValue();
                if (viewModelChanged || effect == O.m_2.a) {
                    effect = new LoadingCoroutine(viewModel, null);
                    composerImpl.updateRememberedValue(effect);
                }
                O.d_2.f(composerImpl, unit, (k6.e_2) effect);
            } else {
                // This empty group has its own key and keeps the slot layout matched with the
                // loading branch when isLoading is false.
                composerImpl.startReplaceGroup(1513280259);
            }
            composerImpl.end(false);
            O.j0_2 loading = viewModel.isLoading;
            // The loading content always gets the current isLoading value, so its visibility
            // follows the flag in both states; 200064 and 18 are the flag values for the call.
            androidx.compose.animation.a_2.c((Boolean) loading.getValue(), null, C_2.a(null, 3), C_2.b(null, 3),
                    null, loadingContent, composerImpl, 200064, 18);
            // content is shown only while not loading
            if (!(Boolean) loading.getValue()) {
                composerImpl.startReplaceGroup(-1197682969);
                // A null content still opens and closes a group, so the structure is the same
                // whether or not content is given.
                if (content == null) {
                    composerImpl.startReplaceGroup(1526533626);
                } else {
                    composerImpl.startReplaceGroup(-1197682969);
                    // flags >> 3 & 0xe moves content's flags from bits 4 to 6 down to bits 1 to 3,
                    // its only slot when invoked. Example: an unchanged content gives 16 >> 3 = 2.
                    content.l(composerImpl, flags >> 3 & 0xe);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1513280259);
            }
            composerImpl.end(false);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ComposableUpdater with tag 5 receives viewModel and content along with the original
            // changed.
            scope.block = new ComposableUpdater(changed, 5, viewModel, content);
        }
    }

    /**
     * Draws the header inside one box: a full-width row holding a back control that runs
     * NavigateAction on navController, then a column with title, subtitle and description texts
     * from string resources.
     */
    public static final void showHeader(S1.A_2 navController, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-806878960);
        // Only navController is a parameter; a masked value of 2 means it is unchanged and
        // recomposition is not forced.
        if ((((changed & 6) == 0 ? (composerImpl.changedInstance(navController) ? 4 : 2) | changed : changed) & 3) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            b0.m_2 modifier = b0.m_2.j;
            // outer box node
            y0.H_2 boxPolicy = x.o_2.e(b0.b_2.j, false);
            int boxKeyHash = composerImpl.compoundKeyHash;
            m0_2 boxLocals = composerImpl.getCurrentCompositionLocalMap();
            b0.p_2 boxModifier = b0.a_2.d(composerImpl, modifier);
            A0.n_2 nodeFactory = A0.i.b;
            // The node code needs a composer whose applier is an Applier; otherwise O.d_2.L() is
            // called and the method stops at throw null. The check is computed once and reused for
            // each nested node.
            boolean validApplier = composerImpl.applier instanceof Applier;
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            // createNode runs only while the composer is inserting new content; on later
            // compositions useNode keeps the existing node.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            A0.h_2 setMeasurePolicy = A0.i.f;
            O.d_2.X(composerImpl, boxPolicy, setMeasurePolicy);
            A0.h_2 setLocals = A0.i.e;
            O.d_2.X(composerImpl, boxLocals, setLocals);
            A0.h_2 setKeyHash = A0.i.i;
            // The key hash goes through G_2.t only when inserting or when it differs from the
            // remembered value, so an unchanged hash is not written again.
            if (composerImpl.inserting || !Objects.equals(composerImpl.rememberedValue(), boxKeyHash)) {
                G_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            A0.h_2 setModifier = A0.i.c;
            O.d_2.X(composerImpl, boxModifier, setModifier);
            // row node with the back button
            b0.p_2 rowSize = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            W_2 rowPolicy = layout.V_2.a(x.j_2.b, b0.b_2.s, composerImpl, 6);
            int rowKeyHash = composerImpl.compoundKeyHash;
            m0_2 rowLocals = composerImpl.getCurrentCompositionLocalMap();
            b0.p_2 rowModifier = b0.a_2.d(composerImpl, rowSize);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            O.d_2.X(composerImpl, rowPolicy, setMeasurePolicy);
            O.d_2.X(composerImpl, rowLocals, setLocals);
            if (composerImpl.inserting || !Objects.equals(composerImpl.rememberedValue(), rowKeyHash)) {
                G_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            O.d_2.X(composerImpl, rowModifier, setModifier);
            b0.p_2 backShape = V0_2.o(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F,
                    SdpHelperKt.getSdp(15, composerImpl, 6), 0.0F, 11),
                    E.e_2.a(com.google.crypto.tink.shaded.protobuf.e_2.t0(100, composerImpl)));
            // The back action captures only navController, so it is rebuilt only when that
            // instance changes.
            boolean navChanged = composerImpl.changedInstance(navController);
            Object onBack = composerImpl.rememberedValue();
            if (navChanged || onBack == O.m_2.a) {
                onBack = new NavigateAction(navController, 0);
                composerImpl.updateRememberedValue(onBack);
            }
            b0.p_2 backButton = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(backShape,
                    false, null, (k6.a_2) onBack, 7), SdpHelperKt.getSdp(5, composerImpl, 6));
            // The back image gets an empty content description string and the flag pair 24624 and
            // 104 shared by the other images in this file.
            com.google.crypto.tink.shaded.protobuf.g_2.b(P6.g_2.O(2131165410, composerImpl, 0), "", backButton, null,
                    y0.j_2.e, 0.0F, null, composerImpl, 24624, 104);
            // end(true) closes the row node; the column that follows is a sibling of the row
            // inside the outer box, not its child.
            composerImpl.end(true);
            // column node with the texts
            b0.p_2 columnSize = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            b0.e_2 horizontalAlignment = b0.b_2.w;
            x.x_2 columnPolicy = x.v_2.a(x.j_2.c, horizontalAlignment, composerImpl, 48);
            int columnKeyHash = composerImpl.compoundKeyHash;
            m0_2 columnLocals = composerImpl.getCurrentCompositionLocalMap();
            b0.p_2 columnModifier = b0.a_2.d(composerImpl, columnSize);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            O.d_2.X(composerImpl, columnPolicy, setMeasurePolicy);
            O.d_2.X(composerImpl, columnLocals, setLocals);
            if (composerImpl.inserting || !Objects.equals(composerImpl.rememberedValue(), columnKeyHash)) {
                G_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            O.d_2.X(composerImpl, columnModifier, setModifier);
            // Three texts follow in order. The title uses 21 ssp with getSdp(10) in its padding,
            // the subtitle 25 ssp, and the description 13 ssp with 50 sdp and 20 sdp padding
            // values. Title and subtitle share AppColors.titleText.
            String title = H_2.O(2131820620, composerImpl);
            long titleColor = AppColors.titleText;
            b0.p_2 titlePadding = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F,
                    SdpHelperKt.getSdp(10, composerImpl, 6), 0.0F, 0.0F, 13);
            O0.s_2 titleFont = s0.c_2.d(P6.g_2.b(2131230723));
            O0.A_2 titleWeight = O0.A_2.p;
            r1_2.b(title, titlePadding, titleColor, SdpHelperKt.getSsp(21, composerImpl, 6), null, titleWeight,
                    titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130960);
            String subtitle = H_2.O(2131820598, composerImpl);
            O0.s_2 subtitleFont = s0.c_2.d(P6.g_2.b(2131230721));
            O0.A_2 subtitleWeight = O0.A_2.r;
            r1_2.b(subtitle, null, titleColor, SdpHelperKt.getSsp(25, composerImpl, 6), null, subtitleWeight,
                    subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130962);
            String description = H_2.O(2131820572, composerImpl);
            long descriptionColor = AppColors.descriptionText;
            float topPadding = SdpHelperKt.getSdp(20, composerImpl, 6);
            b0.p_2 descriptionPadding = androidx.compose.foundation.layout.a_2.n(modifier,
                    SdpHelperKt.getSdp(50, composerImpl, 6), topPadding, SdpHelperKt.getSdp(50, composerImpl, 6), 0.0F,
                    8);
            O0.s_2 descriptionFont = s0.c_2.d(P6.g_2.b(2131230724));
            O0.A_2 descriptionWeight = O0.A_2.o;
            r1_2.b(description, descriptionPadding, descriptionColor, SdpHelperKt.getSsp(13, composerImpl, 6), null,
                    descriptionWeight, descriptionFont, 0L, null, new U0.i(3), 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196992, 0, 130448);
            // The first end(true) closes the column node and the second the outer box node.
            composerImpl.end(true);
            composerImpl.end(true);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // NavigationContentRenderer gets changed, tag 0 and navController.
            scope.block = new NavigationContentRenderer(changed, 0, navController);
        }
    }

    /**
     * Lays out the screen as a column over a background made from two AppColors values. Three
     * full-width boxes pass through x.y_2.a with 0.2, 0.6 and 0.2 and hold the header, the device
     * list and the scan button.
     */
    public static final void showScreenContent(int changed, Composer composer, S1.A_2 navController,
            TvDevicesViewModel viewModel) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1058941498);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(viewModel) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            b0.m_2 modifier = b0.m_2.j;
            // j1_2.C combines the modifier with both colors; f0_2.a then applies field f of
            // x.b_2.e(composer) to it.
            b0.p_2 background = j1_2.C(modifier, AppColors.backgroundPrimary, AppColors.backgroundSecondary);
            WeakHashMap insetsHolders = d0_2.u;
            b0.p_2 paddedBackground = f0_2.a(background, x.b_2.e(composerImpl).f);
            // outer column node
            x.x_2 columnPolicy = x.v_2.a(x.j_2.c, b0.b_2.v, composerImpl, 0);
            int columnKeyHash = composerImpl.compoundKeyHash;
            m0_2 columnLocals = composerImpl.getCurrentCompositionLocalMap();
            b0.p_2 columnModifier = b0.a_2.d(composerImpl, paddedBackground);
            A0.n_2 nodeFactory = A0.i.b;
            boolean validApplier = composerImpl.applier instanceof Applier;
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            A0.h_2 setMeasurePolicy = A0.i.f;
            O.d_2.X(composerImpl, columnPolicy, setMeasurePolicy);
            A0.h_2 setLocals = A0.i.e;
            O.d_2.X(composerImpl, columnLocals, setLocals);
            A0.h_2 setKeyHash = A0.i.i;
            if (composerImpl.inserting || !Objects.equals(composerImpl.rememberedValue(), columnKeyHash)) {
                G_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            A0.h_2 setModifier = A0.i.c;
            O.d_2.X(composerImpl, columnModifier, setModifier);
            // header box
            b0.p_2 headerWeight = x.y_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.2F);
            b0.g_2 boxAlignment = b0.b_2.j;
            y0.H_2 headerPolicy = x.o_2.e(boxAlignment, false);
            int headerKeyHash = composerImpl.compoundKeyHash;
            m0_2 headerLocals = composerImpl.getCurrentCompositionLocalMap();
            b0.p_2 headerModifier = b0.a_2.d(composerImpl, headerWeight);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            O.d_2.X(composerImpl, headerPolicy, setMeasurePolicy);
            O.d_2.X(composerImpl, headerLocals, setLocals);
            if (composerImpl.inserting || !Objects.equals(composerImpl.rememberedValue(), headerKeyHash)) {
                G_2.t(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            O.d_2.X(composerImpl, headerModifier, setModifier);
            // dirty & 0xe forwards navController's flags, which are slot 0 in showHeader as well.
            showHeader(navController, composerImpl, dirty & 0xe);
            composerImpl.end(true);
            // device list box
            b0.p_2 listWeight = x.y_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.6F);
            y0.H_2 listPolicy = x.o_2.e(boxAlignment, false);
            int listKeyHash = composerImpl.compoundKeyHash;
            m0_2 listLocals = composerImpl.getCurrentCompositionLocalMap();
            b0.p_2 listModifier = b0.a_2.d(composerImpl, listWeight);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            O.d_2.X(composerImpl, listPolicy, setMeasurePolicy);
            O.d_2.X(composerImpl, listLocals, setLocals);
            if (composerImpl.inserting || !Objects.equals(composerImpl.rememberedValue(), listKeyHash)) {
                G_2.t(listKeyHash, composerImpl, listKeyHash, setKeyHash);
            }
            O.d_2.X(composerImpl, listModifier, setModifier);
            // viewModel sits in bits 4 to 6 here but in bits 1 to 3 of showDeviceList and
            // showScanButton, so a shift right by 3 moves it. Example: unchanged gives 16 >> 3 =
            // 2, changed gives 32 >> 3 = 4.
            int viewModelFlags = dirty >> 3 & 0xe;
            showDeviceList(viewModel, composerImpl, viewModelFlags);
            composerImpl.end(true);
            // scan button box
            b0.p_2 buttonWeight = x.y_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.2F);
            y0.H_2 buttonPolicy = x.o_2.e(boxAlignment, false);
            int buttonKeyHash = composerImpl.compoundKeyHash;
            m0_2 buttonLocals = composerImpl.getCurrentCompositionLocalMap();
            b0.p_2 buttonModifier = b0.a_2.d(composerImpl, buttonWeight);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            O.d_2.X(composerImpl, buttonPolicy, setMeasurePolicy);
            O.d_2.X(composerImpl, buttonLocals, setLocals);
            if (composerImpl.inserting || !Objects.equals(composerImpl.rememberedValue(), buttonKeyHash)) {
                G_2.t(buttonKeyHash, composerImpl, buttonKeyHash, setKeyHash);
            }
            O.d_2.X(composerImpl, buttonModifier, setModifier);
            // The same shifted flags are reused, since viewModel is slot 0 of showScanButton too.
            showScanButton(viewModel, composerImpl, viewModelFlags);
            composerImpl.end(true);
            // The first end(true) closes the button box and the second the outer column; each node
            // opened above needs exactly one end(true).
            composerImpl.end(true);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdater(navController, viewModel, changed, 1);
        }
    }

    /**
     * Hands a remembered ConnectTvCoroutine to O.d_2.f, keyed on the current selection value. The
     * coroutine receives viewModel, the context, navController and the selection state holder.
     */
    public static final void handleConnectionState(int changed, Composer composer, S1.A_2 navController,
            TvDevicesViewModel viewModel) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(509221688);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // viewModel is slot 0 and navController slot 1, the reverse of showScreenContent; that is
        // why showTvDevicesScreen shifts the flags before calling here.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(navController) ? 32 : 16) : dirty)
                & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            b0_2 selectionState = H_2.A(viewModel.deviceManager.selectionState, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The key is the selection value read now, so each new selection value reaches O.d_2.f
            // as a new key.
            Object key = selectionState.getValue();
            // The coroutine is rebuilt when viewModel, context or navController differ by
            // identity, or when the state holder differs by equals. Otherwise the cached object is
            // passed with the new key.
            boolean effectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(navController) | composerImpl.changed(selectionState);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == O.m_2.a) {
                ConnectTvCoroutine coroutine = new ConnectTvCoroutine(viewModel, context, navController,
                        selectionState, null);
                composerImpl.updateRememberedValue(coroutine);
                effect = coroutine;
            }
            O.d_2.f(composerImpl, key, (k6.e_2) effect);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This ScopeUpdater constructor takes viewModel before navController and no tag,
            // unlike the four-argument form used by the screen functions.
            scope.block = new ScopeUpdater(viewModel, navController, changed);
        }
    }

    /**
     * Hands a remembered UpdateLoadingCoroutine capturing loading and viewModel to O.d_2.f, with
     * loading as the key.
     */
    public static final void updateLoading(TvDevicesViewModel viewModel, boolean loading, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1039778322);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // changed(loading) compares the boolean by value; 32 marks it as changed, 16 as the
            // same.
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Boolean key = loading;
            // (dirty & 0x70) == 32 is true when loading was reported as changed; a new viewModel
            // instance also rebuilds the coroutine, so the cached object holds the current loading
            // value and view model.
            boolean effectChanged = (dirty & 0x70) == 32 | composerImpl.changedInstance(viewModel);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == O.m_2.a) {
                effect = new UpdateLoadingCoroutine(loading, viewModel, null);
                composerImpl.updateRememberedValue(effect);
            }
            O.d_2.f(composerImpl, key, (k6.e_2) effect);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LoadingUpdater(viewModel, loading, changed);
        }
    }

    /**
     * Draws one device entry: a clickable shaped box with a background image chosen by connection
     * state, a row with an icon and the name and address texts, and a status box with a check
     * image when connected and a progress indicator when connecting.
     */
    public static final void showDeviceItem(Device device, Device connectedDevice, Device connectingDevice,
            k6.c_2 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-32787370);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(device) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(connectedDevice) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(connectingDevice) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // Mask 0x493 keeps the force bit and the low bit of all four slots. With every slot
        // unchanged, dirty is 2 + 16 + 128 + 1024 = 1170, and the item can be skipped.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int isConnected;
            // A device counts as connected or connecting only when the matching argument is
            // non-null and has an equal id.
            if (connectedDevice != null && Objects.equals(device.getId(), connectedDevice.getId())) {
                isConnected = 1;
            } else {
                isConnected = 0;
            }
            int isConnecting = connectingDevice != null && Objects.equals(device.getId(), connectingDevice.getId())
                    ? 1 : 0;
            // isConnected picks between two drawable resources; connecting alone does not change
            // the background.
            int backgroundRes = isConnected != 0 ? 2131165720 : 2131165751;
            b0.m_2 modifier = b0.m_2.j;
            b0.p_2 itemShape = V0_2.o(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(modifier,
                    0.9F), 0.0F, SdpHelperKt.getSdp(7, composerImpl, 6), 0.0F, 0.0F, 13),
                    SdpHelperKt.getSdp(70, composerImpl, 6)), E.e_2.a(20));
            // The click wrapper captures onClick and device. It is rebuilt when device changed
            // (value 4 in slot 0) or onClick changed (value 2048 in slot 3), the latter by
            // identity.
            int clickChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object itemClick = composerImpl.rememberedValue();
            if (clickChanged != 0 || itemClick == O.m_2.a) {
                itemClick = new DeviceItemClick(onClick, device, 0);
                composerImpl.updateRememberedValue(itemClick);
            }
            // j1_2.k receives the shaped modifier and the remembered DeviceItemClick; the item box
            // node below uses the result as its modifier.
            b0.p_2 clickableItem = j1_2.k(itemShape, (k6.a_2) itemClick);
            // item box node
            b0.g_2 boxAlignment = b0.b_2.j;
            y0.H_2 boxPolicy = x.o_2.e(boxAlignment, false);
            int boxKeyHash = composerImpl.compoundKeyHash;
            m0_2 boxLocals = composerImpl.getCurrentCompositionLocalMap();
            b0.p_2 boxModifier = b0.a_2.d(composerImpl, clickableItem);
            A0.n_2 nodeFactory = A0.i.b;
            boolean validApplier = composerImpl.applier instanceof Applier;
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            A0.h_2 setMeasurePolicy = A0.i.f;
            O.d_2.X(composerImpl, boxPolicy, setMeasurePolicy);
            A0.h_2 setLocals = A0.i.e;
            O.d_2.X(composerImpl, boxLocals, setLocals);
            A0.h_2 setKeyHash = A0.i.i;
            if (composerImpl.inserting || !Objects.equals(composerImpl.rememberedValue(), boxKeyHash)) {
                G_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            A0.h_2 setModifier = A0.i.c;
            O.d_2.X(composerImpl, boxModifier, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The background image fills the item box through the box scope's a call with
            // b0.b_2.n.
            b0.p_2 backgroundModifier = boxScope.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    b0.b_2.n);
            com.google.crypto.tink.shaded.protobuf.g_2.b(P6.g_2.O(backgroundRes, composerImpl, 0), "",
                    backgroundModifier, null, y0.j_2.g, 0.0F, null, composerImpl, 24624, 104);
            // row node with icon and texts
            b0.p_2 rowSize = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.l(modifier,
                    SdpHelperKt.getSdp(15, composerImpl, 6), 0.0F, 2), 1.0F);
            b0.f_2 verticalAlignment = b0.b_2.t;
            W_2 rowPolicy = layout.V_2.a(x.j_2.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = composerImpl.compoundKeyHash;
            m0_2 rowLocals = composerImpl.getCurrentCompositionLocalMap();
            b0.p_2 rowModifier = b0.a_2.d(composerImpl, rowSize);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            O.d_2.X(composerImpl, rowPolicy, setMeasurePolicy);
            O.d_2.X(composerImpl, rowLocals, setLocals);
            if (composerImpl.inserting || !Objects.equals(composerImpl.rememberedValue(), rowKeyHash)) {
                G_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            O.d_2.X(composerImpl, rowModifier, setModifier);
            b0.p_2 iconSize = androidx.compose.foundation.layout.c_2.e(modifier, SdpHelperKt.getSdp(35, composerImpl, 6));
            com.google.crypto.tink.shaded.protobuf.g_2.b(P6.g_2.O(2131165408, composerImpl, 0), "", iconSize, null,
                    y0.j_2.c, 0.0F, null, composerImpl, 24624, 104);
            // column node with name and address
            b0.p_2 textColumnSize = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F),
                    SdpHelperKt.getSdp(10, composerImpl, 6), 0.0F, 0.0F, 0.0F, 14);
            x.x_2 columnPolicy = x.v_2.a(x.j_2.d, b0.b_2.v, composerImpl, 6);
            int columnKeyHash = composerImpl.compoundKeyHash;
            m0_2 columnLocals = composerImpl.getCurrentCompositionLocalMap();
            b0.p_2 columnModifier = b0.a_2.d(composerImpl, textColumnSize);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            O.d_2.X(composerImpl, columnPolicy, setMeasurePolicy);
            O.d_2.X(composerImpl, columnLocals, setLocals);
            if (composerImpl.inserting || !Objects.equals(composerImpl.rememberedValue(), columnKeyHash)) {
                G_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            O.d_2.X(composerImpl, columnModifier, setModifier);
            String name = device.getName();
            long nameColor = AppColors.deviceNameText;
            O0.s_2 nameFont = s0.c_2.d(P6.g_2.b(2131230721));
            O0.A_2 nameWeight = O0.A_2.r;
            r1_2.b(name, null, nameColor, SdpHelperKt.getSsp(14, composerImpl, 6), null, nameWeight, nameFont, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130962);
            String address = device.getIpAddress();
            // A null address becomes an empty string, so the text call always gets a non-null
            // value.
            String addressText = address == null ? "" : address;
            long addressColor = AppColors.deviceAddressText;
            O0.s_2 addressFont = s0.c_2.d(P6.g_2.b(2131230724));
            O0.A_2 addressWeight = O0.A_2.o;
            // The address text differs from the name text in the argument set to 1 and in the flag
            // values 3072 and 122770.
            r1_2.b(addressText, null, addressColor, SdpHelperKt.getSsp(10, composerImpl, 6), null, addressWeight,
                    addressFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 196992, 3072, 122770);
            // The first end(true) closes the text column and the second the row. The status box
            // below is a sibling of the row inside the item box.
            composerImpl.end(true);
            composerImpl.end(true);
            // status box with check mark or progress indicator
            b0.p_2 statusAlign = boxScope.a(modifier, b0.b_2.o);
            y0.H_2 statusPolicy = x.o_2.e(boxAlignment, false);
            int statusKeyHash = composerImpl.compoundKeyHash;
            m0_2 statusLocals = composerImpl.getCurrentCompositionLocalMap();
            b0.p_2 statusModifier = b0.a_2.d(composerImpl, statusAlign);
            if (!validApplier) {
                O.d_2.L();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            O.d_2.X(composerImpl, statusPolicy, setMeasurePolicy);
            O.d_2.X(composerImpl, statusLocals, setLocals);
            if (composerImpl.inserting || !Objects.equals(composerImpl.rememberedValue(), statusKeyHash)) {
                G_2.t(statusKeyHash, composerImpl, statusKeyHash, setKeyHash);
            }
            O.d_2.X(composerImpl, statusModifier, setModifier);
            // The check image and the progress indicator are decided separately, so an item that
            // is both connected and connecting shows both.
            if (isConnected != 0) {
                composerImpl.startReplaceGroup(-475817165);
                b0.p_2 checkSize = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F,
                        0.0F, SdpHelperKt.getSdp(18, composerImpl, 6), 0.0F, 11),
                        SdpHelperKt.getSdp(12, composerImpl, 6));
                com.google.crypto.tink.shaded.protobuf.g_2.b(P6.g_2.O(2131165737, composerImpl, 0), "", checkSize,
                        null, y0.j_2.b, 0.0F, null, composerImpl, 24624, 104);
            } else {
                // An empty group keeps the slot layout the same when no check image is drawn.
                composerImpl.startReplaceGroup(-485956552);
            }
            composerImpl.end(false);
            if (isConnecting != 0) {
                composerImpl.startReplaceGroup(-475438996);
                // The progress indicator uses AppColors.progressIndicator with a 2 sdp argument
                // and an 18 sdp size.
                o0_2.a(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F,
                        SdpHelperKt.getSdp(15, composerImpl, 6), 0.0F, 11), SdpHelperKt.getSdp(18, composerImpl, 6)),
                        AppColors.progressIndicator, SdpHelperKt.getSdp(2, composerImpl, 6), 0L, 0, composerImpl, 48);
            } else {
                composerImpl.startReplaceGroup(-485956552);
            }
            composerImpl.end(false);
            // The first end(true) closes the status box and the second the item box.
            composerImpl.end(true);
            composerImpl.end(true);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // DeviceItemUpdater receives all four arguments and the original changed;
            // showDeviceItems uses a six-argument form of the same class.
            scope.block = new DeviceItemUpdater(device, connectedDevice, connectingDevice, onClick, changed);
        }
    }

    /**
     * Builds a remembered DeviceItemsContent over devices, the connected and connecting devices
     * and viewModel. It passes that content, a full-width modifier with a getSdp(15) top value and
     * b0.b_2.w to e_2.e.
     */
    public static final void showDeviceItems(TvDevicesViewModel viewModel, List devices, Device connectedDevice,
            Device connectingDevice, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1391729192);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // devices is compared by identity, so a new list object counts as a change.
            dirty |= composerImpl.changedInstance(devices) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(connectedDevice) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(connectingDevice) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            b0.p_2 listModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.c(b0.m_2.j, 1.0F), 0.0F,
                    SdpHelperKt.getSdp(15, composerImpl, 6), 0.0F, 0.0F, 13);
            b0.e_2 horizontalAlignment = b0.b_2.w;
            // The content is rebuilt when the list instance changes, when either device slot
            // reports a change (256 for connectedDevice, 2048 for connectingDevice), or when
            // viewModel changes by identity. A list changed in place keeps its identity and does
            // not rebuild it here.
            boolean contentChanged = composerImpl.changedInstance(devices) | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(viewModel);
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == O.m_2.a) {
                DeviceItemsContent items = new DeviceItemsContent(devices, connectedDevice, connectingDevice, viewModel,
                        0);
                composerImpl.updateRememberedValue(items);
                content = items;
            }
            com.google.crypto.tink.shaded.protobuf.e_2.e(listModifier, null, null, false, null, horizontalAlignment,
                    null, false, (k6.c_2) content, composerImpl, 196608);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The updater holds all four arguments, the original changed and tag 0.
            scope.block = new DeviceItemUpdater(viewModel, devices, connectedDevice, connectingDevice, changed, 0);
        }
    }
}
