/*
 * On process start, this application class stores itself in a static field, installs multidex and
 * starts the Mobile Ads SDK. It then creates AppOpenManager, whose constructor hooks into activity
 * and process lifecycle events.
 */
package monster.cloud.scootyphotoeditor.monsterCloudUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Myapplication extends MultiDexApplication {

    private static Myapplication instance;


    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        MultiDex.install(this);
        // The empty listener means nothing here reacts to the initialization result.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        // Created as the last step of onCreate, so its lifecycle callbacks are registered before
        // any activity starts.
        appOpenManager = new AppOpenManager(this);
    }
}
