/*
 * Builds the settings screen. onCreateView inflates the layout, fills premiumHelper from the
 * application component and wires each row to its action. onResume rewrites the premium status and
 * shows or hides the go-premium row. The two TextView fields are set in onCreateView and read in
 * onResume, which the fragment lifecycle runs after it.
 */
package zenvafen.dictionary.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.model.PremiumPanelReason;
import com.zenvafen.helper.Helper;

import javax.inject.Inject;

import zenvafen.dictionary.App;
import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.history.SearchHistoryDatabaseManager;
import zenvafen.dictionary.di.PremiumLaunchersModule;

/**
 * Premium status with the way to the premium panel, clearing the history, and the contact, privacy
 * policy and rating links.
 */
public class SettingFragment extends Fragment {

    public static final String TAG = "SETTING_FRAGMENT";

    @Inject
    PremiumHelper premiumHelper;

    private TextView premiumStatusTextView;
    private TextView goPremiumTextView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The injection that follows uses getActivity(), which is non-null while
        // the fragment is attached.
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ((App) getActivity().getApplication()).getApplicationComponent().inject(this);

        premiumStatusTextView = view.findViewById(R.id.setting_premium_status_text_view);
        goPremiumTextView = view.findViewById(R.id.setting_go_premium_text_view);
        // Opens the premium panel with reason UNDEFINED. The launcher builder comes from a
        // PremiumLaunchersModule instance made on each click, not from the injected component, and
        // build receives this fragment and null.
        goPremiumTextView.setOnClickListener(v -> premiumHelper.openPremiumActivity(
                new PremiumLaunchersModule().provideConversationPanelLauncherBuilder().newBuilder()
                        .panelPremiumReason(PremiumPanelReason.UNDEFINED)
                        .build(this, null)));
        view.findViewById(R.id.setting_clear_history_text_view).setOnClickListener(v -> confirmClearHistory());
        view.findViewById(R.id.setting_contact_text_view).setOnClickListener(v ->
                Helper.launchContactUsZenvaFen(getActivity(), getString(R.string.app_name)));
        view.findViewById(R.id.setting_privacy_policy_text_view).setOnClickListener(v ->
                Helper.launchPrivacyPolicy(getActivity()));
        view.findViewById(R.id.setting_rate_text_view).setOnClickListener(v ->
                Helper.showPlayStoreForApp(getActivity(), getActivity().getPackageName()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once in onCreateView, so a status that changed while
        // another screen was on top shows on return. true gives setting_premium_active and hides
        // the go-premium row; false gives setting_premium_free and shows it.
        boolean premium = premiumHelper.isUserPremium();
        premiumStatusTextView.setText(premium ? R.string.setting_premium_active : R.string.setting_premium_free);
        goPremiumTextView.setVisibility(premium ? View.GONE : View.VISIBLE);
    }

    /**
     * History is cleared only by the positive button; the negative button or dismissing the dialog
     * leaves it as it is.
     */
    private void confirmClearHistory() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.are_you_sure)
                .content(R.string.setting_clear_history_message)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .onPositive((dialog, which) -> SearchHistoryDatabaseManager.getInstance().clearHistory())
                .show();
    }
}
