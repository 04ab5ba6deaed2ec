/*
 * Activity hosting the search screen. Its static starters build an Intent to this activity with
 * optional extras for camera, mic, incoming text, language, image and skip-query, under keys
 * defined by SearchFragment. onCreate places one SearchFragment in the container, reusing the
 * instance found by tag after recreation. The activity then forwards activity results, and the
 * choices made in the language and OCR dialogs, to that fragment.
 */
package zenvafen.dictionary.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zenvafen.helper.FragmentHelper;

import zenvafen.dictionary.R;

public class SearchActivity 
  extends AppCompatActivity
  implements CloudVisionLanguageListDialog.CloudVisionLanguageListDialogInterface,
  OcrChoiceDialogFragment.OcrChoiceDialogFragmentListener {

  SearchFragment searchFragment;

  public static void startSearchActivity(Activity activity){
    Intent searchIntent = new Intent(activity, SearchActivity.class);
    activity.startActivity(searchIntent);
  }

  public static void startSearchActivityWithCamera(Activity activity){
    Intent searchIntent = new Intent(activity, SearchActivity.class);
    searchIntent.putExtra(SearchFragment.CAMERA_KEY, true);
    activity.startActivity(searchIntent);
  }

  public static void startSearchActivityWithMic(Activity activity){
    Intent searchIntent = new Intent(activity, SearchActivity.class);
    searchIntent.putExtra(SearchFragment.MIC_KEY, true);
    activity.startActivity(searchIntent);
  }

  public static void startSearchActivityWithIncomingText(Activity activity, String incomingText){
    Intent searchIntent = new Intent(activity, SearchActivity.class);
    searchIntent.putExtra(SearchFragment.INCOMING_TEXT_KEY, incomingText);
    activity.startActivity(searchIntent);
  }

  public static void startSearchActivityWithIncomingTextAndLanguage(Activity activity, String incomingText, String incomingLanguage){
    Intent searchIntent = new Intent(activity, SearchActivity.class);
    // Text and language go into one Bundle added with putExtras, which places both as top-level
    // extras just as putExtra would.
    Bundle bundle = new Bundle();
    bundle.putString(SearchFragment.INCOMING_TEXT_KEY, incomingText);
    bundle.putString(SearchFragment.INCOMING_LANGUAGE, incomingLanguage);
    searchIntent.putExtras(bundle);
    activity.startActivity(searchIntent);
  }

  public static void startSearchActivityAfterPurchasePremium(Activity activity, String incomingText){
    Intent searchIntent = new Intent(activity, SearchActivity.class);
    searchIntent.putExtra(SearchFragment.INCOMING_TEXT_KEY, incomingText);
    // Carries the same text extra as startSearchActivityWithIncomingText, plus SKIP_QUERY_KEY set
    // to true.
    searchIntent.putExtra(SearchFragment.SKIP_QUERY_KEY, true);
    activity.startActivity(searchIntent);
  }

  public static void startSearchActivityWithIncomingImage(Activity activity, String incomingImage){
    Intent searchIntent = new Intent(activity, SearchActivity.class);
    searchIntent.putExtra(SearchFragment.INCOMING_IMAGE_KEY, incomingImage);
    activity.startActivity(searchIntent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    ButterKnife.bind(this);

    // Looking up by tag first avoids adding a second SearchFragment when the activity is recreated
    // and the fragment manager has restored the old one.
    searchFragment = (SearchFragment) FragmentHelper.getFragment(this, SearchFragment.TAG);
    if (searchFragment == null) {
      searchFragment = SearchFragment.create();
      FragmentHelper.FragmentHelperBuilder.create(this)
          .fragment(searchFragment)
          .layout(R.id.fragment_search_parent)
          .tag(SearchFragment.TAG)
          .addToBackStack(false)
          .replace();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Fetched again by tag so that the result reaches the fragment currently attached, and stored
    // so that the dialog callbacks below use the same instance.
    searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag(SearchFragment.TAG);
    if(searchFragment != null){
      searchFragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onSelectedCloudVisionLanguages(int position) {
    // If no fragment is held, the selection is dropped.
    if(searchFragment != null){
      searchFragment.selectCloudVisionLanguage(position);
    }
  }

  @Override
  public void onSelectedFromCamera() {
    if(searchFragment != null){
      searchFragment.selectFromCamera();
    }
  }

  @Override
  public void onSelectedFromGallery() {
    if(searchFragment != null){
      searchFragment.selectFromGallery();
    }
  }
}
