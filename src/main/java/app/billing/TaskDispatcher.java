/*
 * Dispatches several unrelated callbacks through one class whose classId, fixed at construction,
 * picks the branch that most methods run, so each instance acts as one particular handler. The
 * billing handlers log Play Billing results and, on success, write product or purchase lists into
 * static fields of BillingPurchaseManager before asking it to refresh state and acknowledge
 * purchases. parseKey rebuilds Tink keys from their serialized protobuf form after checking type
 * URL, version, sizes and output prefix. createMac returns a MacPrimitive only when a FipsMode
 * check passes. The remaining methods adjust text-selection handles, read transport contexts from
 * SQLite, apply a piecewise curve or its inverse, and match descriptors.
 */
package app.billing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import billing.BillingPurchaseManager;
import bytes.ByteSequence;
import checks.Guard;
import codec.PriorityCodec;
import collections.ListUtil;
import colorspace.TransferFunction;
import common.Channel;
import common.FlexBuilder;
import crypto.ChaChaKey;
import crypto.EaxParams;
import crypto.GcmParams;
import crypto.GcmSivParams;
import crypto.KeyBuilder;
import crypto.KeyVariant;
import crypto.XChaChaKey;
import events.ContextRecord;
import geom.Descriptor;
import app.holder.MultiHolder;
import keys.BaseKey;
import layout.LayoutResult;
import listeners.BillingListener;
import mac.CmacKey;
import mac.CmacParams;
import mac.CmacVariants;
import mac.HmacKeyData;
import mac.HmacMappings;
import mac.HmacParams;
import mac.MacConstants;
import macimpl.MacPrimitive;
import offers.PhaseList;
import playbilling.BillingStatus;
import playbilling.OneTimeOffer;
import playbilling.PricingPhase;
import playbilling.ProductInfo;
import playbilling.SubscriptionOffer;
import proto.ChaChaKeyProto;
import proto.CmacKeyProto;
import proto.EaxKeyProto;
import proto.GcmKeyProto;
import proto.GcmSivKeyProto;
import proto.HmacKeyProto;
import proto.PrefixType;
import proto.XChaChaKeyProto;
import secret.SecretHolder;
import selection.SelectionInput;
import serial.ProtoKeyData;
import serial.SerializedKey;
import storage.StoreFunction;
import support.ServiceLocator;
import app.telemetry.FipsMode;
import text.BoundaryKind;
import text.HandleAnchor;
import text.HandleRange;
import text.SelectableInfo;
import textutil.TextBreaks;
import transforms.FloatTransform;

import com.android.billingclient.api.Purchase;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements four interfaces, but an instance is only meaningful for the methods whose branch its
 * classId picks. An id without an explicit case falls to each method's default branch, so classId
 * 0 (DEFAULT_CLASS_ID) parses HMAC keys, returns curve inputs unchanged and runs the subscription
 * variants of the billing handlers.
 */
public final class TaskDispatcher implements FloatTransform, StoreFunction, BillingListener, TransferFunction {
    public static final int DEFAULT_CLASS_ID = 0;
    /**
     * The only instance state: every switch below reads it and nothing changes it, so two
     * instances with the same id behave identically.
     */
    public final int classId;

    public TaskDispatcher(int i) {
        this.classId = i;
    }

