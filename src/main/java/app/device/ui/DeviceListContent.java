/*
 * Item content lambda for a lazy device list: for each index it looks up the device, remembers a
 * click handler and draws the row through DeviceScreenKt.showDeviceItem with the selected and
 * clicked devices.
 */
package app.device.ui;

import device.Device;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerKeys;

import X5.Unit;

import java.util.List;

import functions.Function1;
import functions.Function4;
import jvm.Lambda;
import lazy.LazyItemScope;

public final class DeviceListContent extends Lambda implements Function4 {

    public final List devices;

    public final Device selectedDevice;

    public final Device clickedDevice;

    public final TvDevicesViewModel viewModel;

    public DeviceListContent(Device selectedDevice, Device clickedDevice, TvDevicesViewModel viewModel, List list) {
        super(4);
        this.devices = list;
        this.selectedDevice = selectedDevice;
        this.clickedDevice = clickedDevice;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object obj5;
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Records whether items changed, 4 if the composer sees a change and 2 if not, unless the
        // caller already set bits in mask 6.
        if ((intValue2 & 6) == 0) {
            intValue2 = (((ComposerImpl) composer).changed(items) ? 4 : 2) | intValue2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composer).changedInt(intValue) ? 32 : 16;
        }
        // The masked value is 146 when items is unchanged (2), index is unchanged (16), bit 128 is
        // set in the incoming flags and bit 1 is clear; even then the body is skipped only if the
        // composer is also skipping.
        if ((intValue2 & 147) == 146) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The index comes from the lazy list, so it must lie within devices or get throws.
        Device device = (Device) this.devices.get(intValue);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startReplaceableGroup(614325322);
        TvDevicesViewModel viewModel = this.viewModel;
        // The click handler is rebuilt only when the view model instance or the clicked device
        // changed, or when nothing is remembered yet; otherwise the same DeviceClickCallback is
        // reused across recompositions.
        boolean changed = composerImpl2.changedInstance(viewModel) | composerImpl2.changed(this.clickedDevice);
        Object rememberedValue = composerImpl2.rememberedValue();
        if (changed || rememberedValue == ComposerKeys.Empty) {
            obj5 = new DeviceClickCallback(viewModel, 0, this.clickedDevice);
            composerImpl2.updateRememberedValue(obj5);
        } else {
            obj5 = rememberedValue;
        }
        DeviceScreenKt.showDeviceItem(device, this.selectedDevice, this.clickedDevice, (Function1) obj5, composerImpl2, 0);
        composerImpl2.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }
}
