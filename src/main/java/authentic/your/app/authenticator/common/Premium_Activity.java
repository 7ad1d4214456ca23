/*
 * Shows a purchase screen for a yearly subscription and a one-time product through the Play
 * Billing client, and records ownership through AppConstant. onCreate picks a layout by screen
 * height and builds the billing client with a listener that passes each completed purchase to both
 * verify methods, then connects. Once setup succeeds, two asynchronous product queries fill
 * productDetailsList and ProductYearList and write prices into the views after a 500 ms delay on
 * the main handler. The two option rows toggle the isYerlySubscreption/isLifeTimePurchase pair,
 * which the purchase button reads to choose a list and a launch method. onResume queries existing
 * in-app and subscription purchases, consuming unacknowledged ones and closing the screen for
 * acknowledged ones.
 */
package authentic.your.app.authenticator.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import authentic.your.app.authenticator.Activity.CommonActivity;
import authentic.your.app.authenticator.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.time.Period;
import java.util.ArrayList;
import java.util.List;

public class Premium_Activity extends CommonActivity {
    /**
     * isLifeTimePurchase and isYerlySubscreption are always set together as opposites by the two
     * option rows; only isYerlySubscreption is read when the purchase button is tapped.
     */
    public boolean isLifeTimePurchase = false;
    /**
     * Holds the single subscription product id; ShowYearlyProduct queries index 0, and both the
     * yearly verify path and onResume compare purchases against index 0.
     */
    List<String> productIds;
    /**
     * Filled by ShowLifeTimeProduct with the one-time product's details; the purchase button reads
     * element 0 when the lifetime row is selected, and an empty list means the query has not
     * finished or returned nothing.
     */
    List<ProductDetails> productDetailsList;
    /**
     * Subscription counterpart of productDetailsList, filled by ShowYearlyProduct and read by the
     * purchase button when the yearly row is selected.
     */
    List<ProductDetails> ProductYearList;
    BillingClient billingClient;
    /**
     * Created in onCreate on the main thread, so the product query callbacks post their view
     * updates to the main looper through it.
     */
    Handler handler;
    /**
     * Stays null until onResume finds an acknowledged purchase; the Google Pay text adds it to the
     * subscriptions page address once set.
     */
    String sku;
    Activity activity;
    AppCompatImageView imgClose;
    TextView txtYearPrice, txt_privacyPolicy, txtGooglePay,
            txtLifePrice, txtYearDesc, txtLifeDesc, txtTrial;
    LinearLayout lin_free, linLifetime, linYearly, linDay;
    public boolean isYerlySubscreption = true;
    /**
     * Screen size in density-independent pixels, computed once in onCreate to choose the layout.
     */
    float widthDp;
    float heightDp;
    float smallestWidthDp;
    DisplayMetrics metrics;
    /**
     * Formatted subscription price picked in ShowYearlyProduct; null until that query's delayed
     * update runs.
     */
    String priceYear = null;
    /**
     * Receives setvalue(true) when a purchase is confirmed and setvalue(false) when a consume
     * request does not return OK.
     */
    AppConstant appConstant;
    /**
     * Trial day count as a string, from getFreeTrialDays, or "0" when the first pricing phase
     * cannot be read or parsed.
     */
    String getFreeDay;
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status lets the layout extend under the status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        // Example: 1080 by 2340 pixels at density 3.0 gives 360 by 780 dp, so smallestWidthDp is
        // 360 and the second branch loads purchase_activity.
        metrics = getResources().getDisplayMetrics();
        widthDp = metrics.widthPixels / metrics.density;
        heightDp = metrics.heightPixels / metrics.density;
        smallestWidthDp = Math.min(widthDp, heightDp);
        Log.d("ScreenInfo", "Smallest width dp: " + smallestWidthDp);
        Log.d("ScreenInfo", "Smallest height dp: " + heightDp);
        // Only heights at or below 690 dp get purchase_activity1; every taller screen, including
        // fractional heights between the stated ranges, ends with purchase_activity.
        if (heightDp <= 690) {
            setContentView(R.layout.purchase_activity1);

        } else if (heightDp >= 691 && heightDp <= 850) {
            setContentView(R.layout.purchase_activity);

        } else if (heightDp >= 851 && heightDp <= 950) {
            setContentView(R.layout.purchase_activity);


        } else {
            setContentView(R.layout.purchase_activity);

        }

        // Kept for the privacy click listener, where this refers to the anonymous listener rather
        // than the activity.
        mContext = this;

