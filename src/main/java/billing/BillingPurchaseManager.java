/*
 * Keeps Play Billing state in static fields and turns it into data the app can use: product lists,
 * a premium flag and a premium or free state. updateProductDetails converts the cached ProductInfo
 * lists into ProductItem entries on productsFlow. findProductById reads those items back, and
 * launchBillingFlow2 takes one to start a purchase. queryPurchases starts subscription and in-app
 * purchase queries. updatePurchaseState turns the cached purchase lists into the "is_premium"
 * preference that isPremium reads, and into a state pushed to premiumFlow. Work on billingClient
 * is skipped when it is null or not ready.
 */
package billing;

import app.billing.ack.AcknowledgePurchaseFlow;
import app.billing.ack.ConscryptPlatform;
import app.billing.ack.MasterKey;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.F_2;

import billingapi.AppActionMapping;
import billingapi.BoolSink;
import billingapi.OfferDetails;
import billingapi.OneTimeOffer;
import billingapi.PricePhase;
import billingapi.ProductInfo;
import billingapi.ProductParams;

import billingtasks.PurchasesQuery;

import collections.CollectionOps;
import collections.Iterables;
import collections.NoItems;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.Q_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.v_2;

import coroutines.DispatcherSet;
import coroutines.FieldKind;

import app.billing.TaskDispatcher;

import errors.IntSink;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinjvm.Checks;

import lists.ListFactory;

import org.json.JSONObject;

import app.lorrirex.VoiceSearchCallback;

import products.ProductItem;
import products.PurchaseItem;

import runtime.FlowOptions;

import scheduling.IoScheduler;
import scheduling.WireDecoder;

import state.FreeState;
import state.PremiumState;
import state.ProductType;

import app.telemetry.TaggedHolder;
import app.telemetry.TelemetryCore;

import text.TextMatch;
import text.TextReplace;

/**
 * All fields and methods are static, so every caller shares one set of billing state.
 */
public abstract class BillingPurchaseManager {

    public static final String TAG;

    /**
     * Shared client that acknowledgePurchases, launchBillingFlow2 and queryPurchases each re-read;
     * they skip their billing work when it is null or not ready.
     */
    public static AppActionMapping billingClient;
    /**
     * Owned in-app purchases; updatePurchaseState treats the user as premium when this list or
     * subscriptionPurchases is non-empty, and a null list counts as empty.
     */
    public static ArrayList inAppPurchases;
    public static ArrayList subscriptionPurchases;
    /**
     * Holds the combined ProductItem list built by updateProductDetails; findProductById reads its
     * current value through d().
     */
    public static final F_2 productsFlow;
    /**
     * Receives PremiumState or FreeState from updatePurchaseState.
     */
    public static final F_2 premiumFlow;
    public static final ArrayList pendingAcknowledgements;
    public static final ArrayList pendingConsumptions;
    /**
     * Its primary slot holds the SharedPreferences read by isPremium and written by
     * updatePurchaseState; while that slot is null, isPremium reports false and no write happens.
     */
    public static final VoiceSearchCallback preferencesHolder;
    /**
     * Supplies the log tag for acknowledgePurchases and is passed into each
     * AcknowledgePurchaseFlow it creates.
     */
    public static final MasterKey billingLogger;
    /**
     * Supplies the log tag, through packagePrefix, for both branches of launchBillingFlow2.
     */
    public static final ConscryptPlatform billingHelper;

    /**
     * Raw ProductInfo lists that updateProductDetails converts; a null list contributes no items.
     */
    public static List subscriptionProducts;
    public static List inAppProducts;

