/*
 * Wraps a Play Billing client for one-time in-app products and reports purchase outcomes to
 * analytics. The constructor builds the client with this object as its purchase listener and
 * connects asynchronously; once setup reports OK, every owned in-app purchase is consumed.
 * launchPurchaseFlow looks up the product details and then opens the billing screen. The result
 * comes back through onPurchasesUpdated, which logs each purchase, acknowledges it and, after the
 * acknowledgement succeeds, notifies the registered PurchaseListeners. All of these methods share
 * billingClient, so they only work once the connection started in the constructor is up.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.firestore.FirestoreQueries;
import app.util.AnalyticsTracker;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.StartCheckoutEvent;
import com.crashlytics.android.answers.CustomEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Registers itself as the PurchasesUpdatedListener of its own client, so every purchase result
 * from launchBillingFlow arrives in onPurchasesUpdated below.
 */
public class BillingManager implements PurchasesUpdatedListener {

    public final BillingClient billingClient;

    /**
     * Listeners are notified only after a purchase is acknowledged, not when it is first reported;
     * null entries are skipped during notification.
     */
    public List<PurchaseListener> purchaseListeners = new ArrayList<>();
    /**
     * startConnection returns at once, so the client may not be connected yet when the constructor
     * finishes; setup completes later on the listener callback.
     */
    public BillingManager(Context context, FirestoreQueries firestoreQueries) {

        BillingClient.Builder builder = BillingClient.newBuilder(context);
        builder.setListener(this);
        // Play Billing requires pending-purchase support to be enabled before build(), or building
        // the client fails.
        builder.enablePendingPurchases();
        this.billingClient = builder.build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                // Response code 0 is BillingResponseCode.OK; any other code leaves purchases
                // unconsumed until a later consumeAllPurchases call.
                if (responseCode == 0) {
                    Timber.d("onBillingSetupFinished() response: %s", responseCode);
                    // Consuming on each successful setup clears owned one-time items, so the same
                    // product can be bought again.
                    consumeAllPurchases();
                } else {
                    Timber.e("onBillingSetupFinished() error code: %s", responseCode);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Timber.d("onBillingServiceDisconnected()");
            }
        });
    }

    /**
     * Reads the purchases the client already knows about for the "inapp" type and hands each one
     * to consumePurchase, which consumes it asynchronously.
     */
    public final void consumeAllPurchases() {
        final Purchase.PurchasesResult produktsResponse = billingClient
                .queryPurchases("inapp");

        Timber.d("makeSureWeConsumeAllPurchaseableItems() getResponseCode: %s", produktsResponse.getResponseCode());
        if (produktsResponse == null || produktsResponse.getPurchasesList() == null) {
            return;
        }
        // Each consume runs on its own; one failing does not stop the others.
        for (int i = 0; i < produktsResponse.getPurchasesList().size(); i++) {
            consumePurchase(produktsResponse.getPurchasesList().get(i));
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult responseCode, List<Purchase> purchases) {
        int response = responseCode.getResponseCode();
        if (response == 0) {
            Timber.d("onPurchasesUpdated() response: %s", response);
            if (purchases != null && purchases.size() > 0) {
                for (int i = 0; i < purchases.size(); i++) {
                    final Purchase purchase = purchases.get(i);
                    if (purchase != null) {
                        // Analytics are logged before the acknowledgement, so a success event is
                        // recorded even if the acknowledgement later fails.
                        trackPurchase(response, purchase, true);

                        AcknowledgePurchaseParams.Builder acknowledgeParams = AcknowledgePurchaseParams.newBuilder();
                        acknowledgeParams.setPurchaseToken(purchase.getPurchaseToken());
                        // The acknowledgement is asynchronous; listeners are called from its
                        // callback, and only when it returns OK.
                        billingClient.acknowledgePurchase(acknowledgeParams.build(), billingResult -> {
                            if (billingResult.getResponseCode() == 0) {
                                if (purchaseListeners != null) { 
                                    for (int j = 0; j < purchaseListeners.size(); j++) {
                                        if (purchaseListeners.get(j) != null) { 
                                            // The tier passed to listeners comes from the
                                            // purchase's first SKU, which getSkuTierIndex maps to
                                            // 1.
                                            purchaseListeners.get(j).onPurchaseCompleted(getSkuTierIndex(purchase.getSkus().get(0)), purchase);
                                        }
                                    }
                                }
                            } else {
                                // When the acknowledgement fails, only a custom analytics event is
                                // logged and no listener hears about the purchase.
                                Answers.getInstance().logCustom(new CustomEvent("purchase_ack")
                                        .putCustomAttribute("error", "acknowledgePurchase"));
                            }
                        });
                    }
                }
            }
        } else {
            Timber.e("onPurchasesUpdated() error code: %s", response);
            if (purchases != null && purchases.size() > 0) {
                for (int i = 0; i < purchases.size(); i++) {
                    final Purchase purchase = purchases.get(i);
                    if (purchase != null) {
                        trackPurchase(response, purchase, false);

                    }
                }
            }
        }

    }

    /**
     * Every exception is caught and logged, so an analytics error never escapes into the billing
     * callbacks. Example: any SKU gives tier 1, so priceForTier returns 0.99 and the event records
     * price 0.99 with name "1".
     */
    public final void trackPurchase(int response, Purchase purchase, boolean success) {
        try {
            int tier = getSkuTierIndex(purchase.getSkus().get(0));
            float price = priceForTier(tier);
            if (success) {

                // Auto-renewing purchases are labelled "sub"; all others are labelled "inapp".
                Answers.getInstance().logCustom(new CustomEvent("fabric_purchase")
                        .putCustomAttribute("type", purchase.isAutoRenewing() ? "sub" : "inapp")
                        .putCustomAttribute("name", String.valueOf(tier))
                        .putCustomAttribute("success", "true")
                        .putCustomAttribute("price", BigDecimal.valueOf(price))
                        .putCustomAttribute("sku", purchase.getSkus().get(0)));
            } else {
                Answers.getInstance().logCustom(new CustomEvent("fabric_purchase")
                        .putCustomAttribute("error", String.valueOf(response))
                        .putCustomAttribute("success", "false"));
            }
            if (success) {
                AnalyticsTracker.getInstance().logBuyDone(purchase.isAutoRenewing()  ? "sub" : "inapp");
                AnalyticsTracker.getInstance().logBuyAmount(String.valueOf(tier));

            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }




    /**
     * A null purchase is ignored. Otherwise the purchase token is consumed asynchronously, and the
     * outcome is only logged.
     */
    public final void consumePurchase(Purchase purchase) {
        if (purchase == null) {
            return;
        }
        ConsumeParams.Builder consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken());
        ConsumeParams params = consumeParams.build();

        billingClient.consumeAsync(params, (billingResult, str) -> {

            if (billingResult.getResponseCode() == 0) {
                Timber.d("onConsumeResponse: " + billingResult + " purchaseToken: " + str);
                Answers.getInstance().logCustom(new CustomEvent("purchase_conusme").putCustomAttribute("consumed", "true"));
            } else {
                Timber.e("onConsumeResponse: " + billingResult + " purchaseToken: " + str);
                Answers.getInstance().logCustom(new CustomEvent("purchase_consume").putCustomAttribute("consumed", "false"));

            }
        });
    }

    /**
     * Queries details for the single SKU with the type fixed to "inapp" and launches the billing
     * screen from the callback. The method itself returns false right away, before the query
     * finishes; the purchase outcome arrives later through onPurchasesUpdated.
     */
    public boolean launchPurchaseFlow(final Activity activity, String sku, final String skuType, String source) {
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(sku);
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp").build(),
                (billingResult, skuDetailsList) -> {
                    if (billingResult.getResponseCode() == 0) {
                        BillingResult responseCode = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build());
                        AddToCartEvent buyRequest = new AddToCartEvent();
                        buyRequest.putItemName(source);
                        // A negative tier marks a subscription. Since getSkuTierIndex returns 1,
                        // the add-to-cart event is always labelled "inapp".
                        boolean subscription = getSkuTierIndex(sku) < 0;
                        buyRequest.putItemType(subscription ? "sub" : "inapp");
                        Answers.getInstance().logAddToCart(buyRequest);
                        if (responseCode.getResponseCode() == 0) {
                            Answers.getInstance().logStartCheckout(new StartCheckoutEvent().putItemCount(1));
                        } else {
                            Timber.e("startPurchaseFlow() responseCode: %s", responseCode.getDebugMessage());
                            // After a failed launch, every owned in-app purchase is consumed.
                            consumeAllPurchases();
                        }
                    } else {
                        Timber.e("querySkuDetailsAsync() error code: %s", billingResult.getDebugMessage());
                    }
                });
        // The result does not reflect the asynchronous query or the launch.
        return false;
    }

    /**
     * A null skuCode short-circuits to false without any query; otherwise the value is whatever
     * launchPurchaseFlow returns.
     */
    public boolean buyStickerPack(FragmentActivity fragmentActivity, String source, String skuCode) {
        Timber.d("buyStickerPack: %s", source);
        return skuCode != null && launchPurchaseFlow(fragmentActivity, skuCode, "inapp", source);
    }

    public void addPurchaseListener(PurchaseListener purchaseListener) {
        purchaseListeners.add(purchaseListener);
    }

    /**
     * Maps tier 3 to 1.99 and tier -1 to 2.99; every other tier, including the 1 used throughout,
     * gives 0.99.
     */
    public final float priceForTier(int tier) {
        float price = 0.99f;

        if (tier == 3) {
            price = 1.99f;
        } else if (tier == -1) {
            price = 2.99f;
        }
        return price;
    }

    /**
     * Returns 1 for every SKU code, so all tier-based branches take the tier-1 path.
     */
    public final int getSkuTierIndex(String skuCode) {
        return 1;
    }

    /**
     * Callback for a purchase that has been acknowledged successfully; it receives the tier and
     * the purchase.
     */
    public interface PurchaseListener {
        void onPurchaseCompleted(int tier, Purchase purchase);
    }
}
