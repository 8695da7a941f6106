// Stand-in for the push-registration library: there is no push service here, so it only logs what
// it would register.
package vn.app.lib;

import android.content.Context;
import android.util.Log;

public class GCMRegistrationProvider {
    private final Context context;
    private int graphics;
    private String appName;

    public GCMRegistrationProvider(Context context) {
        this.context = context;
    }

    public void setDefaultGCMGraphics(int graphics) {
        this.graphics = graphics;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void registerInGCM() {
        Log.d("GCMRegistrationProvider", "would register " + context.getPackageName() + " as " + appName
                + " with graphics " + graphics);
    }
}
