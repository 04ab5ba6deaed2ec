/*
 * Screen that shows SettingFragment inside setting_fragment_root_layout; other screens open it
 * through startSettingActivity, and onCreate sets the layout, fills the injected fields from the
 * application component, then places the fragment.
 */
package zenvafen.dictionary.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.helper.FragmentHelper;

import javax.inject.Inject;

import org.solovyev.android.checkout.Billing;

import zenvafen.dictionary.App;
import zenvafen.dictionary.R;

/**
 * Hosts SettingFragment.
 */
public class SettingActivity extends AppCompatActivity {

    @Inject
    Billing billing;
    @Inject
    PremiumHelper premiumHelper;

    public static void startSettingActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ((App) getApplication()).getApplicationComponent().inject(this);

        // The fragment is added only when none is registered under its tag. After a configuration
        // change the fragment manager restores the earlier instance, and replacing it would throw
        // that restored state away.
        if (FragmentHelper.getFragment(this, SettingFragment.TAG) == null) {
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(new SettingFragment())
                    .layout(R.id.setting_fragment_root_layout)
                    .tag(SettingFragment.TAG)
                    .replace();
        }
    }
}
