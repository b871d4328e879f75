/*
 * Each call builds a new request, loads one interstitial ad and shows it as soon as it arrives.
 * Nothing is cached, so every call starts a separate load.
 */
package monster.cloud.scootyphotoeditor.monsterCloudUtils;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdUtils {

    /**
     * Loads an interstitial ad and shows it on the given activity as soon as it has loaded. A
     * failed load shows nothing.
     */
    public static void showInterstitialAd(Activity activity) {
        AdRequest request = new AdRequest.Builder().build();
        // The load runs asynchronously, so this method returns before any ad appears; the callback
        // keeps the activity and shows the ad on it when loading finishes.
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
    }
}
