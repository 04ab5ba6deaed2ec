/*
 * Hosts a single ResultFragment and relays two things to it: activity results and dictionary
 * choices from the jump-to dialog. The three start methods differ only in which extra, if any,
 * they put on the intent. onCreate adds the fragment once and reuses the one already registered
 * under its tag.
 */
package zenvafen.dictionary.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zenvafen.helper.FragmentHelper;

import zenvafen.dictionary.R;

public class ResultActivity extends AppCompatActivity implements JumpToDialogFragment.JumpToDialogInterface{

    /**
     * The extra keys are the fragment's own constants, so both sides agree on the names.
     */
    public static void startResultActivity(Activity activity, String searchWord) {
        Intent intent = new Intent(activity, ResultActivity.class);

        intent.putExtra(ResultFragment.SEARCH_WORD_KEY, searchWord);

        activity.startActivity(intent);
    }

    public static void startResultActivity(Activity activity, Long historyId) {
        Intent intent = new Intent(activity, ResultActivity.class);

        intent.putExtra(ResultFragment.HISTORY_ID_KEY, historyId);

        activity.startActivity(intent);
    }

    /**
     * Starts the screen with no extras at all.
     */
    public static void startResultActivity(Activity activity) {
        Intent intent = new Intent(activity, ResultActivity.class);

        activity.startActivity(intent);
    }

    /**
     * Kept so onActivityResult and onSelectDictionary can forward to it.
     */
    ResultFragment resultFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);

        // After recreation the retained fragment is still registered under its tag, so it is found
        // here and not added a second time.
        resultFragment = (ResultFragment) FragmentHelper.getFragment(this, ResultFragment.TAG);

        if(resultFragment == null) {
            resultFragment = ResultFragment.newInstance();
            // Replaces whatever is in fragment_parent and skips the back stack, so Back leaves the
            // activity instead of removing the fragment.
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(resultFragment)
                    .layout(R.id.fragment_parent)
                    .tag(ResultFragment.TAG)
                    .addToBackStack(false)
                    .replace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded only while the fragment is attached, because it passes the result straight on
        // to its presenter.
        if(resultFragment != null && resultFragment.isAdded()) {
            resultFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onSelectDictionary(int position) {
        // JumpToDialogFragment casts this activity to its callback, so the tap lands here first
        // and is handed to the fragment.
        resultFragment.onSelectDictionary(position);
    }

    public interface OnBackPressedSearchActivityListener {
    }
}
