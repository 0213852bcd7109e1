package ui;

import android.content.Intent;

import com.evteren.garhtardaw.activity.HomeActivity;
import com.evteren.garhtardaw.activity.SplashScreenActivity;

/**
 * Leaves the splash: opens the home screen and finishes the splash.
 */
public final class NavigateRunnable implements Runnable {
    public final SplashScreenActivity activity;

    public NavigateRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        // Finishing after starting home removes the splash from the back stack, so Back does not
        // return to it.
        activity.finish();
    }
}