        appConstant = new AppConstant(this);
        // Yearly is the default, so the purchase button targets the subscription before any row is
        // tapped.
        isYerlySubscreption = true;
        isLifeTimePurchase = false;
        // launchBillingFlow needs an Activity, and the launch methods read it from this field.
        activity = this;
        handler = new Handler();
        productIds = new ArrayList<>();
        productDetailsList = new ArrayList<>();
        ProductYearList = new ArrayList<>();
        // Must be added before connectGooglePlayBilling, since ShowYearlyProduct and the verify
        // paths read productIds index 0.
        productIds.add("epicauthenticator.year.sub");
        // The offline check only shows a toast; setup continues, and the purchase button tests
        // connectivity again on each tap.
        if (!isOnline()) {
            Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
        // Runs when a purchase flow ends; each returned purchase goes to both verify methods, each
        // of which sends its own consume request for the token, while failed or cancelled results
        // and a null list are ignored.
        PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    verifyLifeTimePurchase(purchase);
                    verifyYearlyPurchase(purchase);
                }
            }
        };
        // Initialize the BillingClient
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener).build();

        // The query callbacks post their view updates to the main handler, so they run after
        // onCreate has finished assigning the views below.
        connectGooglePlayBilling();

        imgClose = findViewById(R.id.imgClose);

        lin_free = findViewById(R.id.lin_free);
        linYearly = findViewById(R.id.linYearly);
        linLifetime = findViewById(R.id.linLifetime);
        txtGooglePay = findViewById(R.id.txtGooglePay);
        linDay = findViewById(R.id.linDay);

        txtYearPrice = findViewById(R.id.txtYearPrice);
        txtLifePrice = findViewById(R.id.txtLifePrice);
        txtYearDesc = findViewById(R.id.txtYearDesc);
        txtLifeDesc = findViewById(R.id.txtLifeDesc);
        txtTrial = findViewById(R.id.txtTrial);
        txt_privacyPolicy = findViewById(R.id.txt_privacy);
        // Html.fromHtml renders the anchor as link text; the click listener below opens
        // Privacy_Policy_activity instead of following the link.
        String termsAndConditionsLinkText = "<a href='http://privacy-policy.example/'>Privacy Policy</a>";
        Spanned spanned = Html.fromHtml(termsAndConditionsLinkText);
        txt_privacyPolicy.setText(spanned);
        txt_privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Privacy_Policy_activity.class);
                // If Privacy_Policy_activity is already in the task, activities above it are
                // cleared rather than stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Selecting a row highlights it and resets the other; the two handlers mirror each other
        // so the flags and colours stay in step.
        linYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isYerlySubscreption = true;
                isLifeTimePurchase = false;
                linYearly.setBackgroundResource(R.drawable.bg_in_app_selected);
                linLifetime.setBackgroundResource(R.drawable.bg_in_app_unselected);
                txtYearPrice.setTextColor(Color.parseColor("#219BFF"));
                txtLifePrice.setTextColor(Color.parseColor("#FFFFFF"));
                txtYearDesc.setTextColor(Color.parseColor("#219BFF"));
                txtLifeDesc.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });

        linLifetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isYerlySubscreption = false;
                isLifeTimePurchase = true;
                linLifetime.setBackgroundResource(R.drawable.bg_in_app_selected);
                linYearly.setBackgroundResource(R.drawable.bg_in_app_unselected);
                txtLifePrice.setTextColor(Color.parseColor("#219BFF"));
                txtYearPrice.setTextColor(Color.parseColor("#FFFFFF"));
                txtLifeDesc.setTextColor(Color.parseColor("#219BFF"));
                txtYearDesc.setTextColor(Color.parseColor("#FFFFFF"));


            }
        });

        // Checks connectivity on each tap, then launches the flow for the selected product; if
        // that product's list is still empty because its query is pending or failed, a toast is
        // shown instead.
        lin_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnline()) {
                    if (isYerlySubscreption) {
                        if (!ProductYearList.isEmpty()) {
                            launchPurchaseFlow(ProductYearList.get(0));
                        } else
                            Toast.makeText(getApplicationContext(), "Unable to initiate purchase", Toast.LENGTH_SHORT).show();
                    } else if (!productDetailsList.isEmpty()) {
                        String formattedPrice = productDetailsList.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice();
                        launchPurchaseFlowLife(productDetailsList.get(0));
                    } else
                        Toast.makeText(getApplicationContext(), "Unable to initiate purchase", Toast.LENGTH_SHORT).show();
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // overridePendingTransition after finish applies the fade animations to this
                // closing transition.
                finish();
                overridePendingTransition(R.anim.epic_fade_in, R.anim.epic_fade_out);

            }
        });

        txtGooglePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sku is set only in onResume after an acknowledged purchase; until then the
                // general subscriptions page opens.
                if (sku == null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + sku + "&package=" + getPackageName()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Reconnects immediately each time the service disconnects; products are queried only when
     * setup returns OK, so a failed setup leaves both lists empty and the purchase button shows
     * its toast.
     */
    void connectGooglePlayBilling() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                connectGooglePlayBilling();
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    ShowLifeTimeProduct();
                    ShowYearlyProduct();
                }
            }
        });
    }

    /**
     * Queries the one-time product as type INAPP; the callback clears productDetailsList at once
     * and refills it only after 500 ms, so for that interval the purchase button sees an empty
     * list.
     */
    void ShowLifeTimeProduct() {
        //life
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("epicauthenticator.remove.ads")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());

        QueryProductDetailsParams lifeTimePurchase = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(
                lifeTimePurchase,
                (billingResult, productDetailsList1) -> {
                    // Clearing first also drops details left from an earlier connection before the
                    // delayed refill.
                    productDetailsList.clear();
                    handler.postDelayed(() -> {
                        // An empty result leaves the list empty and the lifetime price text
                        // unchanged; the billing result code is not checked here.
                        if (productDetailsList1.size() > 0) {
                            productDetailsList.addAll(productDetailsList1);
                            ProductDetails productDetails = productDetailsList1.get(0);
                            String formattedPrice = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                            txtLifePrice.setText(formattedPrice);


                        }
                    }, 500);

                }
        );
    }

    /**
     * Subscription version of ShowLifeTimeProduct: queries productIds index 0 as SUBS and refills
     * ProductYearList after the same 500 ms delay.
     */
    void ShowYearlyProduct() {
        //yearly
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productIds.get(0))
                        .setProductType(BillingClient.ProductType.SUBS)
                    .build());

        QueryProductDetailsParams YearlyPurchase = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(
                YearlyPurchase,
                (billingResult, ProductYearListUn) -> {
                    ProductYearList.clear();
                    handler.postDelayed(() -> {
                        if (ProductYearListUn.size() > 0) {
                            ProductYearList.addAll(ProductYearListUn);

                            // Reads the billing period of the first pricing phase of the first
                            // offer; any index or parse failure falls back to "0".
                            try {
                                ProductDetails productDetails = ProductYearListUn.get(0);
                                ProductDetails.SubscriptionOfferDetails offerDetails = productDetails.getSubscriptionOfferDetails().get(0);
                                ProductDetails.PricingPhase pricingPhase = offerDetails.getPricingPhases().getPricingPhaseList().get(0);
                                // Get the length of the free trial
                                String freeTrialLength = pricingPhase.getBillingPeriod();
                                // Example: a billing period of "P7D" gives "7"; "P1Y" gives "0",
                                // because only the day field is counted.
                                getFreeDay = getFreeTrialDays(freeTrialLength);

                            } catch (Exception e) {
                                getFreeDay = "0";
                            }

                            // matches("0") is true only for exactly "0": then the price comes from
                            // the first offer and linDay is hidden; any other count takes the
                            // price from offer index 1 and shows linDay.
                            if (getFreeDay.matches("0")) {
                                linDay.setVisibility(View.GONE);
                                ProductDetails productDetails = ProductYearListUn.get(0);
                                ProductDetails.SubscriptionOfferDetails offerDetails = productDetails.getSubscriptionOfferDetails().get(0);
                                ProductDetails.PricingPhase pricingPhase = offerDetails.getPricingPhases().getPricingPhaseList().get(0);
                                // Get the price of the subscription
                                priceYear = pricingPhase.getFormattedPrice();
                            } else {
                                ProductDetails productDetails = ProductYearListUn.get(0);
                                ProductDetails.SubscriptionOfferDetails offerDetails = productDetails.getSubscriptionOfferDetails().get(1);
                                ProductDetails.PricingPhase pricingPhase = offerDetails.getPricingPhases().getPricingPhaseList().get(0);
                                // Get the price of the subscription
                                priceYear = pricingPhase.getFormattedPrice();
                                linDay.setVisibility(View.VISIBLE);

                            }

                            // Example: a first phase of "P3D" produces the label "3 Day Free
                            // Trial".
                            ProductDetails productDetails = ProductYearListUn.get(0);
                            ProductDetails.SubscriptionOfferDetails offerDetails = productDetails.getSubscriptionOfferDetails().get(0);
                            ProductDetails.PricingPhase pricingPhase = offerDetails.getPricingPhases().getPricingPhaseList().get(0);
                            // Get the length of the free trial
                            String freeTrialLength = pricingPhase.getBillingPeriod();
                            String freeTrialText = getFreeTrialDays(freeTrialLength)+" Day Free Trial";
                            txtTrial.setText(freeTrialText);


                            // Both branches above assign priceYear, so it is set by the time it
                            // reaches the price view.
                            txtYearPrice.setText(priceYear);




                        }
                    }, 500);

                }
        );
    }

    /**
     * Parses an ISO-8601 period with java.time.Period and returns only its days component as text;
     * a week form such as "P2W" yields "14", and malformed input throws DateTimeParseException.
     */
    public static String getFreeTrialDays(String freeTrialLength) {
        Period period = Period.parse(freeTrialLength);
        int days = period.getDays();
        return String.valueOf(days);
    }

    /**
     * Consumes the purchase token, then in the callback stores true only when the purchase is
     * PURCHASED and lists the one-time product id; any non-OK consume result stores false,
     * whatever product the purchase holds.
     */
    void verifyLifeTimePurchase(Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        ConsumeResponseListener listener = (billingResult, s) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && purchase.getProducts().contains("epicauthenticator.remove.ads")) {
                    appConstant.setvalue(true);
                }


            } else {
                appConstant.setvalue(false);
            }
        };
        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Same consume-then-check pattern for the subscription: the loop runs once per productIds
     * entry and compares the purchase's first product with productIds index 0, storing true on a
     * match in PURCHASED state.
     */
    void verifyYearlyPurchase(Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        ConsumeResponseListener listener = (billingResult, s) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (int i = 0; i < productIds.size(); i++) {
                    String value1 = productIds.get(0);
                    String product1 = purchase.getProducts().get(0);
                    if (product1.equals(value1)
                            && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        appConstant.setvalue(true);

                    }
                }
            } else {
                appConstant.setvalue(false);
            }
        };
        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Launches the subscription purchase with the offer token of the first subscription offer, so
     * it needs details from ShowYearlyProduct; the result arrives in the onCreate listener.
     */
    void launchPurchaseFlow(ProductDetails productDetails) {

        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(productDetails)
                                // For subscriptions, to get an offer token, call ProductDetails.subscriptionOfferDetails()
                                // for a list of offers that are available to the user
                                .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()
                );

        BillingFlowParams billingFlowParamsyEAR = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        billingClient.launchBillingFlow(activity, billingFlowParamsyEAR);
    }

    /**
     * One-time product variant: no offer token is set, and the result likewise reaches the
     * purchasesUpdatedListener built in onCreate.
     */
    void launchPurchaseFlowLife(ProductDetails productDetails) {

        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList1 =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(productDetails)
                                // For One-time products, "setOfferToken" method shouldn't be called.
                                .build()
                );

        BillingFlowParams billingFlowParamsLife = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList1)
                .build();

        billingClient.launchBillingFlow(activity, billingFlowParamsLife);
    }

    /**
     * Re-checks owned purchases every time the screen resumes, including when a purchase flow
     * returns to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                (billingResult, list) ->
                {
                    if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                    {
                        for(Purchase purchase : list)
                        {
                            // Unacknowledged purchased items are sent to consumption; acknowledged
                            // ones set sku, store true and close the screen.
                            if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged())
                            {
                                verifyLifeTimePurchase(purchase);
                            }
                            if (purchase.isAcknowledged())
                            {
                                Log.e("=====" , "==vvv=="+ String.valueOf(billingResult));
                                sku = "epicauthenticator.remove.ads";
                                // finish only schedules the close, so the store call on the next
                                // line still runs.
                                finish();
                                appConstant.setvalue(true);
                            }

                        }
                    }
                }
        );
        // Mirrors the in-app query, but for acknowledged purchases stores true only when the
        // purchase's first product equals productIds index 0.
        this.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                (billingResult, list) ->
                {
                    if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                    {
                        for(Purchase purchase : list)
                        {
                            if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged())
                            {
                                verifyYearlyPurchase(purchase);
                            }
                            if (purchase.isAcknowledged())
                            {
                                Log.e("=====" , "==vvv=="+ String.valueOf(billingResult));
                                finish();
                                sku = "epicauthenticator.year.sub";
                                for (int i = 0; i < productIds.size(); i++) {
                                    String value1 = productIds.get(0);
                                    String product1 = purchase.getProducts().get(0);
                                    if (product1.equals(value1)) {
                                        appConstant.setvalue(true);

                                    }
                                }

                            }

                        }
                    }
                }
        );
    }

    /**
     * Back closes with the same fade as the close icon.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.epic_fade_in, R.anim.epic_fade_out);
    }



    /**
     * Returns false when there is no active network; a network that is still connecting counts as
     * online.
     */
    public boolean isOnline() {

        ConnectivityManager
                cm = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();

    }
}
