/*
 * Runs a dictionary search screen. As the user types, it gathers word suggestions from enabled
 * Oxford dictionaries and from each enabled offline dictionary. When a word is chosen, it looks
 * the word up in every enabled online dictionary, using a stored save first and the network
 * otherwise, and in the offline dictionaries, then shows the combined results and records history.
 * Both flows fan out: each lookup reports back through a finish method that bumps a counter, and
 * output appears only once that counter reaches the size of the shared onlineDictionaryModels list
 * and the offline flag is set. Camera, gallery and voice input feed the search field: a photo is
 * cropped, an OCR language is picked, and the recognized text is placed in the field without
 * starting a lookup.
 */
package zenvafen.dictionary.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellevex.premium.PremiumHelper;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.mangodict.MangoDictUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import zenvafen.dictionary.R;
import zenvafen.dictionary.config.AppConfigServiceHelper;
import zenvafen.dictionary.config.ConfigService;
import zenvafen.dictionary.data.model.cambridge.CambridgeModel;
import zenvafen.dictionary.data.model.cambridge.database.CambridgeSave;
import zenvafen.dictionary.data.model.cambridge.database.CambridgeSaveDatabaseManager;
import zenvafen.dictionary.data.model.collins.CollinsModel;
import zenvafen.dictionary.data.model.collins.database.CollinsSave;
import zenvafen.dictionary.data.model.collins.database.CollinsSaveDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.DictionaryWrapper;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryModel;
import zenvafen.dictionary.data.model.history.SearchHistory;
import zenvafen.dictionary.data.model.history.SearchHistoryDatabaseManager;
import zenvafen.dictionary.data.model.oxford.OxfordModel;
import zenvafen.dictionary.data.model.oxford.database.OxfordSave;
import zenvafen.dictionary.data.model.oxford.database.OxfordSaveDatabaseManager;
import zenvafen.dictionary.data.model.oxford.search.OxfordSearch;
import zenvafen.dictionary.data.model.oxford.search.Result;
import zenvafen.dictionary.data.model.oxford.thesaurus.ThesaurusModel;
import zenvafen.dictionary.data.model.result.CambridgeResult;
import zenvafen.dictionary.data.model.result.CollinsResult;
import zenvafen.dictionary.data.model.result.OxfordResult;
import zenvafen.dictionary.data.model.result.SearchResult;
import zenvafen.dictionary.data.model.result.YandexResult;
import zenvafen.dictionary.data.model.yandex.YandexModel;
import zenvafen.dictionary.data.model.yandex.database.YandexSave;
import zenvafen.dictionary.data.model.yandex.database.YandexSaveDatabaseManager;
import zenvafen.dictionary.dictionary.add.AddDictionaryActivity;
import zenvafen.dictionary.service.CambridgeDictionaryService;
import zenvafen.dictionary.service.CollinsDictionaryService;
import zenvafen.dictionary.service.OxfordDictionaryService;
import zenvafen.dictionary.service.YandexDictionaryService;
import zenvafen.dictionary.util.CloudVisionTask;
import zenvafen.dictionary.util.HtmlUtil;
import zenvafen.dictionary.util.PrefUtil;

import timber.log.Timber;

public class SearchPresenter extends MvpBasePresenter<SearchView> {

    /**
     * Request code passed to the view when camera permission has to be requested.
     */
    private static final int PERMISSION_CAMERA_REQUEST = 0;

    /**
     * Request code passed to the view when voice recognition is opened.
     */
    private static final int VOICE_RECOGNITION_REQUEST = 2;

    /**
     * History entry handed to the view with the results. It is set from incoming data when the
     * screen opens from history, and is otherwise replaced by a newly inserted entry after each
     * lookup.
     */
    private SearchHistory currentSearchHistory;
    /**
     * When true, updateQueryProgress reuses currentSearchHistory instead of inserting a history
     * row. Nothing else in this class writes it after handleIncomingData, so later lookups on the
     * same presenter follow the same rule.
     */
    private boolean fromHistory;

    /**
     * Word of the current full lookup. The query methods and their async callbacks read this field
     * rather than a parameter, so queryWord assigns it before any of them start.
     */
    String queryWord;
    /**
     * Set by queryWord and cleared only in updateQueryProgress once results are shown. While it is
     * true, onTypedSearch ignores input, so a suggestion search cannot replace
     * onlineDictionaryModels, which the lookup's completion check depends on.
     */
    private boolean isQueryingWord;

    /**
     * Text that the Oxford suggestion callbacks search for; assigned by onTypedSearch before
     * searchOxford is called.
     */
    private String searchWord;
    /**
     * Completed online suggestion searches and online lookups. Each is compared with
     * onlineDictionaryModels.size() to decide whether its flow is done.
     */
    private int finishOnlineSearchCount = 0, finishOnlineQueryCount = 0;