    /**
     * Static purchase-update handler that needs no classId. billingResult goes through
     * Guard.requireParam before use. For code 0 the purchases are filed. Code 1 (canceled), code 5
     * (developer error) and code 7 (already owned) only log. Any other nonzero code returns after
     * the first debug line.
     */
    public static void onPurchaseUpdate(BillingStatus billingResult, List list) {
        Guard.requireParam(billingResult, "billingResult");
        String str = BillingPurchaseManager.TAG;
        StringBuilder sb = new StringBuilder("addPurchaseUpdateListener: Response Code: ");
        sb.append(billingResult.responseCode);
        sb.append(",   Debug Message: ");
        sb.append(billingResult.debugMessage);
        Log.d(str, sb.toString());
        // Stays 0 for a null list, so the count line logs 0 before the re-query below.
        int i = 0;
        int i2 = billingResult.responseCode;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 5) {
                    Log.e(str, "addPurchaseUpdateListener: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The product ID must match and the APK you are using must be signed with release keys.");
                    return;
                } else {
                    if (i2 != 7) {
                        return;
                    }
                    Log.i(str, "addPurchaseUpdateListener: The user already owns this item");
                    return;
                }
            }
            Log.i(str, "addPurchaseUpdateListener: User canceled the purchase");
            return;
        }
        StringBuilder sb2 = new StringBuilder("addPurchaseUpdateListener: No. Of Purchases: ");
        if (list != null) {
            i = list.size();
        }
        sb2.append(i);
        Log.d(str, sb2.toString());
        // A null list on success overwrites neither stored list; queryPurchases is called instead,
        // and filing happens only when a list is present.
        if (list == null) {
            BillingPurchaseManager.queryPurchases();
            return;
        }
        // The result of the last purchase decides whether the list is treated as in-app or subscription purchases.
        Iterator it = list.iterator();
        // Worked case: with pendingConsumptions [a] and purchases P1 with products [a] and P2 with
        // products [b], P1 sets z true, then P2 resets it to false and finds no match, so the
        // whole list is filed as subscriptions. An empty purchase list or an empty
        // pendingConsumptions leaves z false, which also chooses the subscription branch.
        boolean z = false;
        while (it.hasNext()) {
            Purchase next = (Purchase) it.next();
            // Each purchase tests the pending product ids in order, and z is reset to false for
            // every id. The inner break stops the search at the first id that appears in the
            // purchase's product list from next.a().
            for (String productId : (ArrayList<String>) BillingPurchaseManager.pendingConsumptions) {
                z = false;
                ArrayList products = next.a();
                Iterator it2 = products.iterator();
                while (it2.hasNext()) {
                    if (Guard.equal((String) it2.next(), productId)) {
                        z = true;
                        break;
                    }
                }
                if (z) {
                    break;
                }
            }
        }
        // Both branches store only the list returned by filterPendingPurchases, call
        // updatePurchaseState after the store so the update runs against the new list, and then
        // pass the full unfiltered list to acknowledgePurchases.
        if (z) {
            BillingPurchaseManager.inAppPurchases = BillingPurchaseManager.filterPendingPurchases(list);
            BillingPurchaseManager.updatePurchaseState();
            BillingPurchaseManager.acknowledgePurchases(list);
        } else {
            BillingPurchaseManager.subscriptionPurchases = BillingPurchaseManager.filterPendingPurchases(list);
            BillingPurchaseManager.updatePurchaseState();
            BillingPurchaseManager.acknowledgePurchases(list);
        }
    }

    /**
     * Identity for every classId: the argument is returned as is.
     */
    @Override
    public float passThroughFloat(float f) {
        return f;
    }

    /**
     * Rebuilds a typed key from a ProtoKeyData record, with the algorithm chosen by classId: 12
     * EAX, 13 GCM, 14 GCM-SIV, 15 ChaCha20-Poly1305, 16 XChaCha20-Poly1305, 21 CMAC, and any other
     * id HMAC. Each branch checks the type URL, parses the protobuf value, accepts only version 0,
     * maps the output prefix type to a variant and hands the key bytes and idRequirement to a
     * builder. An argument that is not a ProtoKeyData fails at the cast with ClassCastException.
     */
    public BaseKey parseKey(SerializedKey proto) throws GeneralSecurityException {
        ProtoKeyData serialization = (ProtoKeyData) proto;
        switch (this.classId) {
            case 12: {
                // The type URL check sits outside the try, so a mismatch surfaces as
                // IllegalArgumentException rather than as the GeneralSecurityException that parse
                // failures become.
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    EaxKeyProto keyProto = EaxKeyProto.parseFrom(serialization.value, com.google.crypto.tink.shaded.protobuf.q_2.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Kept only when the prefix ordinal is 3; every other accepted ordinal
                    // overwrites it below.
                    KeyVariant variant = KeyVariant.EAX_NO_PREFIX;
                    int keySize = keyProto.getKeyValue().size();
                    // Checks run in order: key size, then IV size, then prefix. A 20-byte key
                    // therefore throws InvalidAlgorithmParameterException whatever its IV size or
                    // prefix.
                    if (keySize == 16 || keySize == 24 || keySize == 32) {
                        int ivSize = keyProto.getParams().getIvSize();
                        if (ivSize == 12 || ivSize == 16) {
                            PrefixType prefixType = serialization.outputPrefixType;
                            // Ordinal 1 gives the TINK variant, 2 and 4 both give CRUNCHY, and 3
                            // keeps NO_PREFIX. Any other ordinal, including 0, throws with the
                            // prefix type's code in the message.
                            int ordinal = prefixType.ordinal();
                            if (ordinal == 1) {
                                variant = KeyVariant.EAX_TINK;
                            } else if (ordinal == 2) {
                                variant = KeyVariant.EAX_CRUNCHY;
                            } else if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.code());
                                }
                                variant = KeyVariant.EAX_CRUNCHY;
                            }
                            // Only the key and IV sizes come from the serialized key; the tag size
                            // is always 16 bytes in this branch.
                            EaxParams parameters = new EaxParams(keySize, ivSize, 16, variant);
                            // Serves as the key builder: primary holds the parameters, secondary
                            // the key bytes wrapped in a SecretHolder, and tertiary the
                            // idRequirement. All three are filled in before buildKey combines
                            // them.
                            MultiHolder multiHolder = new MultiHolder(29, false);
                            multiHolder.secondary = null;
                            multiHolder.tertiary = null;
                            multiHolder.primary = parameters;
                            byte[] byteArray = keyProto.getKeyValue().l();
                            multiHolder.secondary = new SecretHolder(ByteSequence.copyOf(byteArray));
                            multiHolder.tertiary = serialization.idRequirement;
                            return multiHolder.buildKey();
                        }
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                    }
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                } catch (com.google.crypto.tink.shaded.protobuf.E_2 e) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            }
            case 13: {
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    GcmKeyProto keyProto = GcmKeyProto.parseFrom(serialization.value, com.google.crypto.tink.shaded.protobuf.q_2.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    KeyVariant variant = KeyVariant.GCM_NO_PREFIX;
                    int keySize = keyProto.getKeyValue().size();
                    // AES keys of 16, 24 and 32 bytes are accepted. Unlike the EAX branch, this
                    // branch reads no IV size from the serialized parameters.
                    if (keySize == 16 || keySize == 24 || keySize == 32) {
                        PrefixType prefixType = serialization.outputPrefixType;
                        int ordinal = prefixType.ordinal();
                        if (ordinal == 1) {
                            variant = KeyVariant.GCM_TINK;
                        } else if (ordinal == 2) {
                            variant = KeyVariant.GCM_CRUNCHY;
                        } else if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.code());
                            }
                            variant = KeyVariant.GCM_CRUNCHY;
                        }
                        // IV size 12 and tag size 16 are fixed here rather than taken from the
                        // serialized key.
                        GcmParams parameters = new GcmParams(keySize, 12, 16, variant);
                        // In every KeyBuilder that assembles a key, first holds the SecretHolder,
                        // second the idRequirement and third the parameters. The GCM-SIV, CMAC and
                        // HMAC branches use the same layout for their final key.
                        KeyBuilder builder = new KeyBuilder(0);
                        builder.first = null;
                        builder.second = null;
                        builder.third = parameters;
                        byte[] byteArray = keyProto.getKeyValue().l();
                        builder.first = new SecretHolder(ByteSequence.copyOf(byteArray));
                        builder.second = serialization.idRequirement;
                        return builder.buildGcmKey();
                    }
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                } catch (com.google.crypto.tink.shaded.protobuf.E_2 e) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            }
            case 14: {
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    GcmSivKeyProto keyProto = GcmSivKeyProto.parseFrom(serialization.value, com.google.crypto.tink.shaded.protobuf.q_2.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    KeyVariant variant = KeyVariant.GCM_SIV_NO_PREFIX;
                    int keySize = keyProto.getKeyValue().size();
                    // Only 16-byte and 32-byte keys pass. A 24-byte key, which the EAX and GCM
                    // branches accept, is rejected here.
                    if (keySize == 16 || keySize == 32) {
                        PrefixType prefixType = serialization.outputPrefixType;
                        int ordinal = prefixType.ordinal();
                        if (ordinal == 1) {
                            variant = KeyVariant.GCM_SIV_TINK;
                        } else if (ordinal == 2) {
                            variant = KeyVariant.GCM_SIV_CRUNCHY;
                        } else if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.code());
                            }
                            variant = KeyVariant.GCM_SIV_CRUNCHY;
                        }
                        // Carries only key size and variant; this branch sets no IV or tag size.
                        GcmSivParams parameters = new GcmSivParams(keySize, variant);
                        KeyBuilder builder = new KeyBuilder(0);
                        builder.first = null;
                        builder.second = null;
                        builder.third = parameters;
                        byte[] byteArray = keyProto.getKeyValue().l();
                        builder.first = new SecretHolder(ByteSequence.copyOf(byteArray));
                        builder.second = serialization.idRequirement;
                        return builder.buildGcmSivKey();
                    }
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                } catch (com.google.crypto.tink.shaded.protobuf.E_2 e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            case 15: {
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    ChaChaKeyProto keyProto = ChaChaKeyProto.parseFrom(serialization.value, com.google.crypto.tink.shaded.protobuf.q_2.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // No key length is checked in this branch before ChaChaKey.create. Ordinal 3
                    // is mapped explicitly because no default variant is preset.
                    PrefixType prefixType = serialization.outputPrefixType;
                    int ordinal = prefixType.ordinal();
                    KeyVariant variant;
                    if (ordinal == 1) {
                        variant = KeyVariant.CHACHA_TINK;
                    } else if (ordinal == 2) {
                        variant = KeyVariant.CHACHA_CRUNCHY;
                    } else if (ordinal == 3) {
                        variant = KeyVariant.CHACHA_NO_PREFIX;
                    } else {
                        if (ordinal != 4) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.code());
                        }
                        variant = KeyVariant.CHACHA_CRUNCHY;
                    }
                    byte[] byteArray = keyProto.getKeyValue().l();
                    // No separate parameters object is built: the variant, the secret and
                    // idRequirement go straight to ChaChaKey.create.
                    return ChaChaKey.create(variant, new SecretHolder(ByteSequence.copyOf(byteArray)), serialization.idRequirement);
                } catch (com.google.crypto.tink.shaded.protobuf.E_2 e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            }
            case 16: {
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    XChaChaKeyProto keyProto = XChaChaKeyProto.parseFrom(serialization.value, com.google.crypto.tink.shaded.protobuf.q_2.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    PrefixType prefixType = serialization.outputPrefixType;
                    int ordinal = prefixType.ordinal();
                    KeyVariant variant;
                    if (ordinal == 1) {
                        variant = KeyVariant.XCHACHA_TINK;
                    } else if (ordinal == 2) {
                        variant = KeyVariant.XCHACHA_CRUNCHY;
                    } else if (ordinal == 3) {
                        variant = KeyVariant.XCHACHA_NO_PREFIX;
                    } else {
                        if (ordinal != 4) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.code());
                        }
                        variant = KeyVariant.XCHACHA_CRUNCHY;
                    }
                    byte[] byteArray = keyProto.getKeyValue().l();
                    // Mirrors the ChaCha branch; only the type URL, the proto class and the
                    // XChaCha variants differ.
                    return XChaChaKey.create(variant, new SecretHolder(ByteSequence.copyOf(byteArray)), serialization.idRequirement);
                } catch (com.google.crypto.tink.shaded.protobuf.E_2 e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
            case 21: {
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    CmacKeyProto keyProto = CmacKeyProto.parseFrom(serialization.value, com.google.crypto.tink.shaded.protobuf.q_2.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // A first KeyBuilder assembles the CMAC parameters, with first holding the
                    // variant. A second one below assembles the key from those parameters, the
                    // secret and idRequirement.
                    KeyBuilder paramBuilder = new KeyBuilder(0);
                    paramBuilder.second = null;
                    paramBuilder.third = null;
                    paramBuilder.first = MacConstants.CMAC_DEFAULT_VARIANT;
                    // The key size comes from the actual length of the key bytes, and the tag size
                    // from the serialized parameters.
                    paramBuilder.setKeySize(keyProto.getKeyValue().size());
                    paramBuilder.setTagSize(keyProto.getParams().getTagSize());
                    // Replaces the default variant set above with the one derived from the output
                    // prefix type.
                    paramBuilder.first = CmacVariants.fromPrefix(serialization.outputPrefixType);
                    CmacParams parameters = paramBuilder.buildCmacParams();
                    KeyBuilder builder = new KeyBuilder(0);
                    builder.first = null;
                    builder.second = null;
                    builder.third = parameters;
                    byte[] byteArray = keyProto.getKeyValue().l();
                    builder.first = new SecretHolder(ByteSequence.copyOf(byteArray));
                    builder.second = serialization.idRequirement;
                    return builder.buildCmacKey();
                } catch (com.google.crypto.tink.shaded.protobuf.E_2 | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
            default: {
                if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKeyProto keyProto = HmacKeyProto.parseFrom(serialization.value, com.google.crypto.tink.shaded.protobuf.q_2.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Parameter builder for HMAC: first is the key length in bytes, second the tag
                    // size, third the hash type and fourth the variant. The variant starts at a
                    // default and is replaced by the prefix mapping below.
                    FlexBuilder paramBuilder = new FlexBuilder(12, false);
                    paramBuilder.first = null;
                    paramBuilder.second = null;
                    paramBuilder.third = null;
                    paramBuilder.fourth = MacConstants.HMAC_DEFAULT_VARIANT;
                    paramBuilder.first = keyProto.getKeyValue().size();
                    paramBuilder.second = keyProto.getParams().getTagSize();
                    // The serialized hash enum is translated by HmacMappings before the parameters
                    // are built, so an IllegalArgumentException from that translation is converted
                    // by the catch below.
                    paramBuilder.third = HmacMappings.toHashType(keyProto.getParams().getHash());
                    paramBuilder.fourth = HmacMappings.toVariant(serialization.outputPrefixType);
                    HmacParams parameters = paramBuilder.buildHmacParams();
                    KeyBuilder builder = new KeyBuilder(0);
                    builder.first = null;
                    builder.second = null;
                    builder.third = parameters;
                    byte[] byteArray = keyProto.getKeyValue().l();
                    builder.first = new SecretHolder(ByteSequence.copyOf(byteArray));
                    builder.second = serialization.idRequirement;
                    return builder.buildHmacKey();
                } catch (com.google.crypto.tink.shaded.protobuf.E_2 | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
        }
    }

    /**
     * Two unrelated reads chosen by classId. With 17 the argument is an open SQLiteDatabase and
     * the result is a list of context records. With any other id the argument is a Cursor and the
     * result says whether it has rows.
     */
    @Override
    public Object readFromCursor(Object obj) {
        switch (this.classId) {
            case 17:
                // The join with events, combined with DISTINCT, returns each transport context
                // that at least one event refers to exactly once, however many events point at it.
                // Contexts with no events are left out.
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        // For each row, column 1 becomes the backend name, column 2 the priority
                        // and column 3 the extras. An empty result gives an empty list.
                        MultiHolder builder = ContextRecord.newBuilder();
                        builder.setBackendName(cursor.getString(1));
                        // The stored integer is turned back into a priority value by
                        // PriorityCodec.fromValue.
                        builder.tertiary = PriorityCodec.fromValue(cursor.getInt(2));
                        String string = cursor.getString(3);
                        // Extras are stored as Base64 text and decoded with default flags. A null
                        // column stays null and does not become an empty array. Malformed Base64
                        // makes android.util.Base64.decode throw IllegalArgumentException.
                        builder.secondary = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when decoding or building a
                    // record throws part way through the rows.
                    cursor.close();
                }
            default:
                // Boolean.TRUE for one or more rows, FALSE for an empty cursor, boxed to fit the
                // Object return type.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    /**
     * Computes the selection range after a handle change, with the mode chosen by classId. 1 uses
     * the raw start and end offsets, and 2 and 3 snap to word or paragraph boundaries. Any other
     * id adjusts only the dragged handle relative to the previous range.
     */
    public HandleRange adjustRange(SelectionInput input) {
        switch (this.classId) {
            case 1: {
                SelectableInfo info = (SelectableInfo) input.info;
                // The range is marked crossed only when crossStatus() is 1.
                return new HandleRange(info.anchorAt(info.startOffset), info.anchorAt(info.endOffset), input.crossStatus() == 1);
            }
            case 2:
                return ServiceLocator.adjustToBoundary(input, BoundaryKind.WORD);
            case 3:
                return ServiceLocator.adjustToBoundary(input, BoundaryKind.PARAGRAPH);
            default: {
                // With no earlier range there is nothing to adjust, so this falls back to word
                // boundaries, as in case 2.
                HandleRange range = (HandleRange) input.previous;
                if (range == null) {
                    range = ServiceLocator.adjustToBoundary(input, BoundaryKind.WORD);
                } else {
                    SelectableInfo info = (SelectableInfo) input.info;
                    boolean movesStart = input.movesStart;
                    // Old anchor of the handle that moves; compared with its updated position below.
                    HandleAnchor previousAnchor = range.end;
                    HandleAnchor start = range.start;
                    HandleAnchor moved;
                    HandleAnchor end;
                    // Dragging the start replaces range.start with the updated anchor and keeps
                    // the old end. It also switches previousAnchor to the old start, so the
                    // comparison below checks the handle that actually moved. Dragging the end
                    // leaves previousAnchor on the old end.
                    if (movesStart) {
                        moved = ServiceLocator.updateAnchor(input, info, start);
                        end = previousAnchor;
                        previousAnchor = start;
                        start = moved;
                    } else {
                        moved = ServiceLocator.updateAnchor(input, info, previousAnchor);
                        end = moved;
                    }
                    // If the dragged handle's anchor is unchanged, the previous range is returned
                    // as it was, including its crossed flag.
                    if (!Guard.equal(moved, previousAnchor)) {
                        // && binds tighter than ||, so this reads as status 1, or status 3 with
                        // start lying after end by offset. Any other status gives an uncrossed
                        // range.
                        boolean crossed = input.crossStatus() == 1 || input.crossStatus() == 3 && start.offset > end.offset;
                        range = new HandleRange(start, end, crossed);
                        HandleAnchor newStart = range.start;
                        HandleAnchor newEnd = range.end;
                        // A collapsed range is widened to cover at least one character.
                        boolean collapsed;
                        // Within one selectable, equal offsets mean the range is empty.
                        if (newStart.selectableId == newEnd.selectableId) {
                            collapsed = newStart.offset == newEnd.offset;
                        } else {
                            // Across two selectables, an uncrossed range counts as empty when end
                            // sits at offset 0 and start at the full text length of info's layout;
                            // for a crossed range the roles are reversed. For text of length 5,
                            // that is start at 5 and end at 0.
                            boolean rangeCrossed = range.crossed;
                            collapsed = (rangeCrossed ? newStart : newEnd).offset == 0
                                    && ((LayoutResult) info.layout).input.text.value.length() == (rangeCrossed ? newEnd : newStart).offset;
                        }
                        if (collapsed) {
                            String text = ((LayoutResult) info.layout).input.text.value;
                            HandleRange previous = (HandleRange) input.previous;
                            // Widening needs a previous range and non-empty text; otherwise the
                            // collapsed range is returned as it is.
                            if (previous != null && text.length() != 0) {
                                int length = text.length();
                                boolean crossedResult = false;
                                // The branch below is chosen by info.startOffset, not by the
                                // offset of the moved anchor.
                                int offset = info.startOffset;
                                // At offset 0 the dragged handle moves to the position from
                                // TextBreaks.nextBreak(text, 0). Dragging the start this way marks
                                // the range crossed; dragging the end leaves it uncrossed.
                                if (offset == 0) {
                                    int next = TextBreaks.nextBreak(text, 0);
                                    range = movesStart ? HandleRange.copy(range, ServiceLocator.moveAnchor(range.start, info, next), null, true, 2)
                                            : HandleRange.copy(range, null, ServiceLocator.moveAnchor(range.end, info, next), false, 1);
                                } else if (offset == length) {
                                    int before = TextBreaks.previousBreak(text, length);
                                    range = movesStart ? HandleRange.copy(range, ServiceLocator.moveAnchor(range.start, info, before), null, false, 2)
                                            : HandleRange.copy(range, null, ServiceLocator.moveAnchor(range.end, info, before), true, 1);
                                } else {
                                    // Between the two ends, the crossed flag is taken from the
                                    // previous range.
                                    if (previous.crossed) {
                                        crossedResult = true;
                                    }
                                    int target;
                                    // Dragging the start of an uncrossed range gives true XOR
                                    // false, so the start moves to the previous break and stays
                                    // before the end. Dragging the end of an uncrossed range gives
                                    // false and moves the end to the next break. A crossed
                                    // previous range flips both directions.
                                    if (movesStart ^ crossedResult) {
                                        target = TextBreaks.previousBreak(text, offset);
                                    } else {
                                        target = TextBreaks.nextBreak(text, offset);
                                    }
                                    range = movesStart ? HandleRange.copy(range, ServiceLocator.moveAnchor(range.start, info, target), null, crossedResult, 2)
                                            : HandleRange.copy(range, null, ServiceLocator.moveAnchor(range.end, info, target), crossedResult, 1);
                                }
                            }
                        }
                    }
                }
                // Every default path ends here: with a fresh word range, the unchanged previous
                // range, the new range, or its widened copy.
                return range;
            }
        }
    }

    /**
     * Product-details callback: classId 25 handles in-app products and any other id handles
     * subscriptions. Both log the result. Only for response code 0 do they store the list in
     * BillingPurchaseManager, call updateProductDetails and log each product's price; other codes
     * leave the stored products as they were.
     */
    public void onProductDetailsResponse(BillingStatus billingResult, Channel channel) {
        switch (this.classId) {
            case 25:
                Guard.requireParam(billingResult, "billingResult");
                String str = BillingPurchaseManager.TAG;
                List<ProductInfo> list = channel.productDetails;
                // The list from channel.productDetails goes through Guard.requireValue before
                // anything reads it.
                Guard.requireValue(list, "getProductDetailsList(...)");
                String str2 = BillingPurchaseManager.TAG;
                StringBuilder sb = new StringBuilder("onInAppProductDetailsResponse: Response Code: ");
                sb.append(billingResult.responseCode);
                sb.append(",   Debug Message: ");
                sb.append(billingResult.debugMessage);
                Log.d("x3.a", sb.toString());
                if (billingResult.responseCode == 0) {
                    StringBuilder sb2 = new StringBuilder("onInAppProductDetailsResponse: Expected ");
                    // The expected count is the size of pendingConsumptions, the same ids
                    // onPurchaseUpdate matches against. A mismatch is only logged; a short list is
                    // still stored.
                    sb2.append(BillingPurchaseManager.pendingConsumptions.size());
                    sb2.append(", Found ");
                    sb2.append(list.size());
                    sb2.append(" ProductDetails. ");
                    Log.d("x3.a", sb2.toString());
                    // The list is stored before updateProductDetails runs, so the update works on
                    // the new products.
                    BillingPurchaseManager.inAppProducts = list;
                    BillingPurchaseManager.updateProductDetails();
                    for (ProductInfo productInfo : list) {
                        String str3 = productInfo.productId;
                        OneTimeOffer offer = productInfo.oneTimeOffer();
                        // A product without a one-time offer logs a null price.
                        String str4 = offer != null ? offer.formattedPrice : null;
                        StringBuilder message = FipsMode.startMessage("onInAppProductDetailsResponse: ProductId: ", str3, "   ProductType: ");
                        message.append(productInfo.productType);
                        message.append("    Price: ");
                        message.append(str4);
                        Log.d("x3.a", message.toString());
                    }
                    return;
                }
                return;
            default:
                Guard.requireParam(billingResult, "billingResult");
                String str5 = BillingPurchaseManager.TAG;
                List<ProductInfo> list2 = channel.productDetails;
                Guard.requireValue(list2, "getProductDetailsList(...)");
                String str6 = BillingPurchaseManager.TAG;
                StringBuilder sb3 = new StringBuilder("onSubscriptionsProductDetailsResponse: Response Code: ");
                sb3.append(billingResult.responseCode);
                sb3.append(",   Debug Message: ");
                sb3.append(billingResult.debugMessage);
                Log.d("x3.a", sb3.toString());
                if (billingResult.responseCode == 0) {
                    StringBuilder sb4 = new StringBuilder("onSubscriptionsProductDetailsResponse: Expected ");
                    // Subscriptions are counted against pendingAcknowledgements instead of
                    // pendingConsumptions.
                    sb4.append(BillingPurchaseManager.pendingAcknowledgements.size());
                    sb4.append(", Found ");
                    sb4.append(list2.size());
                    sb4.append(" ProductDetails. ");
                    Log.d("x3.a", sb4.toString());
                    BillingPurchaseManager.subscriptionProducts = list2;
                    BillingPurchaseManager.updateProductDetails();
                    for (ProductInfo productInfo2 : list2) {
                        String str7 = productInfo2.productId;
                        ArrayList offers = productInfo2.subscriptionOffers;
                        SubscriptionOffer offer2;
                        PhaseList phases;
                        ArrayList phaseItems;
                        PricingPhase phase;
                        String str8;
                        // The logged price is that of the first pricing phase of the first
                        // subscription offer. It is null when any link in that chain is null,
                        // including when ListUtil.firstOrNull yields null; no exception is thrown
                        // in that case.
                        if (offers != null && (offer2 = (SubscriptionOffer) ListUtil.firstOrNull(offers)) != null
                                && (phases = offer2.pricingPhases) != null && (phaseItems = phases.items) != null
                                && (phase = (PricingPhase) ListUtil.firstOrNull(phaseItems)) != null) {
                            str8 = phase.formattedPrice;
                        } else {
                            str8 = null;
                        }
                        StringBuilder message2 = FipsMode.startMessage("onSubscriptionsProductDetailsResponse: ProductId: ", str7, "   ProductType: ");
                        message2.append(productInfo2.productType);
                        message2.append("    Price: ");
                        message2.append(str8);
                        Log.d("x3.a", message2.toString());
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Query-purchases callback: classId 26 files the result as in-app purchases and any other id
     * as subscription purchases. Both parameters go through Guard.requireParam, and a nonzero
     * response code only logs.
     */
    public void onQueryPurchasesResponse(BillingStatus billingResult, List purchases) {
        switch (this.classId) {
            case 26:
                Guard.requireParam(billingResult, "billingResult");
                Guard.requireParam(purchases, "purchases");
                String str = BillingPurchaseManager.TAG;
                StringBuilder sb = new StringBuilder("queryInAppPurchases: Response Code: ");
                sb.append(billingResult.responseCode);
                sb.append(",   Debug Message: ");
                sb.append(billingResult.debugMessage);
                Log.d("x3.a", sb.toString());
                if (billingResult.responseCode == 0) {
                    // Follows the same steps as the success path of onPurchaseUpdate: store the
                    // filtered list, refresh state, then acknowledge the full list.
                    BillingPurchaseManager.inAppPurchases = BillingPurchaseManager.filterPendingPurchases(purchases);
                    BillingPurchaseManager.updatePurchaseState();
                    BillingPurchaseManager.acknowledgePurchases(purchases);
                    return;
                }
                return;
            default:
                Guard.requireParam(billingResult, "billingResult");
                Guard.requireParam(purchases, "purchases");
                String str2 = BillingPurchaseManager.TAG;
                StringBuilder sb2 = new StringBuilder("querySubscriptionsPurchases: Response Code: ");
                sb2.append(billingResult.responseCode);
                sb2.append(",   Debug Message: ");
                sb2.append(billingResult.debugMessage);
                Log.d("x3.a", sb2.toString());
                if (billingResult.responseCode == 0) {
                    BillingPurchaseManager.subscriptionPurchases = BillingPurchaseManager.filterPendingPurchases(purchases);
                    BillingPurchaseManager.updatePurchaseState();
                    BillingPurchaseManager.acknowledgePurchases(purchases);
                    return;
                }
                return;
        }
    }

    /**
     * Returns a new MacPrimitive for a CMAC key (classId 20) or an HMAC key (any other id) once
     * the FipsMode check for that branch passes; otherwise it throws GeneralSecurityException. The
     * key is cast first, so a key of the other kind fails with ClassCastException before the
     * check.
     */
    public Object createMac(BaseKey key) throws GeneralSecurityException {
        switch (this.classId) {
            case 20: {
                CmacKey cmacKey = (CmacKey) key;
                MacPrimitive mac = new MacPrimitive();
                // CMAC is gated by FipsMode.isAllowed(1) and HMAC below by
                // FipsMode.isAvailable(2). The MacPrimitive is created before the check but
                // returned only when it passes.
                if (FipsMode.isAllowed(1)) {
                    return mac;
                }
                throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
            }
            default: {
                HmacKeyData hmacKey = (HmacKeyData) key;
                MacPrimitive mac2 = new MacPrimitive();
                if (FipsMode.isAvailable(2)) {
                    return mac2;
                }
                throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
            }
        }
    }

    /**
     * Applies a per-value curve chosen by classId: 9 and 10 are two piecewise curves that undo
     * each other, and any other id returns the input. Both work on the absolute value and restore
     * the sign with Math.copySign, so -0.5 maps to the negation of what 0.5 gives.
     */
    @Override
    public double applyGammaCurve(double d) {
        switch (this.classId) {
            case 9: {
                double magnitude = d < 0.0d ? -d : d;
                double divisor;
                // Above the threshold the power branch applies. For 0.214: 0.214^0.41667 ≈ 0.526;
                // minus 0.05213 gives 0.4739; divided by 0.94787 gives about 0.5.
                if (magnitude >= 0.0031308049535603718d) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
                    divisor = 0.9478672985781991d;
                } else {
                    // Below the threshold the curve is linear. Dividing by 0.07739938 multiplies
                    // by about 12.92, so 0.002 becomes about 0.0258.
                    divisor = 0.07739938080495357d;
                }
                return Math.copySign(magnitude / divisor, d);
            }
            case 10: {
                double magnitude = d < 0.0d ? -d : d;
                // Undoes case 9. For 0.5: 0.94787 × 0.5 + 0.05213 ≈ 0.526, and raising that to 2.4
                // gives about 0.214, which case 9 maps back to 0.5. Below 0.04045 the input is
                // simply multiplied by 0.07739938.
                return Math.copySign(magnitude >= 0.04045d ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d)
                        : magnitude * 0.07739938080495357d, d);
            }
            default:
                return d;
        }
    }

    /**
     * Compares two descriptors by classId: 5 asks whether first includes second, and any other id
     * asks whether second accepts first's value. The roles of the two arguments are therefore
     * reversed between the branches.
     */
    public boolean matches(Descriptor first, Descriptor second) {
        switch (this.classId) {
            case 5:
                return first.includes(second);
            default:
                return second.accepts(first.value());
        }
    }
}
