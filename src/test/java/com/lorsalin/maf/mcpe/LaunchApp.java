package com.lorsalin.maf.mcpe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as its host does and prints what a person would see. Run it with
 * {@code mvn -q test -Dtest=LaunchApp} while the config server stand-in serves stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    /**
     * Creates the content providers that the manifest declares, as Android does when the app's
     * process starts, then starts the launcher activity.
     */
    static SplashActivity start() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Lets the app's threads, main looper and clock run until done holds or the time is up.
     */
    static void runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void launch() throws InterruptedException {
        SplashActivity splash = start();
        runUntil(splash::isFinishing, 5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next != null) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            System.out.println("Shows " + main.getLocalClassName() + " with the buttons \""
                    + main.getString(R.string.launch) + "\" and \"" + main.getString(R.string.rate) + "\"");
        } else if (splash.findViewById(R.id.frameCross).getVisibility() == View.VISIBLE) {
            boolean image = ((ImageView) splash.findViewById(R.id.imgCross)).getDrawable() != null;
            System.out.println("Shows SplashActivity with the cross promotion panel (frameCross), image "
                    + (image ? "loaded" : "not loaded"));
        } else {
            System.out.println("Shows SplashActivity, loading frame "
                    + (splash.findViewById(R.id.frameLoading).getVisibility() == View.VISIBLE ? "visible" : "hidden")
                    + ", toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