    /**
     * Flags set when the synchronous offline part of the suggestion search or of the lookup has
     * run; queryWord resets finishQueryOffline for each new lookup.
     */
    private boolean finishSearchOffline = false, finishQueryOffline = false;

    /**
     * Online lookup results, filled by the query callbacks in completion order. getAllQueryResult
     * casts each entry to SearchResult to sort by dictionary order, so only SearchResult
     * subclasses may be added.
     */
    List<Object> onlineSearchResults = new ArrayList<>();
    private List<Object> offlineSearchResults = new ArrayList<>();
    /**
     * Enabled online dictionaries for the most recent suggestion search or lookup. Each flow
     * reassigns it, and its size is the number of online completions that flow waits for.
     */
    private List<OnlineDictionaryModel> onlineDictionaryModels;
    /**
     * Suggestion groups, one per dictionary that returned matches, recreated on each typed search.
     */
    private ArrayList<SuggestionDictionary> offlineSuggestionDictionaries, onlineSuggestionDictionaries;

    OxfordDictionaryService oxfordDictionaryService;
    private CollinsDictionaryService collinsDictionaryService;
    private CambridgeDictionaryService cambridgeDictionaryService;
    private YandexDictionaryService yandexDictionaryService;

    private OnlineDictionaryDatabaseManager onlineDictionaryDatabaseManager;
    private OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager;
    private SearchHistoryDatabaseManager searchHistoryDatabaseManager;

    OxfordSaveDatabaseManager oxfordSaveDatabaseManager;
    CollinsSaveDatabaseManager collinsSaveDatabaseManager;
    CambridgeSaveDatabaseManager cambridgeSaveDatabaseManager;
    YandexSaveDatabaseManager yandexSaveDatabaseManager;

    private MangoDictUtils mangoDictUtils;

    private final PremiumHelper premiumHelper;

    /**
     * Dictionary services and the premium check come from injection; the database managers and
     * mangoDictUtils are taken from their getInstance singletons.
     */
    @Inject
    public SearchPresenter(OxfordDictionaryService oxfordDictionaryService, CollinsDictionaryService collinsDictionaryService,
                           CambridgeDictionaryService cambridgeDictionaryService, YandexDictionaryService yandexDictionaryService,
                           PremiumHelper premiumHelper) {

        this.oxfordDictionaryService = oxfordDictionaryService;
        this.collinsDictionaryService = collinsDictionaryService;
        this.cambridgeDictionaryService = cambridgeDictionaryService;
        this.yandexDictionaryService = yandexDictionaryService;

        onlineDictionaryDatabaseManager = OnlineDictionaryDatabaseManager.getInstance();
        offlineDictionaryDatabaseManager = OfflineDictionaryDatabaseManager.getInstance();
        searchHistoryDatabaseManager = SearchHistoryDatabaseManager.getInstance();

        oxfordSaveDatabaseManager = OxfordSaveDatabaseManager.getInstance();
        collinsSaveDatabaseManager = CollinsSaveDatabaseManager.getInstance();
        cambridgeSaveDatabaseManager = CambridgeSaveDatabaseManager.getInstance();
        yandexSaveDatabaseManager = YandexSaveDatabaseManager.getInstance();

        mangoDictUtils = MangoDictUtils.getInstance();

        this.premiumHelper = premiumHelper;
    }

    /**
     * Stores the launch context. When opened from a history entry, it hides the search bar and
     * starts a full lookup of the stored word right away. searchHistory must be non-null in that
     * case because its word is read.
     */
    void handleIncomingData(boolean fromHistory, SearchHistory searchHistory) {
        ifViewAttached(view -> {
            this.fromHistory = fromHistory;
            currentSearchHistory = searchHistory;

            if(fromHistory) {
                view.showWaitQuery();
                view.hideSearchBar();
                queryWord(searchHistory.getWord());
            }
        });
    }

    void onClickedGoToDictionaryManager() {
        ifViewAttached(SearchView::showDictionaryActivity);
    }

    /**
     * Returns to prepareAndOpenCamera, which now finds the permission granted and opens the
     * camera.
     */
    void onPermissionGranted() {
        prepareAndOpenCamera();
    }

    void onPermissionDenied() {
        ifViewAttached(SearchView::showPermissionDenied);
    }

    void onReceivedTextFromVoiceRecognition(String text) {
        ifViewAttached(view -> view.setSearchText(text));
    }

    /**
     * Camera and gallery photos both go to the crop step. onFinishedCropPhoto then asks the user
     * for the OCR language.
     */
    void onFinishedTakingPhoto(String photoPath) {
        ifViewAttached(view -> view.openCrop(photoPath));
    }

    void onFinishedSelectPhotoFromGallery(String photoPath) {
        ifViewAttached(view -> view.openCrop(photoPath));
    }

    void onFinishedCropPhoto() {
        prepareCloudVisionLanguageList();
    }

