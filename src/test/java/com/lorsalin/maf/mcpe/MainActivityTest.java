/*
 * Checks MainActivity under Robolectric. The tests cover reading back the config left behind by a
 * splash run, the launch button starting an installed launcher activity or showing a toast when
 * none is found, and the rate dialog's buttons opening the store page or cancelling. Most tests
 * open the activity directly, with no intent.
 */
package com.lorsalin.maf.mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void readsBackConfigSavedBySplash() throws Exception {
        // The network list is not empty, so a matching value read back can only have come from the
        // served JSON.
        ConfigServer.serve(ConfigServer.config(false, "startapp,admob"));
        SplashActivity splash = LaunchApp.start();
        LaunchApp.runUntil(splash::isFinishing, 5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the intent the splash started, as in the real flow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("startapp,admob", main.config.getAdNetworks());
        assertFalse(main.config.isAdsEnabled());
    }

    @Test
    public void launchStartsInstalledGame() {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.mojang.minecraftpe";
        ComponentName launcher = new ComponentName(game.packageName, game.packageName + ".MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = openMain();
        // The package, its launcher activity and a MAIN/LAUNCHER filter are all registered, so the
        // package manager can resolve a launch intent for that package.
        shadowOf(main.getPackageManager()).installPackage(game);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        main.findViewById(R.id.launchButton).performClick();
        assertEquals(launcher, shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void launchWithoutGameShowsToast() {
        MainActivity main = openMain();
        main.findViewById(R.id.launchButton).performClick();
        assertEquals(main.getString(R.string.mcpe_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogOpensStorePageOrCloses() {
        MainActivity main = openMain();
        main.findViewById(R.id.rateButton).performClick();
        // The positive button runs RateAppListener; idling the main looper lets any posted work
        // finish before the started activity is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.lorsalin.maf.mcpe", shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.rateButton).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        boolean[] cancelled = {false};
        // The negative button should cancel the dialog, which fires this listener and hides the
        // dialog.
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
    }
}
