/*
 * Stand-in for EasyDeviceInfo (github.nisrulz:easydeviceinfo-base, not served by the registry in
 * any version or coordinates tried): only the members the code calls.
 */
package github.nisrulz.easydeviceinfo.base;

import android.content.Context;
import android.os.Build;

public class EasyDeviceMod {
    public EasyDeviceMod(Context context) {
    }

    public final String getDevice() {
        return Build.DEVICE;
    }

    public final String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public final String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public final String getOSCodename() {
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.LOLLIPOP:
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                return "Lollipop";
            case Build.VERSION_CODES.M:
                return "Marshmallow";
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1:
                return "Nougat";
            case Build.VERSION_CODES.O:
            case Build.VERSION_CODES.O_MR1:
                return "Oreo";
            case Build.VERSION_CODES.P:
                return "Pie";
            default:
                return Build.VERSION.CODENAME;
        }
    }
}
