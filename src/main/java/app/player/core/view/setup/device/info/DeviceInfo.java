package app.player.core.view.setup.device.info;

import android.os.Build;

public class DeviceInfo {

    /** The device's maker and model, e.g. "Google Pixel". */
    public static String getInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