    /**
     * Acknowledges each purchase whose JSON "acknowledged" field is false by handing an
     * AcknowledgePurchaseFlow to FieldKind.launch. Each flow is built from billingLogger, the
     * purchase and the client captured at entry. A null list or an unusable client only logs.
     */
    public static void acknowledgePurchases(List purchases) {
        AppActionMapping client = BillingPurchaseManager.billingClient;
        MasterKey logger = BillingPurchaseManager.billingLogger;
        String tag = logger.keyAlias;
        if (purchases == null) {
            Log.d(tag, "acknowledgePurchases Error: Purchases is Null");
        } else if (client != null && client.isReady()) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                try {
                    // optBoolean defaults to true, so a purchase with no "acknowledged" field is
                    // skipped and only an explicit false starts an acknowledgement.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        WireDecoder defaultDispatcher = DispatcherSet.defaultDispatcher;
                        FieldKind.launch(FieldKind.scopeOf(IoScheduler.instance), null, null,
                                new AcknowledgePurchaseFlow(logger, purchase, client, null), 3);
                    }
                } catch (Exception err) {
                    // Failures are caught per purchase, so one bad entry is logged and the loop
                    // moves on to the next.
                    Log.d(tag, "acknowledgePurchases Error: " + err);
                }
            }
        } else {
            Log.d(tag, "acknowledgePurchases Error: billingClient is Null or Not Ready");
        }
    }

    /**
     * Returns a new list without purchases whose JSON purchaseState is 4. A missing field reads as
     * 1, so that purchase is kept. Example: states [1, 4, missing] keep the first and third. A
     * null input yields an empty list, not null.
     */
    public static ArrayList filterPendingPurchases(List purchases) {
        if (purchases != null) {
            ArrayList kept = new ArrayList<>();
            Iterator iterator = purchases.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Purchase purchase = (Purchase) element;
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    kept.add(element);
                }
            }

            return CollectionOps.toMutableList(kept);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Scans the current productsFlow value for the first item whose productId equals the argument;
     * returns null when the flow holds no list or nothing matches.
     */
    public static ProductItem findProductById(String productId) {
        List products = (List) productsFlow.d();
        if (products != null) {
            Iterator iterator = products.iterator();

            Object element;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                element = iterator.next();
            } while (!Checks.areEqual(((ProductItem) element).productId, productId));

            return (ProductItem) element;
        } else {
            return null;
        }
    }

    /**
     * Maps the product's type string to ProductType: "inapp" gives InApp, "subs" gives
     * Subscription, and any other string also falls through to Subscription.
     */
    public static ProductType toProductType(ProductInfo details) {

        switch (details.productType.hashCode()) {
            case 100343516:
                // The hash only narrows the case; equals confirms the exact text before returning,
                // and a mismatch breaks out to the Subscription default.
                if (details.productType.equals("inapp")) {
                    return ProductType.InApp;
                }
                break;
            case 3541555:
                if (details.productType.equals("subs")) {
                    return ProductType.Subscription;
                }
        }

        return ProductType.Subscription;
    }

    /**
     * Reads the cached flag that updatePurchaseState writes, so it reflects the last update rather
     * than querying billing; it is false before preferences are set.
     */
    public static boolean isPremium() {
        boolean premium;
        SharedPreferences preferences = (SharedPreferences) BillingPurchaseManager.preferencesHolder.primary;
        if (preferences != null) {
            premium = preferences.getBoolean("is_premium", false);
        } else {
            premium = false;
        }

        return premium;
    }

    /**
     * Starts the purchase UI for one ProductItem, branching on its ProductType ordinal. Both
     * branches build flow params holding a single ProductParams for the item's ProductInfo. Each
     * then logs the response code and debug message; the result is not returned to the caller.
     */
    public static void launchBillingFlow2(Activity activity, ProductItem product) {
        Checks.checkNotNullParameter(activity, "activity");

        // ordinal 0: subscription, ordinal 1: in-app product
        int ordinal = product.type.ordinal();
        ConscryptPlatform billingHelper = BillingPurchaseManager.billingHelper;
        ProductInfo details = product.details;

        if (ordinal != 0) {
            // Any ordinal other than 0 and 1 throws IntSink.
            if (ordinal != 1) {
                throw new IntSink();
            } else {
                // in-app product
                AppActionMapping billingClient = BillingPurchaseManager.billingClient;
                String tag = billingHelper.packagePrefix;

                if (billingClient != null && billingClient.isReady()) {
                    TelemetryCore flowParams = new TelemetryCore(8, false);
                    FlowOptions options = new FlowOptions();
                    options.enabled = true;
                    flowParams.primary = options;

                    TaggedHolder productParams = new TaggedHolder(8, false);
                    productParams.primary = details;
                    // In-app items carry the one-time offer token when the product has one with a
                    // token; otherwise secondary stays unset.
                    if (details.oneTimeOffer() != null) {
                        String token = details.oneTimeOffer().offerToken;
                        if (token != null) {
                            productParams.secondary = token;
                        }
                    }
                    if ((ProductInfo) productParams.primary == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }

                    // The flow params carry exactly one product, copied into a mutable ArrayList.
                    List paramsList = ListFactory.listOf(new ProductParams(productParams));
                    flowParams.secondary = new ArrayList<>(paramsList);
                    BoolSink result = billingClient.launchBillingFlow(activity, flowParams.build());

                    Checks.checkNotNullExpressionValue(result, "launchBillingFlow(...)");

                    Log.d(tag, "launchInAppBillingFlow: BillingResponse Response Code: " + result.responseCode + ",   Debug Message: " + result.debugMessage);
                } else {
                    Log.d(tag, "launchInAppBillingFlow: BillingClient is not ready or null");
                }
            }
        } else {
            // subscription
            AppActionMapping billingClient = BillingPurchaseManager.billingClient;
            String tag = billingHelper.packagePrefix;

            if (billingClient != null && billingClient.isReady()) {
                // When offerDetails is null, this branch does nothing and logs nothing.
                ArrayList offers = details.offerDetails;
                if (offers != null) {
                    // Only the first offer's token is used; for example, offers [A with token
                    // "t1", B with "t2"] pick "t1". A missing first offer or a null token becomes
                    // an empty string, which the check below rejects with
                    // IllegalArgumentException.
                    OfferDetails firstOffer = (OfferDetails) CollectionOps.firstOrNull(offers);
                    String offerToken;
                    if (firstOffer == null || (offerToken = firstOffer.offerToken) == null) {
                        offerToken = "";
                    }

                    TelemetryCore flowParams = new TelemetryCore(8, false);
                    FlowOptions options = new FlowOptions();
                    options.enabled = true;
                    flowParams.primary = options;

                    TaggedHolder productParams = new TaggedHolder(8, false);
                    productParams.primary = details;
                    if (details.oneTimeOffer() != null) {
                        String token = details.oneTimeOffer().offerToken;
                        if (token != null) {
                            productParams.secondary = token;
                        }
                    }
                    if (TextUtils.isEmpty(offerToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }

                    // This overwrites any one-time offer token set above, so subscriptions always
                    // use the first offer's token.
                    productParams.secondary = offerToken;

                    if ((ProductInfo) productParams.primary == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }

                    List paramsList = ListFactory.listOf(new ProductParams(productParams));
                    flowParams.secondary = new ArrayList<>(paramsList);
                    BoolSink result = billingClient.launchBillingFlow(activity, flowParams.build());

                    Checks.checkNotNullExpressionValue(result, "launchBillingFlow(...)");

                    Log.d(tag, "launchSubscriptionBillingFlow: BillingResponse Response Code: " + result.responseCode + ",   Debug Message: " + result.debugMessage);
                }
            } else {
                Log.d(tag, "launchSubscriptionBillingFlow: BillingClient is not ready or null");
            }
        }
    }

    /**
     * Starts the subscription query, then the in-app query, each through
     * AppActionMapping.executeAsync with its own TaskDispatcher as emitter. A client that is not
     * ready makes each query log and skip. A null client skips both without logging: the readiness
     * test lets null through, and the inner null check then stops it.
     */
    public static void queryPurchases() {
        AppActionMapping billingClient = BillingPurchaseManager.billingClient;
        String TAG = BillingPurchaseManager.TAG;
        if (billingClient != null && !billingClient.isReady()) {
            Log.d(TAG, "queryProductDetails: BillingClient is not ready");
        } else {
            AppActionMapping client = BillingPurchaseManager.billingClient;
            if (client != null) {
                TaskDispatcher emitter = new TaskDispatcher(27);

                // When executeAsync returns null, the client's unavailable result is logged as a
                // failure and delivered to the emitter directly, so that emitter still receives a
                // result.
                if (AppActionMapping.executeAsync(new PurchasesQuery(client, emitter, "subs"), 30000L,
                        new Q_2(client, 7, emitter), client.mainHandler(), client.executor()) == null) {
                    BoolSink result = client.unavailableResult();
                    client.logFailure(25, 9, result);
                    p_2 defaultEntry = r_2.k;
                    emitter.deliver(result, v_2.n);
                }
            }
        }

        // The client is re-read before the in-app query instead of reusing the result of the first
        // check.
        billingClient = BillingPurchaseManager.billingClient;
        if (billingClient != null && !billingClient.isReady()) {
            Log.e(TAG, "queryInAppPurchases: BillingClient is not ready");
        } else {
            AppActionMapping client = BillingPurchaseManager.billingClient;
            if (client != null) {
                TaskDispatcher emitter = new TaskDispatcher(26);

                if (AppActionMapping.executeAsync(new PurchasesQuery(client, emitter, "inapp"), 30000L,
                        new Q_2(client, 7, emitter), client.mainHandler(), client.executor()) == null) {
                    BoolSink result = client.unavailableResult();
                    client.logFailure(25, 9, result);
                    p_2 defaultEntry = r_2.k;
                    emitter.deliver(result, v_2.n);
                }
            }
        }
    }


    /**
     * Derives premium from the cached purchase lists: true if either list is non-empty, with null
     * counting as empty. The flag is stored under "is_premium", and premiumFlow then receives
     * PremiumState or FreeState to match.
     */
    public static void updatePurchaseState() {
        boolean hasPremium;
        Collection inAppOwned = inAppPurchases;
        if (inAppOwned == null || inAppOwned.isEmpty()) {
            Collection subscriptionsOwned = subscriptionPurchases;
            hasPremium = subscriptionsOwned != null && !subscriptionsOwned.isEmpty();
        } else {
            hasPremium = true;
        }

        SharedPreferences sharedPreferences = (SharedPreferences) preferencesHolder.primary;
        SharedPreferences.Editor editor = null;

        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();
        }
        if (editor != null) {
            editor.putBoolean("is_premium", hasPremium);
        }

        if (editor != null) {
            // commit writes synchronously before premiumFlow is updated, so isPremium already
            // agrees with the state emitted below.
            editor.commit();
        }
        F_2 flow = premiumFlow;

        if (hasPremium) {
            Collection inApp = inAppPurchases;
            List empty = NoItems.instance;

            if (inApp == null) {
                inApp = empty;
            }

            ArrayList subs = subscriptionPurchases;
            // In-app purchases come first, then subscriptions; a null list is replaced by the
            // shared empty list. For example, inApp null and subs [p] give [p].
            ArrayList allPurchases = CollectionOps.plus(inApp, subs != null ? subs : empty);
            ArrayList purchaseItems = new ArrayList<>(Iterables.sizeOrDefault(allPurchases));

            for (Purchase purchase : (ArrayList<Purchase>) allPurchases) {
                // Only the first product id of each purchase is used; a purchase with none gets an
                // empty id.
                String firstProduct = (String) CollectionOps.firstOrNull(purchase.a());
                String productId = (firstProduct == null) ? "" : firstProduct;
                JSONObject json = purchase.c;

                // Uses the "token" field when present and falls back to "purchaseToken".
                String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                Checks.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");

                // Any state other than 4, including a missing field read as 1, becomes 1, and 4
                // becomes 2.
                int purchaseState = json.optInt("purchaseState", 1) != 4 ? 1 : 2; // 4 = pending

                long purchaseTime = json.optLong("purchaseTime");
                boolean isAcknowledged = json.optBoolean("acknowledged", true);
                boolean isAutoRenewing = json.optBoolean("autoRenewing");
                String orderId = json.optString("orderId");

                // An empty or missing orderId ends up as an empty string after these two steps.
                if (TextUtils.isEmpty(orderId)) {
                    orderId = null;
                }

                if (orderId == null) {
                    orderId = "";
                }

                // A missing quantity defaults to 1.
                int quantity = json.optInt("quantity", 1);
                PurchaseItem item = new PurchaseItem(
                        productId,
                        purchaseToken,
                        purchaseState,
                        purchaseTime,
                        isAcknowledged,
                        isAutoRenewing,
                        orderId,
                        quantity,
                        purchase
                );
                purchaseItems.add(item);
            }

            flow.h(new PremiumState());
        } else {
            flow.h(FreeState.INSTANCE);
        }
    }

    /**
     * Rebuilds productsFlow from subscriptionProducts and inAppProducts, turning each ProductInfo
     * into a ProductItem with a display price. Ids, names, descriptions and titles must be
     * non-null, or the checks throw.
     */
    public static void updateProductDetails() {
        Iterable subscriptions = subscriptionProducts;
        NoItems empty = NoItems.instance;

        Collection localAllSubscriptionProducts;

        if (subscriptions != null) {
            ArrayList subscriptionItems = new ArrayList<>(Iterables.sizeOrDefault(subscriptions));
            localAllSubscriptionProducts = subscriptionItems;

            for (ProductInfo product : (Iterable<ProductInfo>) subscriptions) {
                String productId = product.productId;
                Checks.checkNotNullExpressionValue(productId, "getProductId(...)");
                String name = product.name;
                Checks.checkNotNullExpressionValue(name, "getName(...)");
                String description = product.description;
                Checks.checkNotNullExpressionValue(description, "getDescription(...)");

                // The type comes from the product's own type string, so an item in this loop can
                // still become InApp.
                ProductType type = toProductType(product);

                String title = product.title;
                Checks.checkNotNullExpressionValue(title, "getTitle(...)");

                String price;
                ArrayList offers = product.offerDetails;

                // the price shown is the highest pricing phase across all offers
                if (offers != null) {
                    if (!offers.isEmpty()) {
                        String cheapestPrice = "";
                        // Starts at Integer.MIN_VALUE, so the first non-negative phase replaces
                        // it. Later phases win only when strictly higher, so ties keep the earlier
                        // one. Example: phases of 0 and 4990000 micros across two offers pick the
                        // second phase's formatted price.
                        long lowestPrice = Integer.MIN_VALUE;
                        Iterator iterator = offers.iterator();

                        while (iterator.hasNext()) {
                            OfferDetails offer = (OfferDetails) iterator.next();

                            for (PricePhase phase : (ArrayList<PricePhase>) offer.phases.items) {
                                if (phase.priceMicros > lowestPrice) {
                                    lowestPrice = phase.priceMicros;
                                    cheapestPrice = phase.formattedPrice;
                                    Checks.checkNotNullExpressionValue(cheapestPrice, "getFormattedPrice(...)");
                                }
                            }
                        }
                        price = cheapestPrice;
                    } else {
                        price = "";
                    }
                } else {
                    price = "";
                }

                // An empty price shows as "$0.00". Otherwise ".00" is removed when the price ends
                // with it, so "$5.00" becomes "$5" while "$4.99" is kept.
                if (price.length() == 0) {
                    price = "$0.00";
                } else if (TextMatch.endsWith(price, ".00", false)) {
                    price = TextReplace.replace(price, ".00", "", false);
                }

                ProductItem item = new ProductItem(productId, name, title, description, type, price, product);
                subscriptionItems.add(item);
            }
        } else {
            localAllSubscriptionProducts = empty;
        }

        Iterable inApp = inAppProducts;
        List localAllInAppProducts;

        if (inApp != null) {
            ArrayList inAppItems = new ArrayList<>(Iterables.sizeOrDefault(inApp));
            localAllInAppProducts = inAppItems;

            for (ProductInfo product : (Iterable<ProductInfo>) inApp) {
                String productId = product.productId;
                Checks.checkNotNullExpressionValue(productId, "getProductId(...)");
                String name = product.name;
                Checks.checkNotNullExpressionValue(name, "getName(...)");
                String description = product.description;
                Checks.checkNotNullExpressionValue(description, "getDescription(...)");

                ProductType type = toProductType(product);
                String title = product.title;
                Checks.checkNotNullExpressionValue(title, "getTitle(...)");

                String price;
                OneTimeOffer offer = product.oneTimeOffer();
                // In-app prices come straight from the one-time offer's formatted price; no offer,
                // or a null price, shows "$0.00", and the same ".00" stripping applies.
                if (offer != null) {
                    price = offer.formattedPrice;
                } else {
                    price = null;
                }

                if (price == null) {
                    price = "$0.00";
                } else if (TextMatch.endsWith(price, ".00", false)) {
                    price = TextReplace.replace(price, ".00", "", false);
                }

                ProductItem item = new ProductItem(productId, name, title, description, type, price, product);
                inAppItems.add(item);
            }
        } else {
            localAllInAppProducts = empty;
        }

        // subscriptions first, then in-app products
        ArrayList allProducts = CollectionOps.plus(localAllSubscriptionProducts, localAllInAppProducts);
        // The combined list goes to productsFlow, the flow whose value findProductById searches.
        productsFlow.h(allProducts);

    }


    static {

        TAG = "x3.a";
        productsFlow = new F_2();
        // premiumFlow is seeded with FreeState, while productsFlow is built with no initial
        // argument.
        premiumFlow = new F_2(FreeState.INSTANCE);
        pendingAcknowledgements = new ArrayList<>();
        pendingConsumptions = new ArrayList<>();
        preferencesHolder = new VoiceSearchCallback(2, false);
        billingLogger = new MasterKey();
        billingHelper = new ConscryptPlatform(0);
    }
}
