// Stand-in for the Google Mobile Ads SDK (no ad network here).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    /** Every load succeeds: a new ad reaches onAdLoaded on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Ad unit and request are ignored here, whereas the SDK's load can fail.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    /** With no ad network there is nothing to put on screen; nobody listens for its events. */
    public void show(Activity activity) {
    }
}
