/*
 * Runs the dictionary search screen as the view half of a Mosby MVP pair. User input (typed text,
 * the keyboard search key, suggestion taps, camera, gallery and microphone) goes to
 * SearchPresenter, which calls back into the SearchView methods here to show progress, suggestions
 * and dialogs, or to open other activities. Typed text is debounced on a main-thread Handler
 * before a search is asked for. Images go from camera or gallery to the crop screen, then through
 * saveCroppedImage into croppedBitmap, which the presenter later gets together with a chosen OCR
 * language. Startup input comes from a CachePot history entry or from the launching intent, and
 * results leave through CachePot to ResultActivity.
 */
package zenvafen.dictionary.search;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.model.PremiumPanelReason;
import com.github.cyranor.cachepot.CachePot;
import com.google.android.material.appbar.AppBarLayout;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zenvafen.helper.Helper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import zenvafen.dictionary.App;
import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.history.SearchHistory;
import zenvafen.dictionary.dictionary.manage.DictionaryActivity;
import zenvafen.dictionary.result.ResultActivity;
import zenvafen.dictionary.result.ResultFragment;
import zenvafen.dictionary.util.ActivityUtils;
import zenvafen.dictionary.util.ExtendedLocaleUtil;
import zenvafen.dictionary.util.FileUtil;
import zenvafen.dictionary.util.PrefUtil;

import timber.log.Timber;

public class SearchFragment extends MvpFragment<SearchView, SearchPresenter> implements SearchView {
    public static final String TAG = "SEARCH_FRAGMENT";
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; the crop result uses
     * CropImage's own code instead.
     */
    private static final int CAMERA_IMAGE_REQUEST = 0;
    private static final int VOICE_RECOGNITION_REQUEST = 2;
    /**
     * Checked only in onRequestPermissionsResult, so sharing the value 0 with CAMERA_IMAGE_REQUEST
     * does not mix up the two callbacks.
     */
    private static final int PERMISSION_CAMERA_REQUEST = 0;
    private static final int GALLERY_REQUEST = 1;

    /**
     * Key and id pairs for the CachePot entries popped in onActivityCreated; a history entry is
     * only read when the FROM_HISTORY flag pops as true.
     */
    public static final int SEARCH_HISTORY_ID = 0;
    public static final int FROM_HISTORY_ID = 0;
    public static final String SEARCH_HISTORY_KEY = "HISTORY_WORD";
    public static final String FROM_HISTORY_KEY = "FROM_HISTORY";

    /**
     * Boolean intent extras that make the screen start the camera or microphone flow as soon as it
     * opens.
     */
    static final String CAMERA_KEY = "CAMERA";
    static final String MIC_KEY = "MIC";
    static final String SKIP_QUERY_KEY = "SKIP_QUERY";

    /**
     * Intent extras carrying a word to search, an optional language for it, and an image URI
     * string, all used once in onActivityCreated.
     */
    public static final String INCOMING_TEXT_KEY = "INCOMING_TEXT";
    static final String INCOMING_LANGUAGE = "INCOMING_LANGUAGE";
    static final String INCOMING_IMAGE_KEY = "INCOMING_IMAGE_KEY";

    @BindView(R.id.enter_search_edit_text)
    EditText enterSearchEditText;
    @BindView(R.id.camera_image_view)
    ImageView cameraImageView;
    @BindView(R.id.search_progress_bar)
    ProgressBar searchProgressBar;
    @BindView(R.id.mic_image_view)
    ImageView micImageView;
    @BindView(R.id.back_image_view)
    ImageView backImageView;
    @BindView(R.id.search_tool_bar)
    Toolbar searchToolbar;
    @BindView(R.id.suggestion_recycler_view)
    RecyclerView suggestionRecyclerView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    private SectionSuggestionDictionaryAdapter suggestionDictionaryAdapter;
    /**
     * Set when a crop finishes and read by selectCloudVisionLanguage; it stays null until a crop
     * has been saved.
     */
    private Bitmap croppedBitmap;

    @Inject
    PremiumHelper premiumHelper;
    @Inject
    ConversationPanelLauncher conversationPanelLauncher;

