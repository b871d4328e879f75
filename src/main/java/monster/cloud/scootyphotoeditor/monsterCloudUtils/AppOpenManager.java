/*
 * Loads a full-screen app-open ad and shows it when the app process comes to the foreground. The
 * manager registers for activity callbacks to track the activity in front, and for process
 * lifecycle events so that onStart calls showAdIfAvailable. A loaded ad is kept together with its
 * load time and counts as usable for four hours. After the ad is dismissed, the reference is
 * cleared and loadAd fetches the next one. The static isShowingAd flag stops a second show from
 * starting while one is on screen.
 */
package monster.cloud.scootyphotoeditor.monsterCloudUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set only when a load succeeds; before that it stays 0, while appOpenAd is still null.
     */
    private long loadTime = 0;
    private final Myapplication application;
    private Activity currentActivity;

    /**
     * Static, so every instance of this class shares this flag.
     */
    private static boolean isShowingAd = false;

    /**
     * Creating the object is enough to start tracking, but no ad is loaded here. The first load
     * comes from the first onStart, when showAdIfAvailable finds no ad.
     */
    public AppOpenManager(Myapplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Compares elapsed wall-clock milliseconds with the limit. With 4 hours the limit is
     * 14,400,000 ms, so an ad loaded 5 hours ago (18,000,000 ms) fails.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void loadAd() {
        // No new request is made while a fresh ad is held. An expired ad is replaced once a new
        // one loads.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The four-hour freshness check counts from the time stamped here.
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = (new Date()).getTime();
            }

            // On failure nothing is stored, so the next showAdIfAvailable call falls through to
            // loadAd and asks again.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };

        // The request carries no extra options, and the result arrives asynchronously through
        // loadCallback.
        AdRequest request = createAdRequest();
        // orientation 1: portrait
        AppOpenAd.load(this.application, "ca-app-pub-0000000000000000/0000000000", request, 1, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    public void showAdIfAvailable() {
        // Showing needs both that no ad is on screen and that a fresh ad is held. Otherwise a load
        // starts, so a later foreground start can show the new ad.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Reset ad and manage showing state
                    AppOpenManager.this.appOpenAd = null;
                    AppOpenManager.isShowingAd = false;
                    // Fetching starts right after dismissal, so the next foreground start can find
                    // an ad.
                    loadAd();
                }

                // A failed show leaves the ad in place and the flag false, so the next start tries
                // the same ad again.
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Mark ad as shown
                    AppOpenManager.isShowingAd = true;
                }
            };
            // The callback is attached before show so the shown and dismissed events reach this
            // manager.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown over the activity most recently started or resumed.
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }

    // Implement the ActivityLifecycleCallbacks
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both start and resume record the activity, so the field follows whichever activity comes
        // to the front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared when any activity is destroyed, whether or not it is the one
        // recorded.
        currentActivity = null;
    }

    /**
     * The process-wide ON_START fires when the app's first activity becomes visible, so this runs
     * on entering the foreground rather than for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }
}
