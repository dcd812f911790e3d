package app.lorrirex;

import parsing.IntSink;

import sinks.LongSink;
import sinks.SinkInfo;
import sinks.VersionInfo;

import app.cache.CacheKey;
import client.ClientConstants;
import client.ClientHolder;
import client.ClientInterface;
import client.ClientProxy;
import holders.StreamHolder;
import info.AccountInfo;
import info.ExtraInfo;
import info.ItemListInfo;
import info.MediaItemInfo;
import intents.FlaggedIntent;
import intents.IntentHolder;
import peers.PeerInfo;
import resolver.FilterInfo;
import resolver.ResolverHolder;
import results.ActivityResult;
import results.ResultHolder;
import results.ResultTriple;
import results.StringListHolder;
import usage.UsageInfo;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.j1_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * {@code Parcelable.Creator} shared by several parcelable types; the type index
 * passed to the constructor selects which type is read and which array is allocated.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator<Object> {
    public final int type;

    public MultiTypeParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        boolean flag = true;
        switch (type) {
            case 0: { // SavedIntState
                SavedIntState savedState = new SavedIntState(in);
                savedState.value = in.readInt();
                return savedState;
            }
            case 1: { // ActivityResult
                Intent activityResult = null;
                int startActivityResult = j1_2.K(in);
                int resultCode = 0;
                int requestCode = 0;
                while(in.dataPosition() < startActivityResult) {
                    int field = in.readInt();
                    switch((char)field) {
                        case '\u0001':
                            requestCode = j1_2.G(in, field);
                            break;
                        case '\u0002':
                            resultCode = j1_2.G(in, field);
                            break;
                        case '\u0003':
                            activityResult = (Intent) j1_2.r(in, field, Intent.CREATOR);
                            break;
                        default:
                            j1_2.J(in, field);
                    }
                }

                j1_2.v(in, startActivityResult);
                return new ActivityResult(requestCode, resultCode, activityResult);
            }
            case 2: { // StringListHolder
                ArrayList<String> createStringArrayList = null;
                int startStringHolder = j1_2.K(in);
                String text = null;
                while(in.dataPosition() < startStringHolder) {
                    int stringField = in.readInt();
                    switch((char)stringField) {
                        case '\u0001':
                            int stringArrayLength = j1_2.H(in, stringField);
                            int pos = in.dataPosition();
                            if (stringArrayLength == 0) {
                                createStringArrayList = null;
                            } else {
                                createStringArrayList = in.createStringArrayList();
                                in.setDataPosition(pos + stringArrayLength);
                            }
                            break;
                        case '\u0002':
                            text = j1_2.s(in, stringField);
                            break;
                        default:
                            j1_2.J(in, stringField);
                    }
                }

                j1_2.v(in, startStringHolder);
                return new StringListHolder(createStringArrayList, text);
            }
            case 3: { // ResultHolder
                AccountInfo accountInfo = null;
                int startResultHolder = j1_2.K(in);
                int resultHolderCode = 0;
                while(in.dataPosition() < startResultHolder) {
                    int holderField = in.readInt();
                    switch((char)holderField) {
                        case '\u0001':
                            resultHolderCode = j1_2.G(in, holderField);
                            break;
                        case '\u0002':
                            accountInfo = (AccountInfo) j1_2.r(in, holderField, AccountInfo.CREATOR);
                            break;
                        default:
                            j1_2.J(in, holderField);
                    }
                }

                j1_2.v(in, startResultHolder);
                return new ResultHolder(resultHolderCode, accountInfo);
            }
            case 4: { // ResultTriple
                com.google.android.gms.common.a_2 resultInfo = null;
                int startResultTriple = j1_2.K(in);
                ExtraInfo extraInfo = null;
                int tripleCode = 0;
                while(in.dataPosition() < startResultTriple) {
                    int tripleField = in.readInt();
                    switch((char)tripleField) {
                        case '\u0001':
                            tripleCode = j1_2.G(in, tripleField);
                            break;
                        case '\u0002':
                            resultInfo = (com.google.android.gms.common.a_2) j1_2.r(in, tripleField,
                                    com.google.android.gms.common.a_2.CREATOR);
                            break;
                        case '\u0003':
                            extraInfo = (ExtraInfo) j1_2.r(in, tripleField, ExtraInfo.CREATOR);
                            break;
                        default:
                            j1_2.J(in, tripleField);
                    }
                }

                j1_2.v(in, startResultTriple);
                return new ResultTriple(tripleCode, resultInfo, extraInfo);
            }
            case 5: // StreamHolder
                l6.j_2.f(in, "inParcel");
                return new StreamHolder(in);
            case 6: { // VersionInfo
                VersionInfo versionInfo = new VersionInfo();
                versionInfo.code = in.readInt();
                versionInfo.result = in.readInt();
                versionInfo.flag = in.readInt() == 1;

                return versionInfo;
            }
            case 7: { // LongSink
                LongSink pairingSink = new LongSink();
                pairingSink.code = in.readInt();
                pairingSink.result = in.readInt();
                pairingSink.flag = in.readInt() == 1;
                int sizeDevice = in.readInt();

                if (sizeDevice > 0) {
                    pairingSink.values = new int[sizeDevice];
                    in.readIntArray(pairingSink.values);
                }

                return pairingSink;
            }
            case 8: { // SinkInfo
                SinkInfo sinkInfo = new SinkInfo();
                sinkInfo.code = in.readInt();
                sinkInfo.result = in.readInt();

                sinkInfo.countA = in.readInt();
                if (sinkInfo.countA > 0) {
                    sinkInfo.valuesA = new int[sinkInfo.countA];
                    in.readIntArray(sinkInfo.valuesA);
                }

                sinkInfo.countB = in.readInt();
                if (sinkInfo.countB > 0) {
                    sinkInfo.valuesB = new int[sinkInfo.countB];
                    in.readIntArray(sinkInfo.valuesB);
                }

                sinkInfo.flagA = in.readInt() == 1;
                sinkInfo.flagB = in.readInt() == 1;
                sinkInfo.flagC = in.readInt() == 1;
                sinkInfo.list = in.readArrayList(LongSink.class.getClassLoader());

                return sinkInfo;
            }
            case 9: // android.support.v4.media.MediaBrowserCompat$MediaItem
                return new android.support.v4.media.MediaBrowserCompat$MediaItem(in);
            case 10: { // android.support.v4.media.MediaDescriptionCompat
                Object descCompat = null;
                Object descObj = MediaDescription.CREATOR.createFromParcel(in);

                if (descObj == null) {
                    return null;
                }

                MediaDescription desc = (MediaDescription) descObj;

                String mediaId = android.support.v4.media.a_2.g(desc);
                CharSequence title = android.support.v4.media.a_2.i(desc);
                CharSequence subtitle = android.support.v4.media.a_2.h(desc);
                CharSequence descText = android.support.v4.media.a_2.c(desc);
                Bitmap icon = android.support.v4.media.a_2.e(desc);
                Uri iconUri = android.support.v4.media.a_2.f(desc);

                Bundle extras = android.support.v4.media.a_2.d(desc);

                if (extras != null) {
                    extras = android.support.v4.media.session.b_2.a(extras);
                }

                Uri mediaUri = null;

                if (extras != null) {
                    mediaUri = (Uri) extras.getParcelable(
                            "android.support.v4.media.description.MEDIA_URI");
                }

                if (mediaUri != null) {
                    if (extras.containsKey(
                            "android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                        // The extras were only created to hold the media URI.
                        extras = null;
                    } else {
                        // Strip out the media URI entries before passing to new MediaDescriptionCompat
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove(
                                "android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }

                if (mediaUri == null) {
                    mediaUri = android.support.v4.media.b_2.a(desc);
                }

                descCompat = new MediaDescriptionCompat(mediaId, title, subtitle, descText,
                        icon, iconUri, extras, mediaUri);

                ((MediaDescriptionCompat) descCompat).r = desc;

                return descCompat;
            }
            case 11: // android.support.v4.media.MediaMetadataCompat
                return new MediaMetadataCompat(in);
            case 12: // android.support.v4.media.RatingCompat
                return new RatingCompat(in.readInt(), in.readFloat());
            case 13: { // ClientHolder
                ClientHolder clientHolder = new ClientHolder();

                IBinder binder = in.readStrongBinder();

                int version = ClientConstants.VERSION;

                ClientInterface clientObj = null;

                if (binder != null) {
                    IInterface clientInterface = binder.queryLocalInterface(
                            ClientInterface.DESCRIPTOR);

                    if (clientInterface == null || !(clientInterface instanceof
                            ClientInterface)) {
                        clientObj = new ClientProxy();

                        ((ClientProxy) clientObj).remote = binder;
                    } else {
                        clientObj = (ClientInterface) clientInterface;
                    }
                }

                clientHolder.client = clientObj;

                return clientHolder;
            }
            case 14: { // com.google.android.gms.common.a_2
                int versionHolder = 0;
                PendingIntent pendingAddress2 = null;
                String intent2 = null;
                int internalCode2 = 0;
                int startResultHolder2 = j1_2.K(in);
                while(in.dataPosition() < startResultHolder2) {
                    int holderField2 = in.readInt();
                    switch((char)holderField2) {
                        case '\u0001':
                            internalCode2 = j1_2.G(in, holderField2);
                            break;
                        case '\u0002':
                            versionHolder = j1_2.G(in, holderField2);
                            break;
                        case '\u0003':
                            pendingAddress2 = (PendingIntent) j1_2.r(in, holderField2, PendingIntent.CREATOR);
                            break;
                        case '\u0004':
                            intent2 = j1_2.s(in, holderField2);
                            break;
                        default:
                            j1_2.J(in, holderField2);
                    }
                }

                j1_2.v(in, startResultHolder2);
                return new com.google.android.gms.common.a_2(internalCode2, versionHolder, pendingAddress2, intent2);
            }
            case 15: { // com.google.android.gms.common.c_2
                String feature = null;
                int internalCode3 = 0;
                long version2 = -1;
                int startFeature = j1_2.K(in);
                while(in.dataPosition() < startFeature) {
                    int featureField = in.readInt();
                    switch((char)featureField) {
                        case '\u0001':
                            feature = j1_2.s(in, featureField);
                            break;
                        case '\u0002':
                            internalCode3 = j1_2.G(in, featureField);
                            break;
                        case '\u0003':
                            j1_2.P(in, featureField, 8);
                            version2 = in.readLong();
                            break;
                        default:
                            j1_2.J(in, featureField);
                    }
                }

                j1_2.v(in, startFeature);
                return new com.google.android.gms.common.c_2(feature, version2, internalCode3);
            }
            case 16: // androidx.versionedparcelable.ParcelImpl
                return new androidx.versionedparcelable.ParcelImpl(in);
            case 17: // FilterInfo
                return new FilterInfo(in);
            case 18: { // ResolverHolder
                l6.j_2.f(in, "inParcel");

                Parcelable intentSender = in.readParcelable(IntentSender.class.getClassLoader());
                l6.j_2.c(intentSender);

                Intent intent = in.readParcelable(Intent.class.getClassLoader());

                return new ResolverHolder((IntentSender) intentSender, intent,
                        in.readInt(), in.readInt());
            }
            case 19: { // FlaggedIntent
                PendingIntent pendingIntent = in.readParcelable(IntentHolder.class.getClassLoader());
                flag = in.readInt() == 0 ? false : true;

                return new FlaggedIntent(pendingIntent, flag);
            }
            case 20: { // CacheKey
                String key = in.readString();
                l6.j_2.c(key);

                int size = in.readInt();

                Map<String, String> extraMap = new LinkedHashMap<>(size);
                for (int i = 0; i < size; ++i) {
                    String key1 = in.readString();
                    l6.j_2.c(key1);
                    String value = in.readString();
                    l6.j_2.c(value);
                    extraMap.put(key1, value);
                }

                return new CacheKey(key, extraMap);
            }
            case 21: { // com.google.android.gms.auth.api.signin.GoogleSignInAccount
                int authAccount = 0;
                String idToken2 = null;
                String tokenId2 = null;
                String email3 = null;
                String displayName3 = null;
                Uri photoUrl3 = null;
                String serverAuthCode = null;
                long expirationTime = 0L;
                String obfuscatedEmail = null;
                ArrayList scopes = null;
                String obfSteamId = null;
                String firstName = null;
                int startGoogleSignIn = j1_2.K(in);
                while(in.dataPosition() < startGoogleSignIn) {
                    int signInField = in.readInt();
                    switch((char)signInField) {
                        case '\u0001':
                            authAccount = j1_2.G(in, signInField);
                            break;
                        case '\u0002':
                            idToken2 = j1_2.s(in, signInField);
                            break;
                        case '\u0003':
                            tokenId2 = j1_2.s(in, signInField);
                            break;
                        case '\u0004':
                            email3 = j1_2.s(in, signInField);
                            break;
                        case '\u0005':
                            displayName3 = j1_2.s(in, signInField);
                            break;
                        case '\u0006':
                            photoUrl3 = (Uri) j1_2.r(in, signInField, Uri.CREATOR);
                            break;
                        case '\u0007':
                            serverAuthCode = j1_2.s(in, signInField);
                            break;
                        case '\b':
                            j1_2.P(in, signInField, 8);
                            expirationTime = in.readLong();
                            break;
                        case '\t':
                            obfuscatedEmail = j1_2.s(in, signInField);
                            break;
                        case '\n':
                            scopes = j1_2.u(in, signInField, Scope.CREATOR);
                            break;
                        case '\u000b':
                            obfSteamId = j1_2.s(in, signInField);
                            break;
                        case '\f':
                            firstName = j1_2.s(in, signInField);
                            break;
                        default:
                            j1_2.J(in, signInField);
                    }
                }

                j1_2.v(in, startGoogleSignIn);

                return new com.google.android.gms.auth.api.signin.GoogleSignInAccount(
                        authAccount, idToken2, tokenId2, email3, displayName3,
                        photoUrl3, serverAuthCode, expirationTime,
                        obfuscatedEmail, scopes, obfSteamId, firstName);
            }
            case 22: { // com.google.android.gms.cast.CastDevice
                int expectedSize = 0;
                int port2 = -1;
                int capabilities2 = 0;
                int deviceValue = 0;
                boolean enabled = false;
                String deviceVersion2 = null;
                String friendlyName3 = null;
                String modelName3 = null;
                String manufacturer3 = null;
                ArrayList peers = null;
                String deviceId = null;
                byte[] icon2 = null;
                String nicId = null;
                UsageInfo usageInfo = null;
                Integer extraValue = null;
                String deviceId2 = null;
                String extraId = null;
                String extraName = null;
                int firstSuffix = j1_2.K(in);
                while(in.dataPosition() < firstSuffix) {
                    int deviceField = in.readInt();
                    switch((char)deviceField) {
                        case '\u0002':
                            deviceVersion2 = j1_2.s(in, deviceField);
                            break;
                        case '\u0003':
                            friendlyName3 = j1_2.s(in, deviceField);
                            break;
                        case '\u0004':
                            modelName3 = j1_2.s(in, deviceField);
                            break;
                        case '\u0005':
                            manufacturer3 = j1_2.s(in, deviceField);
                            break;
                        case '\u0006':
                            deviceId = j1_2.s(in, deviceField);
                            break;
                        case '\u0007':
                            deviceValue = j1_2.G(in, deviceField);
                            break;
                        case '\b':
                            peers = j1_2.u(in, deviceField, PeerInfo.CREATOR);
                            break;
                        case '\t':
                            capabilities2 = j1_2.G(in, deviceField);
                            break;
                        case '\n':
                            port2 = j1_2.G(in, deviceField);
                            break;
                        case '\u000b':
                            deviceId2 = j1_2.s(in, deviceField);
                            break;
                        case '\f':
                            nicId = j1_2.s(in, deviceField);
                            break;
                        case '\r':
                            expectedSize = j1_2.G(in, deviceField);
                            break;
                        case '\u000e':
                            extraId = j1_2.s(in, deviceField);
                            break;
                        case '\u000f':
                            int size3 = j1_2.H(in, deviceField);
                            int position = in.dataPosition();

                            if (size3 == 0) {
                                icon2 = null;
                            } else {
                                icon2 = in.createByteArray();
                                in.setDataPosition(position + size3);
                            }

                            break;
                        case '\u0010':
                            extraName = j1_2.s(in, deviceField);
                            break;
                        case '\u0011':
                            enabled = j1_2.F(in, deviceField);
                            break;
                        case '\u0012':
                            usageInfo = (UsageInfo) j1_2.r(in, deviceField, UsageInfo.CREATOR);
                            break;
                        case '\u0013':
                            int size2 = j1_2.H(in, deviceField);
                            if (size2 == 0) {
                                extraValue = null;
                            } else if (size2 != 4) {
                                throw new IntSink("Expected size 4 got " + size2 + " (0x" + Integer.toHexString(size2) + ")", in);
                            } else {
                                extraValue = Integer.valueOf(in.readInt());
                            }

                            break;
                        default:
                            j1_2.J(in, deviceField);
                    }
                }

                j1_2.v(in, firstSuffix);

                return new com.google.android.gms.cast.CastDevice(deviceVersion2, friendlyName3, modelName3, manufacturer3, deviceId, deviceValue, peers, capabilities2, port2, deviceId2, nicId, expectedSize,
                        extraId, icon2, extraName, enabled, usageInfo, extraValue);
            }
            case 23: { // UsageInfo
                int firstResolved = j1_2.K(in);
                int usageCode = 0;
                boolean haveResults = false;
                boolean haveVendors = false;
                while(in.dataPosition() < firstResolved) {
                    int vendorField = in.readInt();
                    switch((char)vendorField) {
                        case '\u0002':
                            usageCode = j1_2.G(in, vendorField);
                            break;
                        case '\u0003':
                            haveResults = j1_2.F(in, vendorField);
                            break;
                        case '\u0004':
                            haveVendors = j1_2.F(in, vendorField);
                            break;
                        default:
                            j1_2.J(in, vendorField);
                    }
                }

                j1_2.v(in, firstResolved);
                return new UsageInfo(usageCode, haveResults, haveVendors);
            }
            case 24: { // com.google.android.gms.common.api.Scope
                String scopes2 = null;
                int scopeVersion = 0;
                int scopeSize = j1_2.K(in);
                while(in.dataPosition() < scopeSize) {
                    int scopeField = in.readInt();
                    switch((char)scopeField) {
                        case '\u0001':
                            scopeVersion = j1_2.G(in, scopeField);
                            break;
                        case '\u0002':
                            scopes2 = j1_2.s(in, scopeField);
                            break;
                        default:
                            j1_2.J(in, scopeField);
                    }
                }

                j1_2.v(in, scopeSize);
                return new Scope(scopes2, scopeVersion);
            }
            case 25: { // com.google.android.gms.common.api.Status
                String status = null;
                com.google.android.gms.common.a_2 statusResult = null;
                int firstStatus = j1_2.K(in);
                PendingIntent pendingAddress = null;
                int statusCode = 0;
                while(in.dataPosition() < firstStatus) {
                    int codeField = in.readInt();
                    switch((char)codeField) {
                        case '\u0001':
                            statusCode = j1_2.G(in, codeField);
                            break;
                        case '\u0002':
                            status = j1_2.s(in, codeField);
                            break;
                        case '\u0003':
                            pendingAddress = (PendingIntent) j1_2.r(in, codeField, PendingIntent.CREATOR);
                            break;
                        case '\u0004':
                            statusResult = (com.google.android.gms.common.a_2) j1_2.r(in, codeField,
                                    com.google.android.gms.common.a_2.CREATOR);
                            break;
                        default:
                            j1_2.J(in, codeField);
                    }
                }

                j1_2.v(in, firstStatus);
                return new Status(statusCode, status, pendingAddress, statusResult);
            }
            case 26: { // PeerInfo
                int peerStatus = 0;
                int peerCaps = 0;
                int peerCapsInfo = j1_2.K(in);
                int peerCount = 0;
                Uri uri = null;
                while(in.dataPosition() < peerCapsInfo) {
                    int peerField = in.readInt();
                    switch((char)peerField) {
                        case '\u0001':
                            peerCount = j1_2.G(in, peerField);
                            break;
                        case '\u0002':
                            uri = (Uri) j1_2.r(in, peerField, Uri.CREATOR);
                            break;
                        case '\u0003':
                            peerStatus = j1_2.G(in, peerField);
                            break;
                        case '\u0004':
                            peerCaps = j1_2.G(in, peerField);
                            break;
                        default:
                            j1_2.J(in, peerField);
                    }
                }

                j1_2.v(in, peerCapsInfo);
                return new PeerInfo(peerCount, uri, peerStatus, peerCaps);
            }
            case 27: { // ItemListInfo
                ArrayList items = null;
                int firstMediaItem = j1_2.K(in);
                int mediaCount = 0;
                while(in.dataPosition() < firstMediaItem) {
                    int itemField = in.readInt();
                    switch((char)itemField) {
                        case '\u0001':
                            mediaCount = j1_2.G(in, itemField);
                            break;
                        case '\u0002':
                            items = j1_2.u(in, itemField, MediaItemInfo.CREATOR);
                            break;
                        default:
                            j1_2.J(in, itemField);
                    }
                }

                j1_2.v(in, firstMediaItem);
                return new ItemListInfo(mediaCount, items);
            }
            case 28: { // MediaItemInfo
                int kind = 0;
                int result = 0;
                int status = 0;
                long startMillis = 0L;
                long endMillis = 0L;
                String label = null;
                String detail = null;
                int reason = 0;
                int customDataType = -1;
                int firstChapter = j1_2.K(in);
                while(in.dataPosition() < firstChapter) {
                    int chapterField = in.readInt();
                    switch((char)chapterField) {
                        case '\u0001':
                            kind = j1_2.G(in, chapterField);
                            break;
                        case '\u0002':
                            result = j1_2.G(in, chapterField);
                            break;
                        case '\u0003':
                            status = j1_2.G(in, chapterField);
                            break;
                        case '\u0004':
                            j1_2.P(in, chapterField, 8);
                            startMillis = in.readLong();
                            break;
                        case '\u0005':
                            j1_2.P(in, chapterField, 8);
                            endMillis = in.readLong();
                            break;
                        case '\u0006':
                            label = j1_2.s(in, chapterField);
                            break;
                        case '\u0007':
                            detail = j1_2.s(in, chapterField);
                            break;
                        case '\b':
                            reason = j1_2.G(in, chapterField);
                            break;
                        case '\t':
                            customDataType = j1_2.G(in, chapterField);
                            break;
                        default:
                            j1_2.J(in, chapterField);
                    }
                }

                j1_2.v(in, firstChapter);
                return new MediaItemInfo(kind, result, status, startMillis, endMillis, label, detail, reason, customDataType);
            }
            default: {
                // AccountInfo
                com.google.android.gms.auth.api.signin.GoogleSignInAccount extraGoogleSignInAccount = null;
                Account extraAccount = null;
                int version1 = 0;
                int accountFlags = 0;
                int firstExtra = j1_2.K(in);
                while(in.dataPosition() < firstExtra) {
                    int extraField = in.readInt();
                    switch((char)extraField) {
                        case '\u0001':
                            version1 = j1_2.G(in, extraField);
                            break;
                        case '\u0002':
                            extraAccount = (Account) j1_2.r(in, extraField, Account.CREATOR);
                            break;
                        case '\u0003':
                            accountFlags = j1_2.G(in, extraField);
                            break;
                        case '\u0004':
                            extraGoogleSignInAccount = (com.google.android.gms.auth.api.signin.GoogleSignInAccount) j1_2.r(in, extraField,
                                    com.google.android.gms.auth.api.signin.GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            j1_2.J(in, extraField);
                    }
                }

                j1_2.v(in, firstExtra);
                return new AccountInfo(version1, extraAccount, accountFlags, extraGoogleSignInAccount);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0: return new SavedIntState[size];
            case 1: return new ActivityResult[size];
            case 2: return new StringListHolder[size];
            case 3: return new ResultHolder[size];
            case 4: return new ResultTriple[size];
            case 5: return new StreamHolder[size];
            case 6: return new VersionInfo[size];
            case 7: return new LongSink[size];
            case 8: return new SinkInfo[size];
            case 9: return new android.support.v4.media.MediaBrowserCompat$MediaItem[size];
            case 10: return new android.support.v4.media.MediaDescriptionCompat[size];
            case 11: return new android.support.v4.media.MediaMetadataCompat[size];
            case 12: return new android.support.v4.media.RatingCompat[size];
            case 13: return new ClientHolder[size];
            case 14: return new com.google.android.gms.common.a_2[size];
            case 15: return new com.google.android.gms.common.c_2[size];
            case 16: return new androidx.versionedparcelable.ParcelImpl[size];
            case 17: return new FilterInfo[size];
            case 18: return new ResolverHolder[size];
            case 19: return new IntentHolder[size];
            case 20: return new CacheKey[size];
            case 21: return new com.google.android.gms.auth.api.signin.GoogleSignInAccount[size];
            case 22: return new com.google.android.gms.cast.CastDevice[size];
            case 23: return new UsageInfo[size];
            case 24: return new com.google.android.gms.common.api.Scope[size];
            case 25: return new com.google.android.gms.common.api.Status[size];
            case 26: return new PeerInfo[size];
            case 27: return new ItemListInfo[size];
            case 28: return new MediaItemInfo[size];
            default: return new AccountInfo[size];
        }
    }
}