    /**
     * Opens the camera if permission is already held, otherwise requests it. The answer returns
     * through onPermissionGranted, which comes back here, or onPermissionDenied.
     */
    private void prepareAndOpenCamera() {
        ifViewAttached(view -> {
            if(view.isCameraPermissionGranted()) {
                view.openCamera();
            } else {
                view.requestCameraPermission(PERMISSION_CAMERA_REQUEST);
            }
        });
    }

    private void prepareCloudVisionLanguageList() {
        ifViewAttached(SearchView::showCloudVisionLanguageList);
    }

    /**
     * Recognition needs the app config to be ready according to PrefUtil. If it is not, the config
     * is downloaded first and recognition runs from the success callback. A failed download only
     * shows the generic error and drops the photo.
     */
    void onSelectedCloudVisionLanguage(Bitmap croppedPhoto, String code) {
        PrefUtil pref = PrefUtil.getInstance();
        if(pref.isAppConfigReady()) {
            callCloudVision(croppedPhoto, code);
        } else {
            AppConfigServiceHelper appConfigService = new AppConfigServiceHelper();
            appConfigService.downloadAppConfig(new ConfigService.AppConfigInterface() {
                @Override
                public void onSuccess() {
                    callCloudVision(croppedPhoto, code);
                }

                @Override
                public void onFailure() {
                    ifViewAttached(SearchView::showSomethingWentWrong);
                }
            });
        }
    }

    void onClickedGoToAppSetting() {
        ifViewAttached(SearchView::openAppSetting);
    }

    void onSomethingWentWrong() {
        ifViewAttached(SearchView::showSomethingWentWrong);
    }

    /**
     * An image handed in from outside skips the camera and gallery choice and goes straight to
     * cropping.
     */
    void handleIncomingImage(String filePath) {
        ifViewAttached(view -> view.openCrop(filePath));
    }

    /**
     * Premium users always get the camera or gallery choice. Other users get it only while
     * PrefUtil.canUseOCR() is true; otherwise the limit notice is shown.
     */
    void onClickedCamera() {
        ifViewAttached(view -> {
            if(premiumHelper.isUserPremium()) {
                view.showOcrChoices();
            } else {
                PrefUtil prefUtil = PrefUtil.getInstance();
                if(prefUtil.canUseOCR()) {
                    view.showOcrChoices();
                } else {
                    view.showOcrLimit();
                }
            }
        });
    }

    void onSelectedFromCamera() {
        prepareAndOpenCamera();
    }

    void onSelectedFromGallery() {
        ifViewAttached(SearchView::openGallery);
    }

    void onClickedMic() {
        ifViewAttached(view -> view.openVoiceRecognition(VOICE_RECOGNITION_REQUEST));
    }

    void onClickedSearchGoogleVoice() {
        ifViewAttached(SearchView::showSearchGoogleVoice);
    }

    void onOpenPlayStoreForGoogleVoice() {
        ifViewAttached(SearchView::openPlayStoreForGoogleVoice);
    }

    /**
     * A picked suggestion starts the same full lookup as pressing search.
     */
    void onSelectedSuggestion(String word) {
        ifViewAttached(view -> {
            view.showWaitQuery();
            queryWord(word);
        });
    }

    void onClickedSearch(String word) {
        ifViewAttached(view -> {
            view.showWaitQuery();
            queryWord(word);
        });
    }

    //user is just typing something in the search field
    void onBegunTypingSearch(String query) {
        // Old suggestions are hidden on every keystroke. The progress bar shows only for non-empty
        // text, because onTypedSearch does nothing for empty input and would never hide it.
        ifViewAttached(view -> {
            view.hideWordSuggestions();
            if(query.isEmpty()) {
                view.hideSearchProgressBar();
            } else {
                view.showSearchProgressBar();
            }
        });
    }

