/*
 * Runs OCR through the app's screens: a photo from a camera activity registered in the package
 * manager, a picture from the gallery chooser, or an image shared into the home screen. Each image
 * goes through the crop screen and the language list, and the text found ends up in the search
 * field. A local Cloud Vision server is started for every test, and its root URL is given to
 * CloudVisionTask through a system property. An app config server is started only by tests that
 * call configServer, and tearDown stops whichever servers exist. Pictures are drawn with native
 * graphics and decoded through the DecodingMediaImages shadow, so the OCR reads the actual pixels.
 */
package zenvafen.dictionary.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priridex.premium.view.freeAndOtherPlans.ActivityConversationPanel;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Map;

import es.dmoral.prefs.Prefs;
import servers.config.AppConfigServer;
import servers.vision.CloudVisionServer;
import zenvafen.dictionary.LoadingActivity;
import zenvafen.dictionary.R;
import zenvafen.dictionary.home.HomeActivity;
import zenvafen.dictionary.util.CloudVisionTask;
import zenvafen.dictionary.util.ExtendedLocaleUtil;
import zenvafen.dictionary.util.FileUtil;
import zenvafen.dictionary.util.PrefUtil;

/**
 * OCR from the app's screens: camera, gallery or a shared image, the crop screen, the Cloud Vision
 * language list, the app config download and text detection (the replacement servers on loopback;
 * Debian's tesseract reads the image), with the free users' daily limit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DecodingMediaImages.class)
public class OcrTest {
    /**
     * The same application object serves for permissions, the package manager, prefs and files
     * throughout a test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AppConfigServer configServer;
    private CloudVisionServer visionServer;

    @Before
    public void setUp() throws Exception {
        // Each test gets new app directories, but FileProvider keeps the roots it read first.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a static map, so it is cleared through reflection before every test.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        visionServer = new CloudVisionServer();
        // Port 0 lets the server pick a free port, and start returns the root URL that the app
        // then uses for text detection.
        System.setProperty(CloudVisionTask.ROOT_URL_SETTING, visionServer.start(0));
    }

    @After
    public void tearDown() {
        System.clearProperty(CloudVisionTask.ROOT_URL_SETTING);
        visionServer.stop();
        // The daily-limit test never starts a config server, so the field can still be null here.
        if (configServer != null) {
            configServer.stop();
        }
    }

    /**
     * With "YOUR_APP_CONFIG_USER" the download succeeds in these tests, and with "someone-else" it
     * fails. The server's address goes into the prefs key the app reads the config domain from.
     */
    private void configServer(String user) throws Exception {
        configServer = new AppConfigServer(user, "YOUR_APP_CONFIG_PASSWORD", "dictionary",
                Path.of(getClass().getResource("/servers/app-config.json").toURI()));
        Prefs.with(app).writeString("APP_CONFIG_DOMAIN", configServer.start(0));
    }

    /** A white picture with the word printed in black in its middle, as a PNG file. */
    private static File printed(File file, String word) throws IOException {
        // A 900 by 360 picture with text size 110, centred at x 450 with its baseline at 220,
        // keeps the word inside the picture.
        Bitmap bitmap = Bitmap.createBitmap(900, 360, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(110);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(word, 450, 220, paint);
        // The parent directory may not exist yet in a fresh app directory, for example for the
        // camera file.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Checks that the next started activity is of the expected class, builds it from that intent,
     * and runs its posted work.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static HomeActivity home() {
        return next(Robolectric.setupActivity(LoadingActivity.class), HomeActivity.class);
    }

    /** The camera icon on the home screen opens the search screen, which asks for the OCR source. */
    private static SearchActivity searchFromCamera() {
        HomeActivity home = home();
        home.findViewById(R.id.camera_image_view).performClick();
        return next(home, SearchActivity.class);
    }

    /**
     * The dialog's list is measured and laid out by hand, because otherwise no row exists to
     * click. Scrolling and laying out again brings the row at the given position into view for
     * positions beyond the first screen.
     */
    private static void pickItem(SearchActivity activity, String dialogTag, int position) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        assertNotNull(fragment);
        RecyclerView list = ((MaterialDialog) fragment.getDialog()).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The loop has no upper bound and returns the first index whose code is "en".
     */
    private static int english() {
        for (int i = 0; ; i++) {
            if (ExtendedLocaleUtil.getLanguageCode(i).equals("en")) {
                return i;
            }
        }
    }

    /** The activity started for a result with this action (or, for null, the crop screen). */
    private static Intent startedForResult(SearchActivity search, String action) {
        // This drains the for-result queue and drops every start that does not match, so a later
        // call cannot find those starts again.
        for (ShadowActivity.IntentForResult next = shadowOf(search).getNextStartedActivityForResult(); next != null;
             next = shadowOf(search).getNextStartedActivityForResult()) {
            if (action == null ? next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().equals(CropImageActivity.class.getName())
                    : action.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        throw new AssertionError("not started: " + action);
    }

    /** The crop screen gets the image, crops it to its window and hands the result back. */
    private static void crop(SearchActivity search) {
        // The first child of the first child of the content view is the control that crops and
        // finishes, which the finishing check after the click confirms.
        Intent started = startedForResult(search, null);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, started).setup().get();
        assertFalse(crop.isFinishing());
        ViewGroup layout = (ViewGroup) crop.findViewById(android.R.id.content);
        ((ViewGroup) layout.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(crop.isFinishing());
        // The crop screen's result code and intent are delivered to the search screen as its
        // answer.
        shadowOf(search).receiveResult(started, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static String searchText(SearchActivity search) throws InterruptedException {
        EditText field = search.findViewById(R.id.enter_search_edit_text);
        // The text arrives only after the detection request completes, so the loop polls up to
        // 1500 times at 20 ms, about 30 seconds, and runs main-thread work each time. It returns
        // an empty string if no text arrives in that time.
        for (int i = 0; i < 1500 && field.getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return field.getText().toString();
    }

    @Test
    public void aPhotoWithAPrintedWordEndsAsThatWordInTheSearchField() throws Exception {
        configServer("YOUR_APP_CONFIG_USER");
        // The camera permission is granted, and an activity in another package with an
        // ACTION_IMAGE_CAPTURE filter is registered, so the capture intent resolves.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        SearchActivity search = searchFromCamera();

        // Position 0 of the source choice is the camera. The gallery test picks position 1.
        pickItem(search, OcrChoiceDialogFragment.TAG, 0);
        Intent photo = startedForResult(search, MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera returns RESULT_OK with no data, so the picture is written to the app's camera
        // file before the result is delivered.
        printed(FileUtil.getCameraFile(app), "HOUSE");
        shadowOf(search).receiveResult(photo, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        crop(search);
        pickItem(search, CloudVisionLanguageListDialog.TAG, english());

        assertEquals("HOUSE", searchText(search));
        assertTrue(PrefUtil.getInstance().isAppConfigReady());
        // One successful OCR is counted in the prefs.
        assertEquals(1, Prefs.with(app).readInt("OCR_COUNT_KEY"));
    }

    @Test
    public void aFailedConfigDownloadShowsTheErrorAndRunsNoOcr() throws Exception {
        // The wrong user makes the config download fail.
        configServer("someone-else");
        SearchActivity search = searchFromCamera();
        pickItem(search, OcrChoiceDialogFragment.TAG, 1);
        // Choosing the gallery starts a chooser, and the picked file's Uri comes back as the
        // result's data.
        Intent chooser = startedForResult(search, Intent.ACTION_CHOOSER);
        File picture = printed(new File(app.getCacheDir(), "picked.png"), "TREE");
        shadowOf(search).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowLooper.idleMainLooper();
        crop(search);
        pickItem(search, CloudVisionLanguageListDialog.TAG, english());

        // The loop polls up to 500 times at 20 ms, about 10 seconds, until the latest dialog has
        // content, which is the error message.
        for (int i = 0; i < 500 && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        MaterialDialog error = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(search.getString(R.string.something_went_wrong), error.getContentView().getText().toString());
        assertEquals("", ((TextView) search.findViewById(R.id.enter_search_edit_text)).getText().toString());
        // A failed config leaves the config not ready and no OCR counted.
        assertFalse(PrefUtil.getInstance().isAppConfigReady());
        assertEquals(0, Prefs.with(app).readInt("OCR_COUNT_KEY"));
    }

    @Test
    public void anImageSharedIntoTheAppGoesFromTheCropIntoTheSearchField() throws Exception {
        configServer("YOUR_APP_CONFIG_USER");
        File picture = printed(new File(app.getExternalFilesDir(null), "shared.png"), "WATER");
        // The provider is created for the app's authority so getUriForFile can map the file in the
        // external files directory to a content Uri.
        Robolectric.buildContentProvider(FileProvider.class).create(app.getPackageManager()
                .resolveContentProvider("zenvafen.dictionary.provider", PackageManager.GET_META_DATA));
        Uri shared = FileProvider.getUriForFile(app, "zenvafen.dictionary.provider", picture);
        // The INCOMING_IMAGE extra makes the home screen go straight to the search screen with the
        // image, so there is no source choice before the crop.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("INCOMING_IMAGE", shared)).setup().get();
        ShadowLooper.idleMainLooper();
        SearchActivity search = next(home, SearchActivity.class);

        crop(search);
        pickItem(search, CloudVisionLanguageListDialog.TAG, english());

        assertEquals("WATER", searchText(search));
    }

    @Test
    public void theFourthOcrOfTheDayOfAFreeUserOpensThePremiumPanel() {
        // Three OCRs are counted in advance, so opening the camera search is the fourth and shows
        // the limit dialog at once.
        for (int i = 0; i < 3; i++) {
            PrefUtil.getInstance().increaseOCRCount();
        }
        SearchActivity search = searchFromCamera();

        MaterialDialog limit = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(search.getString(R.string.cloud_vision_limit_text), limit.getContentView().getText().toString());
        // The positive button of the limit dialog opens the premium conversation panel from the
        // search screen.
        limit.getActionButton(DialogAction.POSITIVE).performClick();

        assertEquals(ActivityConversationPanel.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
