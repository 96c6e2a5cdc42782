package app.player.core.view.setup.session;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

public class UserSession {
    private final FragmentActivity activity;

    public UserSession(FragmentActivity activity) {
        this.activity = activity;
    }

    /** "tv" when the device runs in television UI mode, else "mobile". */
    public String getDeviceType() {
        UiModeManager uiModeManager = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return "tv";
        }
        return "mobile";
    }
}