    /**
     * Empty text, or any input during a running lookup, is ignored. Online suggestions come only
     * from Oxford and run async, while offline matching runs synchronously on the calling thread
     * before finishOfflineSearch.
     */
    void onTypedSearch(String query) {
        if(!query.isEmpty() && !isQueryingWord) {
            ifViewAttached(view -> {
                // The counter is reset before new searches start, so completions from this query
                // are counted from zero.
                finishOnlineSearchCount = 0;
                searchWord = query;
                onlineSuggestionDictionaries = new ArrayList<>();
                offlineSuggestionDictionaries = new ArrayList<>();
                // Drops outstanding search requests on the three services before new ones are
                // started for the latest text.
                oxfordDictionaryService.cancelAllSearchRequests();
                cambridgeDictionaryService.cancelAllSearchRequests();
                collinsDictionaryService.cancelAllSearchRequests();

                //Online Dictionary
                List<String> queryOnlineDictionaries = Collections.singletonList(OnlineDictionaryModel.OXFORD_DICTIONARY);
                // Only the Oxford host is asked for, so this list holds just the enabled Oxford
                // dictionaries. Its size is how many finishOnlineSearch calls updateSearchProgress
                // waits for.
                onlineDictionaryModels = onlineDictionaryDatabaseManager.getEnableDictionaries(queryOnlineDictionaries);
                Timber.d("total online: %s", onlineDictionaryModels.size());
                for (int i=0; i!=onlineDictionaryModels.size(); i++) {
                    OnlineDictionaryModel onlineDictionaryModel = onlineDictionaryModels.get(i);
                    if(OnlineDictionaryModel.OXFORD_DICTIONARY.equals(onlineDictionaryModel.getDictionaryHost())) {
                        searchOxford(onlineDictionaryModel);
                    }
                }

                //offline Dictionary
                List<OfflineDictionaryModel> offlineDictionaryModels = offlineDictionaryDatabaseManager.getAllEnableDictionary();
                // Each offline dictionary is loaded into mangoDictUtils on its own, so the words
                // from listWords can be grouped under the one dictionary they came from.
                for (int i=0; i!=offlineDictionaryModels.size(); i++) {
                    OfflineDictionaryModel offlineDictionaryModel = offlineDictionaryModels.get(i);
                    List<Pair<String, String>> pairs = new ArrayList<>();
                    pairs.add(new Pair<>(offlineDictionaryModel.getDictionaryPath(), offlineDictionaryModel.getFileName()));
                    mangoDictUtils.initDictionary(pairs);
                    String[] listWords = mangoDictUtils.listWords(query);

                    List<String> offlineQueryData = new ArrayList<>();
                    // A null word list from listWords is treated as no matches.
                    if(listWords != null) {
                        offlineQueryData.addAll(Arrays.asList(listWords));
                    }

                    //check if query data is empty
                    if(!offlineQueryData.isEmpty()) {
                        DictionaryWrapper<OfflineDictionaryModel> dictionaryWrapper = new DictionaryWrapper<>(offlineDictionaryModel);
                        SuggestionDictionary suggestionDictionary = new SuggestionDictionary(dictionaryWrapper, offlineQueryData);
                        offlineSuggestionDictionaries.add(suggestionDictionary);
                    }
                }

                // Marks the offline half done. With no enabled Oxford dictionary the online target
                // is zero, so this call alone shows the suggestions.
                finishOfflineSearch();
            });
        }
    }

    /**
     * Called after each completion; only the final one passes the check and shows results. Online
     * groups are sorted by dictionary order and placed ahead of the offline groups, which are
     * sorted separately. For example, online orders 3 and 1 with offline order 2 show as online 1,
     * online 3, offline 2.
     */
    private void updateSearchProgress() {
        if(isFinishAllSearch()) {
            ifViewAttached(view -> {
                Collections.sort(onlineSuggestionDictionaries, (first, second) -> first.getDictionaryOrder() - second.getDictionaryOrder());
                List<SuggestionDictionary> suggestionDictionaries = new ArrayList<>(onlineSuggestionDictionaries);
                Collections.sort(offlineSuggestionDictionaries, (first, second) -> first.getDictionaryOrder() - second.getDictionaryOrder());
                suggestionDictionaries.addAll(offlineSuggestionDictionaries);
                view.hideSearchProgressBar();
                view.showWordSuggestions(suggestionDictionaries);
            });
        }
    }

    private void finishOnlineSearch() {
        finishOnlineSearchCount++;
        Timber.d("%s", finishOnlineSearchCount);
        updateSearchProgress();
    }

    private void finishOfflineSearch() {
        finishSearchOffline = true;
        updateSearchProgress();
    }

    /**
     * Uses >= so completions beyond the target still count as done. onlineDictionaryModels must
     * already be set by onTypedSearch because its size is read without a null check.
     */
    private boolean isFinishAllSearch() {
        Timber.d("finishOnlineSearchCount: %d, onlineDictionaryModels: %d, finishSearchOffline: %b", finishOnlineSearchCount, onlineDictionaryModels.size(), finishSearchOffline);
        return finishOnlineSearchCount >= onlineDictionaryModels.size() && finishSearchOffline;
    }

    /**
     * Asks Oxford for words matching searchWord in this dictionary's language code. A null or
     * empty result list adds no group. Success with any list and failure all call
     * finishOnlineSearch once, so the count can reach its target.
     */
    private void searchOxford(OnlineDictionaryModel onlineDictionaryModel) {
        oxfordDictionaryService.searchWord(onlineDictionaryModel.getDictionaryCode(), searchWord, new OxfordDictionaryService.OxfordSearchInterface() {
            @Override
            public void onSuccess(OxfordSearch oxfordSearch) {
                List<Result> results = oxfordSearch.getResults();
                if(results != null) {
                    if(!results.isEmpty()) {
                        List<String> words = new ArrayList<>();
                        // Only the word of each Result is kept, in the order the server returned
                        // them.
                        for (int i=0; i!=results.size(); i++) {
                            words.add(results.get(i).getWord());
                        }

                        DictionaryWrapper<OnlineDictionaryModel> dictionaryWrapper = new DictionaryWrapper<>(onlineDictionaryModel);
                        SuggestionDictionary suggestionDictionary = new SuggestionDictionary(dictionaryWrapper, words);
                        onlineSuggestionDictionaries.add(suggestionDictionary);

                        finishOnlineSearch();
                    } else {
                        finishOnlineSearch();
                    }
                } else {
                    finishOnlineSearch();
                }
            }

            @Override
            public void onFailure() {
                finishOnlineSearch();
            }
        });
    }

