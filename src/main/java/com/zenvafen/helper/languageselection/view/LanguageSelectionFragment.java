/*
 * Shows the screen for choosing a source and a target language. It has a header with the two
 * current languages, an optional swap button, a horizontal strip of recent languages and a
 * vertical list of all languages. The fragment is a passive Mosby view: taps on the header, the
 * swap button and list rows go to the presenter taken from the Application, and the presenter
 * calls back through the LanguageSelectionView methods to set flags, names, highlights and lists.
 * Arguments from create() are checked in onCreateView and handed to the presenter's start in
 * onActivityCreated, after the views are bound. The host Activity receives
 * LanguageSelectionFragmentListener callbacks, and location permission goes through
 * LanguageSelectionFragmentPermissionsDispatcher.
 */
package com.zenvafen.helper.languageselection.view;

import android.Manifest;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.zenvafen.helper.R;
import com.zenvafen.helper.R2;
import com.zenvafen.helper.languageselection.LanguageSelectionInjector;
import com.zenvafen.helper.languageselection.presenter.LanguageSelectionPresenter;
import com.zenvafen.helper.languageselection.view.adapter.AllLanguagesAdapter;
import com.zenvafen.helper.languageselection.view.adapter.RecentLanguageAdapter;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.utils.ViewUtils;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import timber.log.Timber;

/**
 * Pairs this class with LanguageSelectionFragmentPermissionsDispatcher, which calls the two
 * location-permission methods below after it checks or requests ACCESS_COARSE_LOCATION.
 */
