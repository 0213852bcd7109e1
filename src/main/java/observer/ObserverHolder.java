package observer;

import androidx.lifecycle.Observer;

import com.evteren.garhtardaw.activity.SplashScreenActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the splash screen's category observer, which keeps the latest list in
 * SplashScreenActivity.items.
 */
public final class ObserverHolder {
    /**
     * Copies the emitted list, so later changes to that list do not reach items.
     */
    public static final Observer observer = list -> SplashScreenActivity.items = new ArrayList((List) list);
}
