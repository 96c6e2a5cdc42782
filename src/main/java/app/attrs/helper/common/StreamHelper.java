package app.attrs.helper.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.cydarex.smartersuiadsfx.model.database.SharepreferenceDBHandler;
import com.cydarex.smartersuiadsfx.view.demo.NSTEXOPlayerSkyTvActivity;
import com.cydarex.smartersuiadsfx.view.ijkplayer.activities.NSTIJKPlayerSkyTvActivity;

public class StreamHelper {

    /** Integer.parseInt: a text that is not a number throws NumberFormatException. */
    public static int parseNumber(String value) {
        return Integer.parseInt(value);
    }

    /** The text without surrounding whitespace; "" for null. */
    public static String formatValue(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Opens the stored player (the EXO player for "default_native", the IJK player otherwise) on
     * {serverUrl}/{streamType}/{username}/{password}/{streamId}.{containerExtension}, with the
     * given values as extras.
     */
    public static void playStream(Context context, String directSource, int streamId, String streamType, String title,
                                  String categoryId, String episodeId, String episodeName, String containerExtension) {
        SharedPreferences loginPrefs = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        String streamUrl = loginPrefs.getString("serverUrl", "") + "/" + streamType + "/"
                + loginPrefs.getString("username", "") + "/" + loginPrefs.getString("password", "") + "/"
                + streamId + "." + containerExtension;

        Intent intent;
        if ("default_native".equalsIgnoreCase(SharepreferenceDBHandler.getLivePlayer(context))) {
            intent = new Intent(context, NSTEXOPlayerSkyTvActivity.class);
        } else {
            intent = new Intent(context, NSTIJKPlayerSkyTvActivity.class);
        }
        intent.putExtra("STREAM_URL", streamUrl);
        intent.putExtra("DIRECT_SOURCE", directSource);
        intent.putExtra("STREAM_ID", streamId);
        intent.putExtra("STREAM_TYPE", streamType);
        intent.putExtra("VIDEO_TITLE", title);
        intent.putExtra("OPENED_CAT_ID", categoryId);
        intent.putExtra("EPISODE_ID", episodeId);
        intent.putExtra("EPISODE_NAME", episodeName);
        intent.putExtra("CONTAINER_EXTENSION", containerExtension);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
