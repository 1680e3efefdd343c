package app.billing;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.firestore.FirestoreQueries;
import app.util.AnalyticsTracker;

import g.c.a.a.c_2;
import g.c.a.a.e_2;
import g.c.a.a.f_2;
import g.c.a.a.g_2;
import g.c.a.a.h_2;
import g.c.a.a.j_2;
import g.c.a.a.k_2;
import g.d.a.c.b;
import g.d.a.c.i0;
import g.d.a.c.m_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import o.a.a;

public class BillingManager implements k_2 {

    public final c_2 billingClient;

    public List<PurchaseListener> purchaseListeners = new ArrayList<>();
    public BillingManager(Context context, FirestoreQueries firestoreQueries) {

        c_2.a builder = c_2.a(context);
        builder.a(this);
        builder.b();
        this.billingClient = builder.a();
        billingClient.a(new e_2() {
            @Override
            public void a(g_2 billingResult) {
                int responseCode = billingResult.b();
                if (responseCode == 0) {
                    a.a("onBillingSetupFinished() response: %s", responseCode);
                    consumeAllPurchases();
                } else {
                    a.b("onBillingSetupFinished() error code: %s", responseCode);
                }
            }

            @Override
            public void a() {
                a.a("onBillingServiceDisconnected()");
            }
        });
    }

    public final void consumeAllPurchases() {
        final j_2.a produktsResponse = billingClient
                .a("inapp");

        a.a("makeSureWeConsumeAllPurchaseableItems() getResponseCode: %s", produktsResponse.c());
        if (produktsResponse == null || produktsResponse.b() == null) {
            return;
        }
        for (int i = 0; i < produktsResponse.b().size(); i++) {
            consumePurchase(produktsResponse.b().get(i));
        }
    }

    @Override
    public void a(g_2 responseCode, List<j_2> purchases) {
        int response = responseCode.b();
        if (response == 0) {
            a.a("onPurchasesUpdated() response: %s", response);
            if (purchases != null && purchases.size() > 0) {
                for (int i = 0; i < purchases.size(); i++) {
                    final j_2 purchase = purchases.get(i);
                    if (purchase != null) {
                        trackPurchase(response, purchase, true);

                        g.c.a.a.a.a_2 acknowledgeParams = g.c.a.a.a.c();
                        acknowledgeParams.a(purchase.b());
                        billingClient.a(acknowledgeParams.a(), billingResult -> {
                            if (billingResult.b() == 0) {
                                if (purchaseListeners != null) { 
                                    for (int j = 0; j < purchaseListeners.size(); j++) {
                                        if (purchaseListeners.get(j) != null) { 
                                            purchaseListeners.get(j).onPurchaseCompleted(getSkuTierIndex(purchase.d()), purchase);
                                        }
                                    }
                                }
                            } else {
                                b.r().a(new m_2("purchase_ack")
                                        .a("error", "acknowledgePurchase"));
                            }
                        });
                    }
                }
            }
        } else {
            a.b("onPurchasesUpdated() error code: %s", response);
            if (purchases != null && purchases.size() > 0) {
                for (int i = 0; i < purchases.size(); i++) {
                    final j_2 purchase = purchases.get(i);
                    if (purchase != null) {
                        trackPurchase(response, purchase, false);

                    }
                }
            }
        }

    }

    public final void trackPurchase(int response, j_2 purchase, boolean success) {
        try {
            int tier = getSkuTierIndex(purchase.d());
            float price = priceForTier(tier);
            if (success) {

                b.r().a(new m_2("fabric_purchase")
                        .a("type", purchase.e() ? "sub" : "inapp")
                        .a("name", String.valueOf(tier))
                        .a("success", "true")
                        .a("price", BigDecimal.valueOf(price))
                        .a("sku", purchase.d()));
            } else {
                b.r().a(new m_2("fabric_purchase")
                        .a("error", String.valueOf(response))
                        .a("success", "false"));
            }
            if (success) {
                AnalyticsTracker.getInstance().logBuyDone(purchase.e()  ? "sub" : "inapp");
                AnalyticsTracker.getInstance().logBuyAmount(String.valueOf(tier));

            }
        } catch (Exception e) {
            a.a(e);
        }
    }




    public final void consumePurchase(j_2 purchase) {
        if (purchase == null) {
            return;
        }
        h_2.a consumeParams = h_2.c().a(purchase.b());
        h_2 params = consumeParams.a();

        billingClient.a(params, (billingResult, str) -> {

            if (billingResult.b() == 0) {
                a.a("onConsumeResponse: " + billingResult + " purchaseToken: " + str);
                b.r().a(new m_2("purchase_conusme").a("consumed", "true"));
            } else {
                a.b("onConsumeResponse: " + billingResult + " purchaseToken: " + str);
                b.r().a(new m_2("purchase_consume").a("consumed", "false"));

            }
        });
    }

    public boolean launchPurchaseFlow(final Activity activity, String sku, final String skuType, String source) {
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(sku);
        billingClient.a(g.c.a.a.m_2.d().a(skuList).a("inapp").a(),
                (billingResult, skuDetailsList) -> {
                    if (billingResult.b() == 0) {
                        g_2 responseCode = billingClient.a(activity, f_2.l().a(skuDetailsList.get(0)).a());
                        g.d.a.c.a buyRequest = new g.d.a.c.a();
                        buyRequest.a(source);
                        boolean subscription = getSkuTierIndex(sku) < 0;
                        buyRequest.b(subscription ? "sub" : "inapp");
                        b.r().a(buyRequest);
                        if (responseCode.b() == 0) {
                            b.r().a(new i0().a(1));
                        } else {
                            a.b("startPurchaseFlow() responseCode: %s", responseCode.a());
                            consumeAllPurchases();
                        }
                    } else {
                        a.b("querySkuDetailsAsync() error code: %s", billingResult.a());
                    }
                });
        return false;
    }

    public boolean buyStickerPack(FragmentActivity fragmentActivity, String source, String skuCode) {
        a.a("buyStickerPack: %s", source);
        return skuCode != null && launchPurchaseFlow(fragmentActivity, skuCode, "inapp", source);
    }

    public void addPurchaseListener(PurchaseListener purchaseListener) {
        purchaseListeners.add(purchaseListener);
    }

    public final float priceForTier(int tier) {
        float price = 0.99f;

        if (tier == 3) {
            price = 1.99f;
        } else if (tier == -1) {
            price = 2.99f;
        }
        return price;
    }

    public final int getSkuTierIndex(String skuCode) {
        return 1;
    }

    public interface PurchaseListener {
        void onPurchaseCompleted(int tier, j_2 purchase);
    }
}