    /**
     * The pending debounced search; afterTextChanged replaces it and the keyboard search action
     * cancels it.
     */
    private Handler typeHandler;
    private Runnable workRunnable;

    /**
     * Holds the last lookup of the wait dialog by tag; both showWaitQuery and hideWaitQuery look
     * it up again rather than trusting this field.
     */
    private WaitSearchDialogFragment searchDialogFragment;

    public static SearchFragment create() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance, including croppedBitmap and the pending runnable, across
        // configuration changes instead of building a new fragment.
        setRetainInstance(true);

        // Bound to the main looper so the debounced presenter call runs on the UI thread.
        typeHandler = new Handler(Looper.getMainLooper());
    }

    @NonNull
    @Override
    public SearchPresenter createPresenter() {
        // The presenter comes from the application's component rather than being built here.
        return ((App) getActivity().getApplication()).getApplicationComponent().getSearchPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();

        PrefUtil.getInstance().updateOCRUse();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Views must be bound before the listeners below are attached to them.
        ButterKnife.bind(this, view);

        ((App) getActivity().getApplication()).getApplicationComponent().inject(this);

        backImageView.setOnClickListener(v -> presenter.onClosedSearchView());
        cameraImageView.setOnClickListener(v -> presenter.onClickedCamera());
        micImageView.setOnClickListener(v -> presenter.onClickedMic());


        enterSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every change, unlike onTypedSearch, which waits for a pause.
                presenter.onBegunTypingSearch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: only search once typing has paused
                typeHandler.removeCallbacks(workRunnable);
                // Only the runnable from the latest change survives: typing "cat" quickly posts
                // three runnables but cancels the first two, so onTypedSearch("cat") runs once,
                // 500 ms after the last keystroke.
                workRunnable = () ->  presenter.onTypedSearch(s.toString());
                typeHandler.postDelayed(workRunnable, 500);
            }
        });

        enterSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Drops the pending debounced search so an explicit search is not followed by a
                // second search for the same text.
                typeHandler.removeCallbacks(workRunnable);
                presenter.onClickedSearch(enterSearchEditText.getText().toString());
                // Returning true consumes the search action; other IME actions fall through to
                // default handling.
                return true;
            }
            return false;
        });

        suggestionDictionaryAdapter = new SectionSuggestionDictionaryAdapter(getContext(), null,
                (dictionary, suggestion, position) -> {
                    presenter.onSelectedSuggestion(suggestion);
                });

        StickyHeaderLayoutManager layoutManager = new StickyHeaderLayoutManager();

        suggestionRecyclerView.setLayoutManager(layoutManager);
        suggestionRecyclerView.setAdapter(suggestionDictionaryAdapter);
        // Hidden until showWordSuggestions supplies data.
        suggestionRecyclerView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A history entry takes priority over everything in the intent; when present, the intent
        // extras are not read at all.
        boolean fromHistory = CachePot.getInstance().pop(FROM_HISTORY_KEY, FROM_HISTORY_ID);

        if (fromHistory) {
            SearchHistory searchHistory = CachePot.getInstance().pop(SEARCH_HISTORY_KEY, SEARCH_HISTORY_ID);

            presenter.handleIncomingData(true, searchHistory);
        } else {
            Intent intent = getActivity().getIntent();
            // Read before the bundle check, but acted on only inside it.
            boolean camera = intent.getBooleanExtra(CAMERA_KEY, false);
            boolean mic = intent.getBooleanExtra(MIC_KEY, false);

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String text = bundle.getString(INCOMING_TEXT_KEY);
                String language = bundle.getString(INCOMING_LANGUAGE);
                String incomingImage = intent.getStringExtra(INCOMING_IMAGE_KEY);

                // Removing the extras means a later pass over the same intent finds none of them,
                // so the camera, mic or search is not started twice.
                intent.removeExtra(INCOMING_TEXT_KEY);
                intent.removeExtra(INCOMING_LANGUAGE);
                intent.removeExtra(INCOMING_IMAGE_KEY);

                intent.removeExtra(CAMERA_KEY);
                intent.removeExtra(MIC_KEY);

                // Order matters: camera and mic are started first, then a text search, then the
                // incoming image, each only if its extra was set.
                if (camera) {
                    presenter.onClickedCamera();
                }

                if (mic) {
                    presenter.onClickedMic();
                }

                if (text != null && !text.isEmpty()) {
                    // A non-empty language sends the text through the language-aware search;
                    // otherwise the plain search used by the keyboard action is used.
                    if (language != null && !language.isEmpty()) {
                        presenter.onClickedSearchWithLanguage(text, language, getContext(), getActivity());
                    } else {
                        presenter.onClickedSearch(text);
                    }
                }

                if (incomingImage != null && !incomingImage.isEmpty()) {
                    presenter.handleIncomingImage(incomingImage);
                }
            }
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only checks that an active network exists, not whether it is connected.
        return activeNetwork != null;
    }

    @Override
    public String getPackageName() {
        return getContext().getPackageName();
    }

    @Override
    public String getSignature() {
        return Helper.getSignature(getContext());
    }

    @Override
    public void hideSearchBar() {
        searchToolbar.setVisibility(View.GONE);
    }

    @Override
    public void showNoInstallDictionary() {
        new MaterialDialog.Builder(getContext())
                .content(R.string.no_install_dictionary)
                .positiveText(R.string.go_to_dictionary_install)
                .onPositive((dialog, which) -> {
                    // Leads through the presenter to showDictionaryActivity, which opens the
                    // dictionary manager on its online tab.
                    presenter.onClickedGoToDictionaryManager();
                })
                .negativeText(R.string.close)
                .build()
                .show();
    }

    @Override
    public void showSearchProgressBar() {
        searchProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchProgressBar() {
        searchProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideWordSuggestions() {
        suggestionRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showWordSuggestions(List<SuggestionDictionary> suggestionDictionaries) {
        suggestionDictionaryAdapter.setSuggestionDictionaries(suggestionDictionaries);
        suggestionRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitQuery() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Looks the dialog up by tag first so repeated calls, or a call after recreation, do not
        // stack a second copy.
        searchDialogFragment = (WaitSearchDialogFragment) fragmentManager.findFragmentByTag(WaitSearchDialogFragment.TAG);

        if (searchDialogFragment == null) {
            searchDialogFragment = WaitSearchDialogFragment.create();
            // Not cancelable, so only hideWaitQuery removes it.
            searchDialogFragment.setCancelable(false);
            searchDialogFragment.show(fragmentManager, WaitSearchDialogFragment.TAG);
        }
    }

    @Override
    public void hideWaitQuery() {
        FragmentManager fragmentManager = getFragmentManager();
        // The fragment manager is null once the fragment is detached, in which case there is
        // nothing to dismiss.
        if (fragmentManager != null) {
            searchDialogFragment = (WaitSearchDialogFragment) fragmentManager.findFragmentByTag(WaitSearchDialogFragment.TAG);
            Timber.d("hideWaitQuery %s", "hideWaitQuery");

            if (searchDialogFragment != null) {
                Timber.d("hideWaitQuery %s", "!= null");
                // Allows dismissal even after the activity has saved its state, where a plain
                // dismiss would throw.
                searchDialogFragment.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void showDictionaryActivity() {
        DictionaryActivity.startDictionaryActivity(getActivity(), DictionaryActivity.START_AT_ONLINE_DICTIONARY);
    }

    @Override
    public void showSearchActivity(String text) {

    }

    @Override
    public void showSearchResults(SearchHistory searchHistory, List<Object> resultSection) {

        // ResultActivity's fragment reads these back with the same keys and ids.
        CachePot.getInstance().push(ResultFragment.SEARCH_RESULT, ResultFragment.SEARCH_RESULT_ID, searchHistory);
        CachePot.getInstance().push(ResultFragment.SEARCH_RESULT_LIST, ResultFragment.SEARCH_RESULT_LIST_ID, resultSection);

        // This screen is finished after launching results, so going back does not return to it.
        ResultActivity.startResultActivity(getActivity());
        getActivity().finish();
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
        // Must follow finish so the closing animation is suppressed.
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == VOICE_RECOGNITION_REQUEST) {
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                if (matches != null && matches.size() > 0) {
                    // The first match is the recognizer's top-ranked result; an empty or missing
                    // list is ignored.
                    String text = matches.get(0);

                    presenter.onReceivedTextFromVoiceRecognition(text);
                }
            }

            if (requestCode == CAMERA_IMAGE_REQUEST) {
                // The camera wrote its photo to the file passed as EXTRA_OUTPUT in openCamera, so
                // the returned data is not read here.
                File file = FileUtil.getCameraFile(getContext());
                presenter.onFinishedTakingPhoto(Uri.fromFile(file).toString());
            }

            if (requestCode == GALLERY_REQUEST) {
                presenter.onFinishedSelectPhotoFromGallery(data.getData().toString());
            }

            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                Uri resultUri = result.getUri();

                // The crop result is decoded and written back over the camera file before the
                // presenter moves on to asking for a language.
                croppedBitmap = saveCroppedImage(resultUri);
                presenter.onFinishedCropPhoto();

                Timber.d(resultUri.toString());
            }

        }
    }

    @Override
    public void showOcrChoices() {
        FragmentManager fragmentManager = getFragmentManager();

        if (fragmentManager != null) {
            OcrChoiceDialogFragment ocrChoiceDialogFragment
                    = (OcrChoiceDialogFragment) fragmentManager.findFragmentByTag(OcrChoiceDialogFragment.TAG);

            // Only shows the choice dialog if one is not already attached under the same tag.
            if (ocrChoiceDialogFragment == null) {
                new OcrChoiceDialogFragment().show(fragmentManager, OcrChoiceDialogFragment.TAG);
            }
        }
    }

    @Override
    public void showOcrLimit() {
        new MaterialDialog.Builder(getContext())
                .iconRes(R.mipmap.ic_launcher)
                .title(R.string.app_name)
                .content(R.string.cloud_vision_limit_text)
                .cancelable(false)
                .positiveText(getString(R.string.ok))
                .onPositive((dialog, which) -> {
                    // Opens the premium screen with OCR_LIMIT as the reason; the dialog is not
                    // cancelable, so OK is the only way out.
                    com.sellevex.premium.launcher.PremiumActivityLauncher premiumActivityLauncher = conversationPanelLauncher
                            .newBuilder()
                            .panelPremiumReason(PremiumPanelReason.OCR_LIMIT)
                            .build(this, null);

                    premiumHelper.openPremiumActivity(premiumActivityLauncher);
                })
                .show();
    }

    @Override
    public void selectFromCamera() {
        presenter.onSelectedFromCamera();
    }

    @Override
    public void selectFromGallery() {
        presenter.onSelectedFromGallery();
    }

    @Override
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.from_gallery)), GALLERY_REQUEST);
    }

    @Override
    public void openCamera() {
        File file = FileUtil.getCameraFile(getContext());

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Without an app that handles image capture, the presenter is told an error happened
        // rather than starting an intent that would fail.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {

            // The authority is the package name plus ".provider", and the content URI lets the
            // camera app write into the app's file.
            Uri outputFileUri = FileProvider.getUriForFile(getActivity(),
                    getActivity().getPackageName() + ".provider",
                    file);

            // Grants the receiving camera app read access to the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            startActivityForResult(intent, CAMERA_IMAGE_REQUEST);

        } else {
            presenter.onSomethingWentWrong();
        }
    }

    @Override
    public void openCrop(String uri) {
        Uri uriParsed = Uri.parse(uri);

        Timber.d(uri);

        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        // Converts 21 dp and 7 dp to pixels using the system display metrics; at a density of 2.0
        // that is a 42 x 42 px minimum crop window with 14 px corner marks.
        int cropRectSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, displayMetrics);
        float cornerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, displayMetrics);

        CropImage.activity(uriParsed)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setBorderCornerColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary))
                .setMinCropWindowSize(cropRectSize, cropRectSize)
                .setBorderCornerLength(cornerSize)
                .start(getActivity());
    }

    @Override
    public void openVoiceRecognition(int request) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Record");
        try {
            startActivityForResult(intent, request);
        } catch (android.content.ActivityNotFoundException e) {
            // Thrown when no app handles speech recognition; the presenter then offers to install
            // one through showSearchGoogleVoice.
            presenter.onClickedSearchGoogleVoice();
        }
    }

    @Override
    public void showSearchGoogleVoice() {
        new MaterialDialog.Builder(getActivity())
                .iconRes(R.mipmap.ic_launcher)
                .title(R.string.app_name)
                .content(R.string.install_google)
                .cancelable(false)
                .positiveText(R.string.install)
                .onPositive((dialog, which) -> presenter.onOpenPlayStoreForGoogleVoice())
                .negativeText(R.string.cancel)
                .build()
                .show();
    }

    @Override
    public void openPlayStoreForGoogleVoice() {
        try {
            // Tries the store app's market scheme first.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + "com.google.android.googlequicksearchbox")));
        } catch (android.content.ActivityNotFoundException anfe) {
            // Falls back to the web page when nothing handles the market scheme.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + "com.google.android.googlequicksearchbox")));
        }
    }

    @Override
    public boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestCameraPermission(int code) {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //Check if requestCode is for Permission Camera request
        if (requestCode == PERMISSION_CAMERA_REQUEST) {
            //Check if permission granted and call the related method
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.onPermissionGranted();
                } else {
                    presenter.onPermissionDenied();
                }
            }
        }
    }

    @Override
    public void showPermissionDenied() {
        new MaterialDialog.Builder(getContext())
                .iconRes(R.mipmap.ic_launcher)
                .title(R.string.app_name)
                .content(R.string.deny_permission_advice)
                .cancelable(false)
                .positiveText(R.string.go_to_app_setting)
                .onPositive((dialog, which) -> {
                    presenter.onClickedGoToAppSetting();
                })
                .negativeText(R.string.close)
                .build()
                .show();
    }

    @Override
    public void openAppSetting() {
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // Points the settings screen at this app's own details page so the user can grant the
        // camera permission there.
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void showSomethingWentWrong() {
        new MaterialDialog.Builder(getContext())
                .iconRes(R.mipmap.ic_launcher)
                .title(R.string.app_name)
                .content(R.string.something_went_wrong)
                .negativeText(R.string.close)
                .build()
                .show();
    }

    @Override
    public void setSearchText(String text) {
        // Clearing and then appending leaves the cursor after the text; both edits fire the
        // TextWatcher, but the debounce leaves a single typed search for the final text.
        enterSearchEditText.setText("");
        enterSearchEditText.append(text);
        // Shows the keyboard so the user can edit the filled-in text right away.
        ActivityUtils.showKeyboard(getContext());
    }

    @Override
    public void showCloudVisionLanguageList() {
        ArrayList<String> languages = ExtendedLocaleUtil.getDisplayLanguages(getContext());

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        CloudVisionLanguageListDialog dialogFragment = (CloudVisionLanguageListDialog)
                fragmentManager.findFragmentByTag(CloudVisionLanguageListDialog.TAG);
        // Shows the language list only if it is not already attached under its tag.
        if (dialogFragment == null) {
            dialogFragment = CloudVisionLanguageListDialog.create(languages);
            dialogFragment.show(fragmentManager, CloudVisionLanguageListDialog.TAG);
        }
    }

    @Override
    public void selectCloudVisionLanguage(int index) {
        // The presenter downloads the app config when it is not there yet. croppedBitmap may be
        // null if no crop has finished.
        String languageCode = ExtendedLocaleUtil.getLanguageCode(index);
        // Passes the stored crop together with the code for the language picked from the list.
        presenter.onSelectedCloudVisionLanguage(croppedBitmap, languageCode);
    }

    @Override
    public Bitmap saveCroppedImage(Uri resultUri) {
        FileOutputStream out = null;
        Bitmap bitmap = null;

        try {
            // If decoding fails the method returns null; if only the write fails, the decoded
            // bitmap is still returned.
            bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), resultUri);

            out = new FileOutputStream(FileUtil.getCameraFile(getContext()));
            // Writes a JPEG at quality 50 over the camera file, replacing the original photo with
            // the cropped one.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not the write succeeded; a close failure is only
            // logged.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }
}
