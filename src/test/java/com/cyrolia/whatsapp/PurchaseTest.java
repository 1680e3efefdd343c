/*
 * Checks that buying the premium pack from the Premium tab's first row unlocks it only when a
 * store answers. The first case keeps the tab's own billing client: tapping Buy changes nothing
 * visible and no sku is recorded. The second case swaps in the Store double through reflection.
 * The click then runs the sku query and the launch of the billing flow. The test delivers the
 * store's answer by calling onPurchasesUpdated itself, and the token is acknowledged, the sku
 * recorded and the row changed from Buy to Add. Each step ends with MainScreen.idle() so that
 * queued main-thread work runs before the views are checked.
 */
package com.cyrolia.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.cyrolia.whatsapp.fragments.BaseListFragment;
import com.glowapps.memestickerswhatsapp.R;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import app.billing.BillingManager;
import app.core.RemoteConfigManager;

/** Buying the premium pack from its row in the Premium tab. */
@RunWith(AppTestRunner.class)
@Config(application = AppTestRunner.HostApplication.class)
public class PurchaseTest {
    /**
     * A single OK result is shared by every Store reply and by the purchase update the test
     * delivers.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

    private MainScreen screen;

    @Before
    public void setUp() {
        // A fresh screen for each test. tearDown closes it, so no activity or state is carried
        // into the next case.
        screen = new MainScreen();
    }

    private View button(int id) {
        // The row is looked up again on every call, so a check after a state change sees the views
        // as they are bound now and not a stale reference.
        return screen.firstRow(R.id.nav_menu_premium).findViewById(id);
    }

    @After
    public void tearDown() {
        screen.close();
    }

    @Test
    public void withoutAStoreThePackStaysUnpaid() {
        assertEquals(View.VISIBLE, button(R.id.btnBuy).getVisibility());
        button(R.id.btnBuy).performClick();
        MainScreen.idle();
        assertEquals(View.VISIBLE, button(R.id.btnBuy).getVisibility());
        // Add starts INVISIBLE rather than GONE, and the later case expects the opposite pair: Buy
        // GONE and Add VISIBLE.
        assertEquals(View.INVISIBLE, button(R.id.btnAdd).getVisibility());
        // With no store answering, the purchase never completes, so the pack's sku must not be
        // recorded as owned.
        assertFalse(RemoteConfigManager.containsId("pack2_sku"));
    }

    @Test
    public void aPurchaseCallbackMakesTheRowOfferAdd() throws Exception {
        // Takes the manager that the Premium tab fragment itself uses, so the click below goes
        // through the same object.
        BillingManager billing = ((BaseListFragment) screen.tab(R.id.nav_menu_premium)).billingManager;
        Store store = new Store();
        // The replacement has to be in place before the click; otherwise the query and the flow go
        // to the tab's own client.
        Field client = BillingManager.class.getField("billingClient");
        client.setAccessible(true);
        client.set(billing, store);

        button(R.id.btnBuy).performClick();
        MainScreen.idle();
        // The query must name exactly the premium pack's sku, and only that one.
        assertEquals(Collections.singletonList("pack2_sku"), store.queried);
        assertNotNull(store.flow);
        // Launching the flow alone must not unlock the pack, so Buy is still shown at this point.
        assertEquals(View.VISIBLE, button(R.id.btnBuy).getVisibility());

        // Plays the store's callback directly. The JSON carries the product id and token that the
        // checks below expect, and the signature argument is left empty.
        billing.onPurchasesUpdated(OK, Collections.singletonList(new Purchase("{\"productId\":\"pack2_sku\",\"purchaseToken\":\"token2\",\"purchaseState\":1}", "")));
        MainScreen.idle();
        // The token recorded by Store shows that the manager acknowledged this very purchase.
        assertEquals("token2", store.acknowledged);
        assertTrue(RemoteConfigManager.containsId("pack2_sku"));
        assertEquals(View.GONE, button(R.id.btnBuy).getVisibility());
        assertEquals(View.VISIBLE, button(R.id.btnAdd).getVisibility());
    }

    /** The store's side of one purchase: answers the sku query, takes the flow, acknowledges. */
    static class Store extends BillingClient {
        /**
         * Null until querySkuDetailsAsync runs; then it holds the skus that were asked for.
         */
        List<String> queried;
        /**
         * Null until launchBillingFlow runs, so a non-null value proves the flow was started.
         */
        BillingFlowParams flow;
        /**
         * Null until acknowledgePurchase runs; then it holds the purchase token.
         */
        String acknowledged;

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            queried = params.getSkusList();
            try {
                // Answers on the caller's thread with one SkuDetails for the first requested sku,
                // typed inapp. For the query above this gives
                // {"productId":"pack2_sku","type":"inapp"}.
                listener.onSkuDetailsResponse(OK, Collections.singletonList(new SkuDetails("{\"productId\":\"" + queried.get(0) + "\",\"type\":\"inapp\"}")));
            } catch (JSONException e) {
                // The SkuDetails constructor declares JSONException, so it is rethrown unchecked
                // to fail the test.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // Keeps the params and reports OK without any UI, so the test decides what the
            // purchase outcome is.
            flow = params;
            return OK;
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            acknowledged = params.getPurchaseToken();
            // Replies OK at once, so acknowledgement is finished before the next idle.
            listener.onAcknowledgePurchaseResponse(OK);
        }

        @Override
        public boolean isReady() {
            // Store reports itself as always ready and connected, matching a client whose
            // connection is already set up.
            return true;
        }

        @Override
        public int getConnectionState() {
            return ConnectionState.CONNECTED;
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            // The calls the purchase path is not expected to make throw
            // UnsupportedOperationException, so any unexpected call fails the test loudly.
            throw new UnsupportedOperationException();
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            throw new UnsupportedOperationException();
        }

        /**
         * endConnection is the only unused call that does nothing instead of throwing.
         */
        @Override
        public void endConnection() {
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            throw new UnsupportedOperationException();
        }
    }
}
