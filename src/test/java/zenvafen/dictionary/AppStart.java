/*
 * Makes no assertions, so it passes unless a step throws. Every server is started and its address
 * written where the app reads it before the first activity is built. That means a system property,
 * Prefs, or the online servers' own writeSettings, so the screens reach the servers from their
 * first request. The activity chain is followed through Robolectric's record of started intents,
 * idling the main looper after each setup so posted work runs. The last screen is laid out at a
 * fixed phone size before it is drawn, and only the two dictionary servers are stopped at the end.
 */
package zenvafen.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;

import replacement.online.OnlineDictionaryServers;
import es.dmoral.prefs.Prefs;
import servers.config.AppConfigServer;
import servers.vision.CloudVisionServer;
import zenvafen.dictionary.util.CloudVisionTask;
import servers.offline.OfflineDictionaryServer;
import zenvafen.dictionary.service.OfflineDictionaryDataUpdateService;

/**
 * The start command (README): with the replacement servers running and the app's server settings
 * pointed at them, starts the launcher activity of the manifest as a phone would, follows the
 * activities it opens, prints the texts of the screen reached and saves it as target/start-screen.png.
 * Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The entries file path comes from the online servers' own constant.
        OnlineDictionaryServers online = OnlineDictionaryServers.start(Path.of(OnlineDictionaryServers.SAMPLE_ENTRIES));
        online.writeSettings(context);
        OfflineDictionaryServer offline = new OfflineDictionaryServer(new File("stubs/servers/offline/dictionaries"));
        // The offline dictionary server serves the stub folder. The string its start returns is
        // what the update service reads from this property.
        System.setProperty(OfflineDictionaryDataUpdateService.BASE_URL_SETTING, offline.start(0));
        // OCR and config: Cloud Vision on tesseract and the app config server
        System.setProperty(CloudVisionTask.ROOT_URL_SETTING, new CloudVisionServer().start(0));
        // The config server gets credentials, an app name and the JSON file to serve. The string
        // its start returns goes into Prefs under APP_CONFIG_DOMAIN.
        Prefs.with(context).writeString("APP_CONFIG_DOMAIN", new AppConfigServer("YOUR_APP_CONFIG_USER",
                "YOUR_APP_CONFIG_PASSWORD", "dictionary", Path.of("src/test/resources/servers/app-config.json")).start(0));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first activity that answers the launcher intent within this package; an empty
        // result throws here.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Setting the class makes the intent explicit, so getComponent() below names the activity
        // to build.
        launcher.setClassName(context, info.activityInfo.name);
        // -Dstart.word=house shares the word into the app, which looks it up in every enabled dictionary
        if (System.getProperty("start.word") != null) {
            launcher.putExtra("INCOMING_TEXT", System.getProperty("start.word"));
        }

        Activity screen = null;
        Intent next = launcher;
        while (next != null) {
            // setup() takes the activity through create, start, resume and visible; the class
            // comes from the intent's component.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
            // Reads and consumes the next intent the screen started. Null ends the chain unless
            // the screen is SearchActivity.
            next = shadowOf(screen).getNextStartedActivity();
            // the search screen opens the results once every dictionary has answered (at most 30 s)
            for (int i = 0; next == null && screen instanceof zenvafen.dictionary.search.SearchActivity && i != 1500; i++) {
                // 1500 polls of 20 ms make the 30 s limit. If nothing has started by then, the
                // search screen itself is the one rendered.
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                next = shadowOf(screen).getNextStartedActivity();
            }
        }

        View root = screen.getWindow().getDecorView();
        // Measuring and laying out at exactly 1080 × 1920 gives the views a size before drawing,
        // and the bitmap below matches those bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Screen reached: " + screen.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
        online.stop();
        offline.stop();
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, buttons included, but empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in order, depth first, so texts print in the order of the view
            // tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
