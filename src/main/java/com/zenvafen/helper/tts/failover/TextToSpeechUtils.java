/*
 * Static helpers for text-to-speech engines: one lists installed engine packages by querying
 * services that answer the text-to-speech service intent, and the other shuts an engine down
 * without letting a failure propagate.
 */
package com.zenvafen.helper.tts.failover;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.speech.tts.TextToSpeech;

import java.util.List;

public class TextToSpeechUtils {


    // Fills the list with the installed TTS engine packages and returns the last system one found
    public static String reloadInstalledTtsEngines(
            PackageManager packageManager, List<String> installedTtsEngines)
    {
        String systemTtsEngine = null;

        Intent intent = new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
        List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent,
                PackageManager.GET_SERVICES);

        // Every matching package is appended to the caller's list, which is not cleared first; a
        // package with several matching services is added once per service.
        for (ResolveInfo resolveInfo : resolveInfos)
        {
            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            ApplicationInfo applicationInfo = serviceInfo.applicationInfo;
            String ttsPackageName = serviceInfo.packageName;
            installedTtsEngines.add(serviceInfo.packageName);

            // The return value is the last system-flagged engine in query order, or null when none
            // is flagged.
            if((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
            {
                systemTtsEngine = ttsPackageName;
            }
        }

        return systemTtsEngine;
    }

    public static void attemptTtsShutdown(TextToSpeech ttsEngine)
    {
        try
        {
            if (ttsEngine != null)
            {
                ttsEngine.shutdown();
            }
        }
        catch(Exception e)
        {

        }
    }

}