    void onClosedSearchView() {
        ifViewAttached(SearchView::finishActivity);
    }

    /**
     * Resets the per-lookup state, then starts one query per enabled online dictionary and runs
     * the offline lookup synchronously. A query method either answers from a stored save at once
     * or later from a network callback, and each of those outcomes ends in finishOnlineQuery.
     */
    private void queryWord(String word) {
        queryWord = word;
        isQueryingWord = true;
        finishOnlineQueryCount = 0;
        finishQueryOffline = false;
        // The result lists are fields reused across lookups, so they are cleared here to keep
        // results from a previous word out.
        onlineSearchResults.clear();
        offlineSearchResults.clear();

        List<String> queryOnlineDictionaries = Arrays.asList(OnlineDictionaryModel.OXFORD_DICTIONARY,
                OnlineDictionaryModel.COLLINS_DICTIONARY,
                OnlineDictionaryModel.CAMBRIDGE_DICTIONARY,
                OnlineDictionaryModel.YANDEX_DICTIONARY);

        // All four hosts are requested, and the returned list's size becomes the target for
        // finishOnlineQuery.
        onlineDictionaryModels = onlineDictionaryDatabaseManager.getEnableDictionaries(queryOnlineDictionaries);
        Timber.d("total enable online: %s", onlineDictionaryModels.size());

        for (int i = 0; i!= onlineDictionaryModels.size(); i++) {
            OnlineDictionaryModel model = onlineDictionaryModels.get(i);
            switch (model.getDictionaryHost()) {
                case OnlineDictionaryModel.OXFORD_DICTIONARY:
                    queryOxford(model);
                    break;
                case OnlineDictionaryModel.COLLINS_DICTIONARY:
                    queryCollins(model);
                    break;
                case OnlineDictionaryModel.CAMBRIDGE_DICTIONARY:
                    queryCambridge(model);
                    break;
                case OnlineDictionaryModel.YANDEX_DICTIONARY:
                    queryYandex(model);
                    break;
                default:
                    break;
            }
        }

        // All enabled offline dictionaries are loaded together. The lookupWord result is read
        // positionally: index 1 as the dictionary name and index 2 as the result data. At most one
        // offline result is added per lookup.
        mangoDictUtils.initDictionary(offlineDictionaryDatabaseManager.getDictionaryPathsAndNames());
        ArrayList<String> queryResults = mangoDictUtils.lookupWord(word, 1);
        if(queryResults != null) {
            // Needs at least three entries, with the first three non-null; otherwise no offline
            // result is added. For example, a three-entry list whose third entry is null is
            // skipped.
            if ((queryResults.size() > 2) && (queryResults.get(0) != null) && (queryResults.get(1) != null) && (queryResults.get(2) != null)) {
                String queryResultData = queryResults.get(2);
                String dictionaryName = queryResults.get(1);

                SearchResult searchResult = new SearchResult();
                searchResult.setDictionaryName(dictionaryName);
                searchResult.setResultData(queryResultData);
                offlineSearchResults.add(searchResult);
            }
        }

        // The offline part has already finished at this point. With no enabled online
        // dictionaries, this call alone shows the results.
        finishOfflineQuery();
    }

    /**
     * Each call marks one online dictionary as finished, whether it produced a result or not.
     */
    final void finishOnlineQuery() {
        finishOnlineQueryCount++;
        Timber.d("%s",finishOnlineQueryCount);
        updateQueryProgress();
    }

    private void finishOfflineQuery() {
        finishQueryOffline = true;
        updateQueryProgress();
    }

    /**
     * When every part is done, it builds the ordered result list, adds a history row unless
     * launched from history, clears isQueryingWord so typing triggers suggestions again, increases
     * the ad count and hands the results to the view.
     */
    private void updateQueryProgress() {
        ifViewAttached(view -> {
            if(isFinishAllQuery()) {
                List<Object> finalResults = getAllQueryResult();
                if(!fromHistory){
                    currentSearchHistory = new SearchHistory();
                    currentSearchHistory.setWord(queryWord);
                    // Every lookup not launched from history gets a new history row, and that new
                    // entry is what the view receives.
                    searchHistoryDatabaseManager.insertHistory(currentSearchHistory);
                }
                isQueryingWord = false;
                PrefUtil.getInstance().increaseAdCount();
                view.hideWaitQuery();
                view.showSearchResults(currentSearchHistory, finalResults);
            }
        });
    }

