/*
 * Declares the UI operations that a presenter can call on the search screen, as a Mosby MvpView.
 * They cover wait and progress indicators, word suggestions, moving to other screens, and the
 * camera, gallery and crop steps for text recognition. They also cover permission and voice input
 * requests and the error messages. Query methods such as isNetworkAvailable and
 * isCameraPermissionGranted let the presenter choose a path from device state before it acts.
 */
package zenvafen.dictionary.search;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import zenvafen.dictionary.data.model.history.SearchHistory;

/**
 * Exposes all the methods we need from the Activity to the Presenter
 */
public interface SearchView extends MvpView {

    String getSignature();
    String getPackageName();

    /**
     * Force the activity to dismiss
     */
    void finishActivity();

    /**
     * Search suggestion
     */
    void showWaitQuery();
    void hideWaitQuery();
    void setSearchText(@NonNull String text);
    void hideSearchBar();
    void showWordSuggestions(@NonNull List<SuggestionDictionary> suggestions);
    void hideWordSuggestions();


    /**
     * Search Transaction
     */
    void showSearchActivity(@NonNull String word);
    void showDictionaryActivity();
    void showSearchProgressBar();
    void hideSearchProgressBar();
    void showOcrChoices();
    void openCamera();
    void openGallery();
    void selectFromCamera();
    void selectFromGallery();
    void showPermissionDenied();
    void showSomethingWentWrong();
    void showNoInstallDictionary();
    boolean isNetworkAvailable();
    void showSearchResults(SearchHistory wordHistory, List<Object> dictionaries);

    boolean isCameraPermissionGranted();
    /**
     * The caller chooses the request code, so it can match the permission result when it comes
     * back.
     */
    void requestCameraPermission(int requestCode);

    /**
     * Open setting
     */
    void openAppSetting();

    /**
     * The request code is passed through so the caller can match the recognition result to this
     * request.
     */
    void openVoiceRecognition(int requestCode);
    void openPlayStoreForGoogleVoice();
    void showSearchGoogleVoice();



    void showCloudVisionLanguageList();
    void selectCloudVisionLanguage(int position);


    void showOcrLimit();

    /**
     * Turns the image at the given Uri into a Bitmap that the presenter can work on.
     */
    Bitmap saveCroppedImage(Uri uri);

    void openCrop(String sourcePath);
}