@RuntimePermissions
public class LanguageSelectionFragment
        extends MvpFragment<LanguageSelectionView, LanguageSelectionPresenter>
        implements LanguageSelectionView, AllLanguagesAdapter.Listener {

    public static final String TAG = "LanguageSelectionFragment";

    /*
     * PARAMS
     * */
    private static final String LANGUAGE_INDEX = "LANGUAGE_INDEX";
    /*
    * Control si estamos en el modo voice to voice o no
    * */
    private static final String IN_VOICE_TO_VOICE = "IN_VOICE_TO_VOICE";

    /**
     * Argument key; when true, both the swap button and the second-language layout are shown,
     * otherwise both are set GONE in onActivityCreated.
     */
    private static final String SHOW_SECOND_LANGUAGE = "SHOW_SECOND_LANGUAGE";

    /*
    * Votones para la cabecera y seleccion de idiomas
    * */
    @BindView(R2.id.from_language_layout) RelativeLayout fromLanguageLayout;
    /**
     * Each indicator moves to translationY 0 when its side is active and to 100 px when it is not,
     * driven by showFromLanguage and showToLanguage.
     */
    @BindView(R2.id.from_language_indicator) RelativeLayout fromLanguageIndicator;
    @BindView(R2.id.from_flag_image_view) ImageView fromFlagImageView;
    @BindView(R2.id.from_language_text_view) TextView fromLanguageTextView;
    @BindView(R2.id.to_language_layout) RelativeLayout toLanguageLayout;
    @BindView(R2.id.to_flag_image_view) ImageView toFlagImageView;
    @BindView(R2.id.to_language_text_view) TextView toLanguageTextView;
    @BindView(R2.id.to_language_indicator) RelativeLayout toLanguageIndicator;
    @BindView(R2.id.swap_image_view) ImageView swapImageView;
    @BindView(R2.id.select_second_language_layout) RelativeLayout selectSecondLanguageLayout;

    /*
     * Recientes
     * */
    @BindView(R2.id.recent_languages_card_view) CardView recentLanguagesCardView;
    @BindView(R2.id.recent_languages_recycler_view) RecyclerView recentLanguagesRecyclerView;
    /**
     * Created in onCreate rather than with the view, so the same adapter and its items survive a
     * view rebuild and are attached to the new RecyclerView in each onCreateView.
     */
    private RecentLanguageAdapter recentLanguageAdapter;

    /*
     * Todos los idiomas
     * */
    @BindView(R2.id.all_languages_recycler_view) RecyclerView allLanguageRecyclerView;
    /**
     * Null until the presenter calls initAllLanguagesAdapter. showAllLanguages,
     * setEnableAutoDetect, setEnableGeoLocated, updateLocalizedLanguage and updateFromOrToLanguage
     * all use it without a null check, so that call has to come first.
     */
    private AllLanguagesAdapter mAllLanguagesAdapter;

    /**
     * The host Activity, cast in onAttach and cleared in onDetach; every use checks for null, so
     * callbacks made while detached are dropped.
     */
    private LanguageSelectionFragmentListener listener;
    /**
     * True from the start of a swap animation until its fade-in ends; playSwapAnimation ignores
     * calls while it is set.
     */
    private boolean playingAnimation;

    private int mLanguageIndex;
    /**
     * Copied from the arguments in onCreateView each time the view is built.
     */
    private boolean mInVoiceToVoice;
    private boolean mShowSecondLanguage;


    /**
     * onAttach casts the host Activity to this type, so a host that does not implement it fails
     * with ClassCastException on attach.
     */
    public interface LanguageSelectionFragmentListener {
        void onSelectedFromLanguage();

        void onSelectedToLanguage();

        void finishSearch();

        void finishLanguageSelection();
    }

    /*
     *
     *  PUBLIC METHODS
     *
     * */
    public static LanguageSelectionFragment create(int languageIndex, boolean inVoiceToVoice, boolean showSecondLanguage) {
        // All three keys are required: onCreateView throws IllegalArgumentException if any one is
        // missing, so instances must be built through this factory.
        Bundle bundle = new Bundle();
        bundle.putInt(LANGUAGE_INDEX, languageIndex);
        bundle.putBoolean(IN_VOICE_TO_VOICE, inVoiceToVoice);
        bundle.putBoolean(SHOW_SECOND_LANGUAGE, showSecondLanguage);

        LanguageSelectionFragment fragment = new LanguageSelectionFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    @Override
    public LanguageSelectionPresenter createPresenter() {
        // The Application must implement LanguageSelectionInjector or this cast throws;
        // getActivity() is non-null here only because the fragment is attached.
        LanguageSelectionInjector injector = (LanguageSelectionInjector) getActivity().getApplication();
        return injector.getLanguageSelectionPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creamos el adaptador de idiomas recientes
        recentLanguageAdapter = new RecentLanguageAdapter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observable.just and zip run here with no scheduler, so this executes synchronously. The
        // stored index and voice-to-voice flag are zipped into one Pair and passed to start(index,
        // inVoiceToVoice) before the visibility lines below. An exception thrown inside start
        // reaches the inner error handler and is only logged.
        Observable.just(getArguments())
                .subscribe(
                        bundle -> Observable.zip(
                                Observable.just(bundle.getInt(LANGUAGE_INDEX)),
                                Observable.just(bundle.getBoolean(IN_VOICE_TO_VOICE, false)),
                                Pair::new)
                                .subscribe(
                                        pair -> getPresenter().start(pair.first, pair.second),
                                        throwable -> Timber.v("PAIR")
                                ),
                        Throwable::printStackTrace
                );

        // When false, the swap button is GONE, and it holds the only listener that reaches
        // onClickedSwapLanguages.
        boolean showSecondLanguage = getArguments().getBoolean(SHOW_SECOND_LANGUAGE);

        swapImageView.setVisibility(showSecondLanguage ? View.VISIBLE : View.GONE);

        selectSecondLanguageLayout.setVisibility(showSecondLanguage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // The presenter is told before the superclass teardown runs.
        getPresenter().onDestroy();
        super.onDestroy();
    }

    /**
     * Each call builds a new list adapter, so selection and geo data set on an earlier adapter are
     * not carried over; the geo row starts enabled until setEnableGeoLocated says otherwise.
     */
    @Override
    public void initAllLanguagesAdapter(boolean isPremium) {
        // mInVoiceToVoice is read from the arguments in onCreateView, so this must only be called
        // after the view exists.
        mAllLanguagesAdapter = new AllLanguagesAdapter(this, isPremium, mInVoiceToVoice);
        mAllLanguagesAdapter.setEnableGeoDetect(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        allLanguageRecyclerView.setLayoutManager(layoutManager);
        allLanguageRecyclerView.setAdapter(mAllLanguagesAdapter);
        allLanguageRecyclerView.setNestedScrollingEnabled(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        // Validation runs before inflating, so a fragment created without create() fails here
        // instead of reading default values.
        if (arguments == null
                || !arguments.containsKey(LANGUAGE_INDEX)
                || !arguments.containsKey(IN_VOICE_TO_VOICE)
                || !arguments.containsKey(SHOW_SECOND_LANGUAGE)) {
            throw new IllegalArgumentException("No ha indicado los parámetros necesarios. Llame al método create(int, boolean, boolean)");
        }

        mLanguageIndex = arguments.getInt(LANGUAGE_INDEX);
        mInVoiceToVoice = arguments.getBoolean(IN_VOICE_TO_VOICE);
        mShowSecondLanguage = arguments.getBoolean(SHOW_SECOND_LANGUAGE);

        View view = inflater.inflate(R.layout.fragment_generic_language_selection, container, false);

        // Fills the @BindView fields through LanguageSelectionFragment_ViewBinding; the listeners
        // and RecyclerView setup below need those fields to be set.
        ButterKnife.bind(this, view);

        // Header and swap taps carry no data and change nothing here; the presenter answers
        // through the view methods.
        fromLanguageLayout.setOnClickListener(v -> getPresenter().onClickedFromLanguage());

        toLanguageLayout.setOnClickListener(v -> getPresenter().onClickedToLanguage());

        swapImageView.setOnClickListener(v -> getPresenter().onClickedSwapLanguages());

        // Recent languages scroll horizontally, and the START snap helper makes a fling settle
        // with an item aligned to the start edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recentLanguagesRecyclerView.setLayoutManager(layoutManager);
        recentLanguagesRecyclerView.setAdapter(recentLanguageAdapter);
        recentLanguagesRecyclerView.setNestedScrollingEnabled(false);
        new GravitySnapHelper(Gravity.START).attachToRecyclerView(recentLanguagesRecyclerView);

        return view;
    }

    @Override
    public void askForLocalizedLanguage() {
        // If coarse location is already granted, onLocationPermissionGranted runs at once;
        // otherwise the system request opens and the answer arrives through
        // onRequestPermissionsResult.
        LanguageSelectionFragmentPermissionsDispatcher.onLocationPermissionGrantedWithPermissionCheck(this);
    }

    @Override
    public void updateLocalizedLanguage(boolean premiumRequired, String displayName, int flagId) {
        mAllLanguagesAdapter.setGeoData(premiumRequired, displayName, flagId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every result is forwarded; the dispatcher acts only on its own request code.
        LanguageSelectionFragmentPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode, grantResults);
    }

    /**
     * Package-private so the dispatcher in the same package can call it and showDeniedPermission;
     * either outcome is passed to the presenter.
     */
    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION})
    void onLocationPermissionGranted() {
        Timber.i("Concedido permiso de localizacion");
        getPresenter().onLocationPermissionGranted();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION})
    void showDeniedPermission() {
        Timber.w("Rechazado permiso de localizacion");
        getPresenter().onLocationPermissionDenied();
    }

    /*
     *
     *  LIFECYCLE
     *
     * */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The Activity passed in is stored as the listener, which makes implementing
        // LanguageSelectionFragmentListener a requirement for any host.
        listener = (LanguageSelectionFragmentListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // After this, finishSearch, finishLanguageSelection and both update methods stop reaching
        // the old host.
        listener = null;
    }

    /*
     *
     *  LANGUAGE SELECTOR
     *
     * */
    @Override
    public void showFromLanguage() {
        // Marks the source side as active: its indicator slides to 0 while the target's slides 100
        // px down, both over 300 ms. The source label turns primary-coloured bold and the target
        // label black normal.
        toLanguageIndicator.animate()
                .translationY(100f)
                .setDuration(300)
                .setInterpolator(new FastOutSlowInInterpolator())
                .start();

        fromLanguageIndicator.animate()
                .translationY(0f)
                .setDuration(300)
                .setInterpolator(new FastOutSlowInInterpolator())
                .start();

        fromLanguageTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
        fromLanguageTextView.setTypeface(null, Typeface.BOLD);

        toLanguageTextView.setTextColor(getResources().getColor(R.color.black));
        toLanguageTextView.setTypeface(null, Typeface.NORMAL);

    }

    @Override
    public void showToLanguage() {
        // Mirror of showFromLanguage with the roles swapped.
        fromLanguageIndicator.animate()
                .translationY(100f)
                .setDuration(300)
                .setInterpolator(new FastOutSlowInInterpolator())
                .start();

        toLanguageIndicator.animate()
                .translationY(0f)
                .setDuration(300)
                .setInterpolator(new FastOutSlowInInterpolator())
                .start();


        // Only the colour and typeface changes go through runOnUiThread, which drops them when
        // there is no Activity; the animations above start directly.
        runOnUiThread(() -> {
            toLanguageTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
            toLanguageTextView.setTypeface(null, Typeface.BOLD);

            fromLanguageTextView.setTextColor(getResources().getColor(R.color.black));
            fromLanguageTextView.setTypeface(null, Typeface.NORMAL);
        });

    }

    @Override
    public void showAllLanguages(List<ExtendedLocale> extendedLocales) {
        // Copies every entry except the auto-detect one into a new list, so the caller's list is
        // not changed. For example, [auto, English, French] becomes [English, French]. The auto
        // option is controlled through setEnableAutoDetect.
        List<ExtendedLocale> fixedLocalesList = new LinkedList<>();
        //quitamos el auto si se incluye en la lista
        for (ExtendedLocale l : extendedLocales) {
            if (!l.isAuto()) fixedLocalesList.add(l);
        }

        mAllLanguagesAdapter.setLocales(fixedLocalesList);
        // Each new list is shown from its first row.
        allLanguageRecyclerView.scrollToPosition(0);
    }

    @Override
    public void updateRecentLanguages(List<ExtendedLocale> extendedLocales) {
        // The card becomes visible even if hideRecentLanguages ran before and even for an empty
        // list.
        recentLanguagesCardView.setVisibility(View.VISIBLE);
        recentLanguageAdapter.setExtendedLocales(extendedLocales);
        recentLanguagesRecyclerView.scrollToPosition(0);
    }

    @Override
    public void setEnableAutoDetect(boolean enableAutoDetect) {
        mAllLanguagesAdapter.setEnableAutoDetect(enableAutoDetect);
    }

    @Override
    public void setEnableGeoLocated(boolean enableGeoLocated) {
        mAllLanguagesAdapter.setEnableGeoDetect(enableGeoLocated);
    }

    @Override
    public void showRecentLanguages() {
        recentLanguagesCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecentLanguages() {
        recentLanguagesCardView.setVisibility(View.GONE);
    }

    @Override
    public void searchLanguage(String languageSearch) {
        getPresenter().onSearchedLanguages(languageSearch);
    }

    /**
     * The recent-languages adapter is given this fragment in onCreate; this path and
     * onExtendedLocaleClick both reach the presenter's onSelectedLanguage.
     */
    @Override
    public void selectLanguage(ExtendedLocale extendedLocale) {
        getPresenter().onSelectedLanguage(extendedLocale);
    }

    @Override
    public void finishSearch() {
        if (listener != null) {
            listener.finishSearch();
        }
    }

    @Override
    public void finishLanguageSelection() {
        if (listener != null) {
            listener.finishLanguageSelection();
        }
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        // Activity.runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise; with no Activity the task is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * AllLanguagesAdapter.Listener callbacks: the auto row, a normal locale row and the
     * geo-detected row each map to their own presenter entry.
     */
    @Override
    public void onAutoDetectClick() {
        getPresenter().onSelectedAuto();
    }

    @Override
    public void onExtendedLocaleClick(ExtendedLocale extendedLocale) {
        getPresenter().onSelectedLanguage(extendedLocale);
    }

    @Override
    public void onGeoDetectClick() {
        getPresenter().onSelectedGeo();
    }

    @Override
    public void updateFromLanguage(ExtendedLocale fromLanguage, boolean notifyListener, boolean updateSearchList) {
        // A null locale leaves the header unchanged but can still notify the host.
        // updateSearchList also marks the locale in the full list and scrolls to it, and
        // notifyListener reports the change to the host after the header is set.
        if (fromLanguage != null) {
            fromFlagImageView.setImageResource(fromLanguage.getFlagId());
            fromLanguageTextView.setText(fromLanguage.getDisplayLanguage());
            if (updateSearchList) {
                updateFromOrToLanguage(fromLanguage);
            }
        }

        if (listener != null && notifyListener) {
            listener.onSelectedFromLanguage();
        }
    }

    @Override
    public void updateToLanguage(ExtendedLocale toLanguage, boolean notifyListener, boolean updateSearchList) {
        // Same handling as updateFromLanguage, for the target side.
        if (toLanguage != null) {
            toFlagImageView.setImageResource(toLanguage.getFlagId());
            toLanguageTextView.setText(toLanguage.getDisplayLanguage());
            if (updateSearchList) {
                updateFromOrToLanguage(toLanguage);
            }
        }

        if (listener != null && notifyListener) {
            listener.onSelectedToLanguage();
        }
    }

    private void updateFromOrToLanguage(@NonNull ExtendedLocale extendedLocale) {
        // The auto locale is marked with setSelectedAuto and leaves indexToShow at -1, so no
        // scroll follows; setSelectedLocale returns the row index, and a negative result also
        // skips scrolling.
        int indexToShow = -1;
        if (extendedLocale.isAuto()) {
            mAllLanguagesAdapter.setSelectedAuto();
        } else {
            indexToShow = mAllLanguagesAdapter.setSelectedLocale(extendedLocale);
        }

        // The list scrolls only when the row is outside the shown range. With rows 10 to 18 fully
        // visible, choosing row 4 scrolls it to the top because 10 > 4, and choosing row 25
        // scrolls it to the top because 18 < 25; row 12 needs no scroll. A partly visible bottom
        // row counts as outside. NO_POSITION, for example with no laid-out rows, skips the check.
        if (indexToShow >= 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) allLanguageRecyclerView.getLayoutManager();
            if (linearLayoutManager != null) {
                int firstViewableItem = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstViewableItem != RecyclerView.NO_POSITION && firstViewableItem > indexToShow) {
                    linearLayoutManager.scrollToPositionWithOffset(indexToShow, 0);
                } else {
                    int lastViewableItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastViewableItem != RecyclerView.NO_POSITION && lastViewableItem < indexToShow) {
                        linearLayoutManager.scrollToPositionWithOffset(indexToShow, 0);
                    }
                }
            }
        }
    }

    @Override
    public void playSwapAnimation() {
        // A second call while the sequence runs is ignored.
        if (playingAnimation) return;

        playingAnimation = true;

        // The icon rotates and both header layouts fade out together. Only when the target
        // layout's fade-out ends does the presenter swap the languages and the fade-in begin.
        // playingAnimation is cleared when the source layout's fade-in ends.
        playRotateSwapAnimation();

        Runnable finishAnimationRunnable = () -> playingAnimation = false;
        Runnable replayAnimatorFinishedRunnable = () -> {
            getPresenter().onSwappedLanguages();
            playFadeIn(finishAnimationRunnable);
        };

        playFadeOutAnimation(replayAnimatorFinishedRunnable);
    }

    @Override
    public void youCantSelectAuto() {
        Toast.makeText(getActivity(), getString(R.string.select_autodetect), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void goPremium() {
        // Skipped while detached, because the presenter needs an Activity to show the banner.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            getPresenter().showPremiumBanner(activity);
        }
    }

    @Override
    public void showTooltipForBackButton(Toolbar toolbar) {
        // Finds the navigation button by checking each ImageButton child for a drawable that is
        // the same instance as getNavigationIcon(), then anchors the tooltip below it; nothing is
        // shown when no child matches.
        int childCount = toolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = toolbar.getChildAt(i);
            if (v instanceof ImageButton) {
                ImageButton b = (ImageButton) v;
                if (b.getDrawable() == toolbar.getNavigationIcon()) {
                    ViewUtils.showTooltip(getContext(), b, R.string.click_to_return, Gravity.BOTTOM, null);
                }
            }
        }
    }

    private void playRotateSwapAnimation() {
        // rotationYBy adds to the current angle, so each swap turns the icon another 180 degrees
        // instead of returning it to its start.
        swapImageView.animate()
                .rotationYBy(180)
                .setDuration(250)
                .start();
    }

    /**
     * Both fades start together, but only the target layout's animation has the end listener, so
     * the callback timing follows that animation's duration.
     */
    private void playFadeOutAnimation(Runnable finishCallback) {
        Animation animationFadeOutToChange = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_move_left);
        animationFadeOutToChange.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finishCallback.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        Animation animationFadeOutFromChange = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_move_right);

        fromLanguageLayout.startAnimation(animationFadeOutFromChange);
        toLanguageLayout.startAnimation(animationFadeOutToChange);
    }

    /**
     * The animations are attached with setAnimation and the layouts set VISIBLE; the end callback
     * sits on the source layout's fade-in.
     */
    private void playFadeIn(Runnable finishCallback) {
        Animation animationFadeInFromChange = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_move_left);
        animationFadeInFromChange.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finishCallback.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        Animation animationFadeInToChange = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_move_right);
        fromLanguageLayout.setAnimation(animationFadeInFromChange);
        toLanguageLayout.setAnimation(animationFadeInToChange);

        fromLanguageLayout.setVisibility(View.VISIBLE);
        toLanguageLayout.setVisibility(View.VISIBLE);
    }

}