    /**
     * Requires exact equality between completions and enabled online dictionaries, with a null
     * list counting as zero. For example, two enabled dictionaries, two completions and the
     * offline flag set give true.
     */
    private boolean isFinishAllQuery() {
        Timber.d("finishOnlineQueryCount: %d, onlineDictionaryModels: %d, finishQueryOffline: %b", finishOnlineQueryCount, onlineDictionaryModels != null ? onlineDictionaryModels.size() : 0, finishQueryOffline);
        return finishOnlineQueryCount == (onlineDictionaryModels != null ? onlineDictionaryModels.size():0) && finishQueryOffline;
    }

    /**
     * Online results are sorted by ascending dictionary order and placed before the offline
     * results, which keep the order they were added in.
     */
    private List<Object> getAllQueryResult() {
        List<Object> finalResults = new ArrayList<>();
        if(onlineSearchResults.size() > 0) {
            Collections.sort(onlineSearchResults, (a, b) -> {
                SearchResult searchResultA = (SearchResult) a;
                SearchResult searchResultB = (SearchResult) b;
                return searchResultA.getDictionaryOrder() - searchResultB.getDictionaryOrder();
            });
            finalResults.addAll(onlineSearchResults);
        }
        finalResults.addAll(offlineSearchResults);
        return finalResults;
    }

    /**
     * Uses a stored save when there is one. Otherwise it queries the network if available, stores
     * the raw JSON and renders it to HTML. For the "en" code it also fetches the thesaurus and
     * stores it with the entry. With no network, or on a failed dictionary query, the dictionary
     * is counted as done with no result.
     */
    private void queryOxford(OnlineDictionaryModel model) {
        OxfordSave oxfordSave = oxfordSaveDatabaseManager.getSave(queryWord, model.getDictionaryCode());
        if(oxfordSave != null) {
            Timber.d(oxfordSave.getCode());
            String html = HtmlUtil.generateHtmlFromOxfordModel(oxfordSave.getOxfordModel(), oxfordSave.getThesaurusModel());
            onlineSearchResults.add(new OxfordResult(model.getDictionaryName(), html, model.getOrderPosition(), oxfordSave));
            this.finishOnlineQuery();
        } else {
            //Save isn't available, query from server
            ifViewAttached(view -> {
                if(view.isNetworkAvailable()) {
                    oxfordDictionaryService.queryWord(model.getDictionaryCode(), queryWord, new OxfordDictionaryService.OxfordQueryCallback() {
                        @Override
                        public void onSuccess(OxfordModel oxfordModel, String oxfordJson) {
                            // Only the "en" dictionary code triggers the extra thesaurus request.
                            if(model.getDictionaryCode().equals("en")) {
                                //query thesaurus
                                oxfordDictionaryService.queryThesaurus(queryWord, new OxfordDictionaryService.OxfordThesaurusCallback() {
                                    @Override
                                    public void onSuccess(ThesaurusModel thesaurusModel, String thesaurusJson) {
                                        // The entry and thesaurus JSON are stored together, and
                                        // the HTML is rendered from the returned save, so cached
                                        // and fresh results go through the same rendering.
                                        OxfordSave oxfordSave = oxfordSaveDatabaseManager.insertSave(model.getDictionaryCode(), queryWord, oxfordJson, thesaurusJson);
                                        Timber.tag("---------->OXFORD JSOND").wtf("--> %s", thesaurusJson);
                                        String html = HtmlUtil.generateHtmlFromOxfordModel(oxfordSave.getOxfordModel(), oxfordSave.getThesaurusModel());
                                        onlineSearchResults.add(new OxfordResult(model.getDictionaryName(), html, model.getOrderPosition(), oxfordSave));
                                        finishOnlineQuery();
                                    }

                                    @Override
                                    public void onFailure() {
                                        // A failed thesaurus request still keeps the dictionary
                                        // entry, stored and rendered without thesaurus data.
                                        OxfordSave oxfordSave = oxfordSaveDatabaseManager.insertSave(model.getDictionaryCode(), queryWord, oxfordJson);
                                        String html = HtmlUtil.generateHtmlFromOxfordModel(oxfordSave.getOxfordModel(), oxfordSave.getThesaurusModel());
                                        onlineSearchResults.add(new OxfordResult(model.getDictionaryName(), html, model.getOrderPosition(), oxfordSave));
                                        finishOnlineQuery();
                                    }
                                });
                            } else {
                                OxfordSave oxfordSave = oxfordSaveDatabaseManager.insertSave(model.getDictionaryCode(), queryWord, oxfordJson);
                                String html = HtmlUtil.generateHtmlFromOxfordModel(oxfordSave.getOxfordModel(), oxfordSave.getThesaurusModel());
                                onlineSearchResults.add(new OxfordResult(model.getDictionaryName(), html, model.getOrderPosition(), oxfordSave));
                                finishOnlineQuery();
                            }
                        }

                        @Override
                        public void onFailure() {
                            finishOnlineQuery();
                        }
                    });
                } else {
                    finishOnlineQuery();
                }
            });

        }
    }

