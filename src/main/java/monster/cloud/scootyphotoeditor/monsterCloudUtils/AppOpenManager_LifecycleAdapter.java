/*
 * Routes lifecycle events to AppOpenManager. Only ON_START is forwarded, as a call to onStart, and
 * a logger, when present, must approve the call first so it is not made twice.
 */
package monster.cloud.scootyphotoeditor.monsterCloudUtils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager target;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.target = receiver;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are ignored, since the target handles only ON_START.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START && (!hasLogger || logger.approveCall("onStart", 1))) {
            this.target.onStart();
        }
    }
}
