/*
 * Drives SplashActivity end to end against ConfigServer. Each test serves a config, starts the
 * splash, lets its threads and looper run until it finishes or a deadline passes, and checks where
 * it went. The cases cover the request itself, no config, ads off, ads on without networks, the
 * cross promotion panel, and the ad networks tried in order. After that ordered run, adIndex ends
 * at the position of the network that showed, or at the list's length when none filled.
 */
package com.lorsalin.maf.mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @After
    public void noFill() {
        // fill is static, so it is reset after each test to keep a filling network from carrying
        // over into the next one.
        com.google.android.gms.ads.InterstitialAd.fill = false;
    }

    private static void assertMainOpened(SplashActivity splash) {
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startFetchesConfigFromResourceAddress() throws Exception {
        ConfigServer.serve(ConfigServer.config(false, ""));
        LaunchApp.start();
        // Waits on lastRequest rather than on finishing, since only the request is under test
        // here.
        LaunchApp.runUntil(() -> ConfigServer.lastRequest != null, 5000);
        assertEquals("/config.json?query=JavaScript", ConfigServer.lastRequest.getRequestURI().toString());
        assertEquals("Firefox", ConfigServer.lastRequest.getRequestHeaders().getFirst("User-Agent"));
    }

    @Test
    public void noConfigOpensMain() throws Exception {
        ConfigServer.serve(null);
        SplashActivity splash = LaunchApp.start();
        LaunchApp.runUntil(splash::isFinishing, 5000);
        assertMainOpened(splash);
    }

    @Test
    public void adsOffOpensMain() throws Exception {
        ConfigServer.serve(ConfigServer.config(false, "admob"));
        SplashActivity splash = LaunchApp.start();
        LaunchApp.runUntil(splash::isFinishing, 5000);
        assertMainOpened(splash);
    }

    @Test
    public void adsOnWithoutNetworksOpensMain() throws Exception {
        // JSON with no adNetworks key leaves that field null, so this covers ads on with no list
        // at all.
        ConfigServer.serve("{\"adsEnabled\":true}");
        SplashActivity splash = LaunchApp.start();
        LaunchApp.runUntil(splash::isFinishing, 5000);
        assertMainOpened(splash);
    }

    @Test
    public void crossPromotionShowsPanelAndLinksStore() throws Exception {
        // The image URL points at ConfigServer's cross.png route, so Picasso has a real image to
        // load.
        ConfigServer.serve("{\"crossAppPackage\":\"com.example.other\",\"crossImageUrl\":\"http://localhost:8734/cross.png\","
                + "\"adsEnabled\":true,\"adNetworks\":\"facebook\",\"adIds\":\"id1\"}");
        SplashActivity splash = LaunchApp.start();
        ImageView image = splash.findViewById(R.id.imgCross);
        // Waits on the image rather than on finishing, because the splash stays open while the
        // panel shows, until closeCross is clicked.
        LaunchApp.runUntil(() -> image.getDrawable() != null, 5000);
        View panel = splash.findViewById(R.id.frameCross);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertNotNull(image.getDrawable());

        splash.findViewById(R.id.downloadButton).performClick();
        assertEquals("market://details?id=com.example.other", shadowOf(splash).getNextStartedActivity().getDataString());
        // With no store app for market:, the https page opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checks on, startActivity fails for intents that nothing resolves, so the
        // market link must fall back; this browser becomes the only https handler.
        ComponentName browser = new ComponentName("com.example.browser", "Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(splash.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(splash.getPackageManager()).addIntentFilterForActivity(browser, filter);
        splash.findViewById(R.id.downloadButton).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other",
                shadowOf(splash).getNextStartedActivity().getDataString());

        splash.findViewById(R.id.closeCross).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertMainOpened(splash);
    }

    @Test
    public void failedNetworkHandsOnAndShownAdCloseOpensMain() throws Exception {
        // Facebook fails to load and AdMob fills, so the splash should stop at index 1 and show
        // that ad.
        com.google.android.gms.ads.InterstitialAd.fill = true;
        ConfigServer.serve(ConfigServer.config(true, "facebook,admob"));
        long start = System.currentTimeMillis();
        SplashActivity splash = LaunchApp.start();
        LaunchApp.runUntil(splash::isFinishing, 10000);
        assertEquals(1, splash.adIndex);
        // At least two seconds must pass before main opens, even when an ad is shown and closed at
        // once.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertMainOpened(splash);
    }

    @Test
    public void noNetworkFillsOpensMain() throws Exception {
        ConfigServer.serve(ConfigServer.config(true, "appnext,startapp"));
        SplashActivity splash = LaunchApp.start();
        LaunchApp.runUntil(splash::isFinishing, 5000);
        // Neither network fills, so adIndex moves past both entries before main opens.
        assertEquals(2, splash.adIndex);
        assertMainOpened(splash);
    }
}
