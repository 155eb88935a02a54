/*
 * Splash screen that fetches a JSON config, may show a cross-promotion panel, and then works
 * through a list of ad networks before opening MainActivity. onCreate initialises the ad SDKs and,
 * unless a VPN interface is up, starts ConfigFetchTask. Its onPostExecute either calls applyConfig
 * directly or waits for the panel's close button. applyConfig loads the first listed network
 * through loadAd, and the AdEventListener callbacks drive the rest: startLoading runs DelayTask
 * once, which shows the ad at adIndex after DELAY_MS; onAdFailed moves to the next network;
 * onAdClosed opens MainActivity. adNames, adIds and adIndex hold the shared state of this chain.
 */
package com.lorsalin.maf.mcpe;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.lorsalin.maf.mcpe.ads.AdEventListener;
import com.lorsalin.maf.mcpe.ads.AdProvider;
import com.lorsalin.maf.mcpe.ads.AdmobAdProvider;
import com.lorsalin.maf.mcpe.ads.AppnextAdProvider;
import com.lorsalin.maf.mcpe.ads.FacebookAdProvider;
import com.lorsalin.maf.mcpe.ads.StartAppAdProvider;
import com.lorsalin.maf.mcpe.model.JsonEntity;
import com.lorsalin.maf.mcpe.util.PreferencesHelper;
import com.lorsalin.maf.mcpe.util.UrlKeyResolver;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.net.NetworkInterface;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SplashActivity extends Activity implements AdEventListener {
    /**
     * Pause before a loaded ad is shown: DelayTask hands it to DelayThenLoadRunnable, which sleeps
     * 2000 ms, so two seconds.
     */
    private static final Integer DELAY_MS = 2000;

    /**
     * Downloads and parses the config off the UI thread, then back on the UI thread saves it and
     * chooses between the cross-promotion panel and applyConfig.
     */
    class ConfigFetchTask extends AsyncTask<String, String, JsonEntity> {
        // Outer activity, reached by the listeners created for this task
        final SplashActivity splashActivity = SplashActivity.this;

        @Override
        protected JsonEntity doInBackground(String... strArr) {
            try {
                // Plain GET with one query parameter and a fixed user agent. ignoreContentType
                // lets Jsoup accept a JSON response, and the 10000 ms timeout bounds the wait.
                // Jsoup parses the body as HTML, so document.text() returns its text for Gson to
                // read.
                Document document = Jsoup.connect(strArr[0])
                        .data("query", "JavaScript")
                        .userAgent("Firefox")
                        .ignoreContentType(true)
                        .timeout(10000)
                        .get();
                JsonEntity entity = new Gson().fromJson(document.text(), new SplashJsonTypeToken(this).getType());
                // The parsed config is stored on the activity from this worker thread as well as
                // returned.
                config = entity;
                return entity;
            } catch (Exception e) {
                // Any network or parse failure returns null, which onPostExecute treats as no
                // config, so the flow ends in MainActivity.
                Log.e("Configuration", String.valueOf(e.getMessage()));
                return null;
            }
        }

        @Override
        protected void onPostExecute(JsonEntity jsonEntity) {
            try {
                // The config, even when null, is serialised to JSON and passed to
                // PreferencesHelper under the name PREFERENCES. A failing save is printed and does
                // not stop the flow.
                PreferencesHelper.save(SplashActivity.this, "PREFERENCES", new Gson().toJson(jsonEntity));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With no config or no cross-promo package, ads start at once. Otherwise
            // applyConfig waits until the panel's close button is pressed.
            if (jsonEntity == null || jsonEntity.getCrossAppPackage() == null || jsonEntity.getCrossAppPackage().length() <= 0) {
                SplashActivity.this.applyConfig(jsonEntity);
                return;
            }
            RelativeLayout relativeLayout = SplashActivity.this.findViewById(R.id.frameCross);
            relativeLayout.setVisibility(View.VISIBLE);
            ImageView imageView = SplashActivity.this.findViewById(R.id.imgCross);
            // Picasso loads the promotion image into imgCross asynchronously, so the panel appears
            // before the image arrives.
            Picasso.get().load(jsonEntity.getCrossImageUrl()).into(imageView);

            // The download button opens the store page but leaves the panel showing; the
            // closeCross button is what continues on to applyConfig.
            SplashActivity.this.findViewById(R.id.downloadButton).setOnClickListener(new MarketLinkClickListener(this, jsonEntity));
            SplashActivity.this.findViewById(R.id.closeCross).setOnClickListener(new CloseCrossClickListener(this, relativeLayout, jsonEntity));
        }
    }

    /**
     * Its background step only starts a separate thread and returns null at once, so the sleep
     * runs on that thread rather than in the AsyncTask executor.
     */
    class DelayTask extends AsyncTask<Integer, String, String> {
        // Outer activity, reached by the runnables created for this task
        final SplashActivity splashActivity = SplashActivity.this;

        @Override
        protected String doInBackground(Integer... numArr) {
                Thread handlerThread = new Thread(new DelayThenLoadRunnable(this, numArr[0]));
                handlerThread.start();
                return null;

        }
    }

    /**
     * Network names and ids from the config, split on commas and paired by position; adIndex is
     * the current position, advanced by onAdFailed and read by LoadNextAdRunnable.
     */
    String[] adNames;
    private String[] adIds;
    int adIndex = 0;
    /**
     * One provider per network, replaced each time loadAd picks that network and read by showAd.
     */
    private AdProvider admobAd;
    private AdProvider facebookAd;
    private AdProvider appnextAd;
    private AdProvider startappAd;
    /**
     * Lets startLoading start the delay on its first call only.
     */
    private boolean notStarted = true;
    /**
     * Last fetched config, written by ConfigFetchTask.doInBackground.
     */
    private JsonEntity config;

    /**
     * Shows the loading frame, then either opens MainActivity (no config, ads disabled, or no
     * networks or ids) or loads the first listed network. Example: networks "admob,facebook" with
     * ids "id1,id2" tries admob with id1 first.
     */
    void applyConfig(JsonEntity jsonEntity) {
        // The loading frame appears before any branch, including the ones that go straight to
        // MainActivity.
        findViewById(R.id.frameLoading).setVisibility(View.VISIBLE);

        if (jsonEntity == null || !jsonEntity.isAdsEnabled()) {
            openMainActivity();
        } else if (!(jsonEntity.getAdNetworks() == null || jsonEntity.getAdNetworks().equals("") || jsonEntity.getAdIds() == null || jsonEntity.getAdIds().equals(""))) {
            // Entries are not trimmed, so "admob, facebook" yields " facebook", which matches no
            // name in loadAd.
            adNames = jsonEntity.getAdNetworks().split(",");
            adIds = jsonEntity.getAdIds().split(",");
            try {
                loadAd(adNames[0], adIds[0]);
            } catch (ArrayIndexOutOfBoundsException e2) {
                e2.printStackTrace();
                openMainActivity();
            }
        } else {
            openMainActivity();
        }
    }

    private void loadAd(String provider, String id) {
        // 65535 stays in c when the name matches no case; the second switch then takes default and
        // loads nothing.
        char c = 65535;
        switch (provider) {
            case "startapp":
                c = 3;
                break;
            case "appnext":
                c = 2;
                break;
            case "admob":
                c = 1;
                break;
            case "facebook":
                c = 0;
                break;
        }
        switch (c) {
            case 0:
                facebookAd = new FacebookAdProvider();
                // Each provider gets this activity as its listener before load, so its
                // AdEventListener callbacks arrive in the methods below.
                facebookAd.listener = this;
                facebookAd.load(this, id);
                return;
            case 1:
                admobAd = new AdmobAdProvider();
                admobAd.listener = this;
                admobAd.load(this, id);
                return;
            case 2:
                appnextAd = new AppnextAdProvider();
                appnextAd.listener = this;
                appnextAd.load(this, id);
                return;
            case 3:
                startappAd = new StartAppAdProvider();
                startappAd.listener = this;
                startappAd.load(this, id);
                return;
            default:
                return;
        }
    }

    /**
     * Uses the same name-to-code mapping as loadAd and shows the provider that loadAd stored for
     * that name.
     */
    void showAd(String provider) {
        char c = 65535;
        switch (provider) {
            case "startapp":
                c = 3;
                break;
            case "appnext":
                c = 2;
                break;
            case "admob":
                c = 1;
                break;
            case "facebook":
                c = 0;
                break;
        }
        switch (c) {
            case 0:
                facebookAd.show();
                return;
            case 1:
                admobAd.show();
                return;
            case 2:
                appnextAd.show();
                return;
            case 3:
                startappAd.show();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Window features and flags are set before super.onCreate and setContentView, because
        // requestWindowFeature must come before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        // The StartApp, Audience Network and Mobile Ads SDKs are initialised here, before any
        // provider loads; StartApp's own splash ad is disabled.
        StartAppSDK.init(this, getResources().getString(R.string.startapp_id), true);
        StartAppAd.disableSplash();
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);
        setContentView(R.layout.activity_loading);
        // The config URL is the url resource run through UrlKeyResolver with the url_key resource.
        // If the result is not a valid URL, new URL throws and the outer catch opens MainActivity.
        UrlKeyResolver urlKeyResolver = new UrlKeyResolver(getResources().getString(R.string.url_key));
        String urlForm = getResources().getString(R.string.url);
        try {
            URL url = new URL(urlKeyResolver.resolve(urlForm));
            // When a tun0 or ppp0 interface is up, only a toast is shown: no config fetch starts
            // and MainActivity is not opened from here.
            if (isVpnConnected()) {
                Toast.makeText(this, "There is an internet error connection. Please restart the app.", Toast.LENGTH_LONG).show();
            } else {
                try {
                    new ConfigFetchTask().execute(new String[]{url.toString()});
                } catch (Exception e) {
                    e.printStackTrace();
                    openMainActivity();
                }
            }
        } catch (Exception e1) {
            openMainActivity();
        }
    }

    /**
     * finish removes the splash, so pressing Back in MainActivity does not return to it.
     */
    private void openMainActivity() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    public static boolean isVpnConnected() {
        // Collects the names of interfaces that are up; a failure while listing is logged, and the
        // names gathered so far are still checked.
        List<String> upInterfaces = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    upInterfaces.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            Log.e("UTIL", "isVPNConnected Network List exception");
        }
        // True when an up interface is named exactly tun0 or ppp0.
        return upInterfaces.contains("tun0") || upInterfaces.contains("ppp0");
    }

    @Override
    public void startLoading() {
        // Only the first call starts a DelayTask, which after DELAY_MS shows adNames[adIndex].
        if (notStarted) {
            notStarted = false;
            new DelayTask().execute(new Integer[]{DELAY_MS});
        }
    }

    @Override
    public void onAdFailed() {
        try {
            // Moves to the next name and id pair; running past the end of either array opens
            // MainActivity. Example: names "admob,facebook" with ids "id1": after admob fails,
            // adIndex is 1 and adIds[1] throws, so MainActivity opens without trying facebook.
            adIndex++;
            loadAd(adNames[adIndex], adIds[adIndex]);
        } catch (ArrayIndexOutOfBoundsException e) {
            openMainActivity();
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClosed() {
        // Closing a shown ad ends the splash.
        openMainActivity();
    }

    /**
     * Showing an ad needs no action here; the splash leaves when onAdClosed is called.
     */
    @Override
    public void onAdShown() {
    }
}