    /**
     * Premium users get the stored Collins entry, or a network fetch that is then stored.
     * Non-premium users get a placeholder result carrying a notice text and the hide flag instead
     * of entry content, whether or not a save exists, and no network call is made.
     */
    private void queryCollins(OnlineDictionaryModel model) {
        CollinsSave save = collinsSaveDatabaseManager.getSave(queryWord, model.getDictionaryCode());
        if(save != null) {
            Timber.d("collinsSave %s", save.getCode());
            if(premiumHelper.isUserPremium()) {
                onlineSearchResults.add(new CollinsResult(model.getDictionaryName(), save.getCollinsModel().getEntryContent(), model.getOrderPosition()));
                finishOnlineQuery();
            } else {
                Gson gson = new Gson();
                // Gson.toJson quotes and escapes the word so it can be embedded in the JSON text,
                // and Gson's parsing accepts the single-quoted strings. For the word run,
                // entryLabel becomes "run" and entryId "run_1".
                String placeholderJson = "{'topics':[],'dictionaryCode':'"+model.getDictionaryCode()+"','entryLabel':"+ gson.toJson(queryWord) +",'entryContent':'Only premium users can obtain results from Collins Dictionary', 'entryUrl':' ', 'format':'html', 'entryId':"+gson.toJson(queryWord+"_1")+"}";
                CollinsModel collinsModel = gson.fromJson(placeholderJson, CollinsModel.class);
                CollinsResult result = new CollinsResult(model.getDictionaryName(), collinsModel.getEntryContent(), model.getOrderPosition());
                result.setHideRealResult(true);
                onlineSearchResults.add(result);
                finishOnlineQuery();
            }
        } else {
            //save isn't available, query from server
            if(premiumHelper.isUserPremium()) {
                ifViewAttached(view -> {
                    if (view.isNetworkAvailable()) {
                        collinsDictionaryService.queryWord(model.getDictionaryCode(), queryWord, new CollinsDictionaryService.CollinsQueryInterface() {
                            @Override
                            public void onSuccess(CollinsModel collinsModel, String json) {
                                Timber.tag("---------->COLLINS JSON").wtf("--> %s", json);
                                // The raw JSON is stored so the next lookup of the same word and
                                // code is answered from the save.
                                collinsSaveDatabaseManager.insertSave(model.getDictionaryCode(), queryWord, json);
                                onlineSearchResults.add(new CollinsResult(model.getDictionaryName(), collinsModel.getEntryContent(), model.getOrderPosition()));
                                finishOnlineQuery();
                            }

                            @Override
                            public void onFailure() {
                                finishOnlineQuery();
                            }
                        });
                    } else {
                        finishOnlineQuery();
                    }
                });
            } else {
                Gson gson = new Gson();
                String placeholderJson = "{'topics':[],'dictionaryCode':'"+model.getDictionaryCode()+"','entryLabel':"+ gson.toJson(queryWord) +",'entryContent':'Only premium users can obtain results from Collins Dictionary', 'entryUrl':' ', 'format':'html', 'entryId':"+gson.toJson(queryWord+"_1")+"}";
                CollinsModel collinsModel = gson.fromJson(placeholderJson, CollinsModel.class);
                CollinsResult result = new CollinsResult(model.getDictionaryName(), collinsModel.getEntryContent(), model.getOrderPosition());
                result.setHideRealResult(true);
                onlineSearchResults.add(result);
                finishOnlineQuery();
            }
        }

    }

    /**
     * Same pattern as Collins without a premium check: a stored save answers at once, otherwise a
     * network fetch is stored and shown. No network or a failure counts the dictionary as done
     * with no result.
     */
    private void queryCambridge(OnlineDictionaryModel model) {
        CambridgeSave cambridgeSave = cambridgeSaveDatabaseManager.getSave(queryWord, model.getDictionaryCode());
        if(cambridgeSave != null) {
            onlineSearchResults.add(new CambridgeResult(model.getDictionaryName(), cambridgeSave.getCambridgeModel().getEntryContent(), model.getOrderPosition()));
            finishOnlineQuery();
        } else {
            ifViewAttached(view -> {
                if(view.isNetworkAvailable()) {
                    cambridgeDictionaryService.queryWord(model.getDictionaryCode(), queryWord, new CambridgeDictionaryService.CambridgeQueryInterface() {
                        @Override
                        public void onSuccess(CambridgeModel cambridgeModel, String json) {
                            cambridgeSaveDatabaseManager.insertSave(model.getDictionaryCode(), queryWord, json);
                            onlineSearchResults.add(new CambridgeResult(model.getDictionaryName(), cambridgeModel.getEntryContent(), model.getOrderPosition()));
                            finishOnlineQuery();
                        }

                        @Override
                        public void onFailure() {
                            finishOnlineQuery();
                        }
                    });
                } else {
                    finishOnlineQuery();
                }
            });
        }
    }

