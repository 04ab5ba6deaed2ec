/*
 * Stand-in for EasyDeviceInfo (github.nisrulz:easydeviceinfo-base, not served by the registry in
 * any version or coordinates tried): only the members the code calls.
 */
package github.nisrulz.easydeviceinfo.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class EasyAppMod {
    private final Context context;

    public EasyAppMod(Context context) {
        this.context = context;
    }

    public final String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public final String getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown";
        }
    }
}