    /**
     * Stored or fetched Yandex models are both rendered to HTML through HtmlUtil before being
     * added. A fetched model's JSON is stored for later lookups.
     */
    private void queryYandex(OnlineDictionaryModel model) {
        YandexSave yandexSave = yandexSaveDatabaseManager.getSave(queryWord, model.getDictionaryCode());
        if(yandexSave != null) {
            String html = HtmlUtil.generateHtmlFromYandexModel(yandexSave.getYandexModel());
            onlineSearchResults.add(new YandexResult(model.getDictionaryName(), html, model.getOrderPosition()));
            finishOnlineQuery();
        } else {
            ifViewAttached(view -> {
                if(view.isNetworkAvailable()) {
                    yandexDictionaryService.queryWord(model.getDictionaryCode(), queryWord, new YandexDictionaryService.YandexDictionaryInterface() {
                        @Override
                        public void onSuccess(YandexModel yandexModel, String json) {
                            yandexSaveDatabaseManager.insertSave(model.getDictionaryCode(), queryWord, json);
                            onlineSearchResults.add(new YandexResult(model.getDictionaryName(), HtmlUtil.generateHtmlFromYandexModel(yandexModel), model.getOrderPosition()));
                            finishOnlineQuery();
                        }

                        @Override
                        public void onFailure() {
                            finishOnlineQuery();
                        }
                    });
                } else {
                    finishOnlineQuery();
                }
            });
        }
    }

    /**
     * Passes the bitmap, language code, and the package name and signature read from the view to
     * CloudVisionTask. onStart uses the view captured here, while the later callbacks check again
     * that a view is attached. Recognized text only fills the search field; the user still starts
     * the lookup.
     */
    private void callCloudVision(Bitmap bitmap, String language) {
        ifViewAttached(view -> {
            final String packageName = view.getPackageName();
            final String signature = view.getSignature();

            PrefUtil prefUtil = PrefUtil.getInstance();
            new CloudVisionTask(bitmap, language,
                    "YOUR_CLOUD_VISION_API_KEY", packageName, signature, new CloudVisionTask.CloudVisionCallback() {
                @Override
                public void onStart() {
                    view.showWaitQuery();
                }

                @Override
                public void onSuccess(String text) {
                    // Only successful recognitions increase the OCR count; failures leave it
                    // unchanged.
                    prefUtil.increaseOCRCount();

                    ifViewAttached(view -> {
                        view.hideWaitQuery();
                        view.setSearchText(text);
                    });
                }

                @Override
                public void onFail() {
                    ifViewAttached(view -> {
                        view.hideWaitQuery();
                        view.showSomethingWentWrong();
                    });
                }
            }).execute();
        });
    }

    /**
     * Starts a normal lookup when some enabled dictionary matches the language code; the lookup
     * itself still queries all enabled dictionaries, not only those for that code. Otherwise a
     * dialog offers to open AddDictionaryActivity for the code, and choosing no just closes it.
     */
    public void onClickedSearchWithLanguage(String word, String code, Context context, FragmentActivity activity) {
        if (checkDictionaries(code)) {
            ifViewAttached(view -> {
                view.showWaitQuery();
                queryWord(word);
            });

        } else {
            new MaterialDialog.Builder(context)
                    .title(R.string.no_dictionary_msg)
                    .cancelable(true)
                    .positiveText(R.string.yes)
                    .onPositive((dialog, which) -> {
                        AddDictionaryActivity.startAddDictionaryActivity(activity, code);
                    })
                    .negativeText(R.string.no)
                    .show();
        }

    }

    /**
     * Checks by substring: an enabled offline dictionary whose language contains the code, or an
     * enabled online dictionary whose dictionary code contains it. For example, code "en" matches
     * a language "en-fr". The loops keep running after a match, and any match makes the result
     * true.
     */
    private boolean checkDictionaries(String code) {
        boolean found = false;
        for (int i = 0; i < offlineDictionaryDatabaseManager.getAllEnableDictionary().size(); i++) {
            if (offlineDictionaryDatabaseManager.getAllEnableDictionary().get(i).getLanguage().contains(code)) {
                found = true;
            }
        }
        for (int i = 0; i < onlineDictionaryDatabaseManager.getEnableDictionaries().size(); i++) {
            if (onlineDictionaryDatabaseManager.getEnableDictionaries().get(i).getDictionaryCode().contains(code)) {
                found = true;
            }
        }

        return found;
    }

}
