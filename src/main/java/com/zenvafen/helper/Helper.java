/*
 * Static helpers for an Android app that start other screens and apps, open store pages, web pages
 * and pre-filled support emails, share files with other apps, check install state, network and
 * version, and hash an app's signing certificate. Almost every method builds an Intent and hands
 * it to startActivity on the given Activity. Only showPlayStoreForApp catches a failed launch.
 * File sharing always runs prepareFileUri, then grantPermissionForIntent, then startActivity, in
 * that order. The class keeps no state and every member is static.
 */
package com.zenvafen.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.common.io.BaseEncoding;

import github.nisrulz.easydeviceinfo.base.EasyAppMod;
import github.nisrulz.easydeviceinfo.base.EasyDeviceMod;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import timber.log.Timber;

public class Helper {

	/**
	 * The developer page is opened as an https URI with ACTION_VIEW, so the system picks the
	 * handler (store app or browser); with no handler, startActivity throws
	 * ActivityNotFoundException.
	 */
	public static void launchZenvaFenPlayStore(Activity activity){
		Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample Studio");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}

	/**
	 * Explicit intent resolved against this app. cls should be an Activity subclass declared in
	 * the manifest, or startActivity throws ActivityNotFoundException.
	 */
	public static void launchActivity(Activity activity, Class cls){
		Intent intent = new Intent(activity, cls);
		activity.startActivity(intent);
	}

	/**
	 * Shows the Google Play "details" page for an app based on its package name.
	 * @param activity Activity to launch the intent
	 * @param packageName The package name of the application to show in Google Play.
	 */
	public static void showPlayStoreForApp(Activity activity, String packageName) {
		try {
			Uri uri = Uri.parse("market://details?id=" + packageName);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			activity.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	/**
	 * Returns true if an app with the given package name is installed.
	 * @param packageName The package name of the app.
	 */
	public static boolean isAppInstalled(Context context, String packageName) {
		// getApplicationInfo throws NameNotFoundException for a package that is not present, and
		// that exception is the only path to false.
		try{
			//use the default flag
			context.getPackageManager().getApplicationInfo(packageName, 0);

			//at this point, the app exists and is installed
			return true;
		}catch (PackageManager.NameNotFoundException e){
			return false;
		}
	}

	/**
	 * Only checks that a default network is reported. It does not test isConnected or whether the
	 * network actually reaches the internet.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager)
				context.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Return true if there is network.
		return (cm != null && cm.getActiveNetworkInfo() != null);
	}

	/**
	 * Nothing happens when no view in the activity has focus, because the focused view's window
	 * token is what tells the input method which window to hide from.
	 */
	public static void hideSoftKeyboard(Activity activity) {
		View view = activity.getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = ((InputMethodManager) activity.getSystemService(
					Activity.INPUT_METHOD_SERVICE));
			if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * getLaunchIntentForPackage returns null for a package with no launcher activity.
	 * launchAppOrPlayStore checks this before calling here.
	 */
	public static void launchApp(Activity activity, String packageToLaunch){
		Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageToLaunch);
		activity.startActivity(launchIntent);
	}

	public static void launchAppOrPlayStore(Activity activity, String packageToLaunch){
		// The app is launched only when the package is installed and has a launcher entry;
		// otherwise the user is sent to its store page.
		if (Helper.isAppInstalled(activity, packageToLaunch)
				&& activity.getPackageManager().getLaunchIntentForPackage(packageToLaunch) != null){
			Helper.launchApp(activity, packageToLaunch);
		}else{
			Helper.showPlayStoreForApp(activity, packageToLaunch);
		}
	}

	/**
	 * Returns this app's int versionCode, or -1 when the context, package manager or package name
	 * is null or the lookup fails. Each null case is logged through Timber as an error.
	 */
	public static int getAppVersionCode(Context context){
		int versionCode = -1;
		if (context != null){
			PackageManager pm = context.getPackageManager();
			if (pm != null){

				String packageName = context.getPackageName();
				if (packageName != null){
					PackageInfo pInfo = null;
					try {
						pInfo = pm.getPackageInfo(packageName, 0);
						return pInfo.versionCode;
					} catch (PackageManager.NameNotFoundException e) {
						// A failed lookup only prints the trace and falls through to return -1.
						e.printStackTrace();
					}
				} else{
					Timber.e("El PackageName es null");
				}
			}else{
				Timber.e("El PackageManager es null");
			}
		}else{
			Timber.e("El Context es null");
		}
		return versionCode;
	}

	/**
	 * Builds a plain-text body from a banner line, the app name and version, the device,
	 * manufacturer, OS version and codename, all read through EasyDeviceInfo. It then opens a
	 * chooser for ACTION_SENDTO with mailto:contactUs. That scheme limits the choices to apps that
	 * handle email, and the subject and body travel as extras.
	 */
	private static void launchContactUs(Activity activity, String subject, String contactUs){
		EasyAppMod easyAppMod = new EasyAppMod(activity);
		EasyDeviceMod easyDeviceMod = new EasyDeviceMod(activity);
		String msg = "";
		msg += "************* Please don't remove this information ****************";
		msg += "\nDevice information";
		msg += "\n\n" + easyAppMod.getAppName() + ", Version: " + easyAppMod.getAppVersion();
		msg += "\nDevice: " + easyDeviceMod.getDevice();
		msg += "\nManufacturer: " + easyDeviceMod.getManufacturer();
		msg += "\nOS Version: " + easyDeviceMod.getOSVersion();
		msg += "\nOS Codename: " + easyDeviceMod.getOSCodename();
		msg +="\n*****************************\n\n";

		Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"+ contactUs));
		mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		mailIntent.putExtra(Intent.EXTRA_TEXT, msg);

		activity.startActivity(Intent.createChooser(mailIntent, "Send email"));
	}

	/**
	 * Each launchContactUs variant differs only in the string resource that supplies the recipient
	 * address.
	 */
	public static void launchContactUsZenvaFen(Activity activity, String subject){
		launchContactUs(activity, subject,  activity.getString(R.string.zenvafen_contact_us));
	}

	public static void launchContactUsAppliflex(Activity activity, String subject){
		launchContactUs(activity, subject,  activity.getString(R.string.appliflex_contact_us));
	}

	public static void launchContactUsOffiwiz(Activity activity, String subject){
		launchContactUs(activity, subject,  activity.getString(R.string.offiwiz_contact_us));
	}

	/**
	 * Wrapping the view intent in a chooser titled title makes the user pick the handling app each
	 * time, with no default applied.
	 */
	public static void openUrl(Activity activity, String title, String url){
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(Intent.createChooser(intent, title));
	}

	/**
	 * Both the URL and the chooser title come from string resources.
	 */
	public static void launchZenvaFenWebsite(Activity activity){
		String url = activity.getString(R.string.zenvafen_website_url);
		openUrl(activity, activity.getString(R.string.website), url);
	}

	public static void launchPrivacyPolicy(Activity activity){
		String url = activity.getString(R.string.zenvafen_privacy_policy_url);
		openUrl(activity, activity.getString(R.string.privacy_policy), url);
	}

	/**
	 * Same flow as launchZenvaFenPlayStore with a different developer page.
	 */
	public static void launchOffiWizPlayStore(Activity activity){
		Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Demo Apps");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}

	public static void launchOffiWizWebsite(Activity activity){
		String url = activity.getString(R.string.offiwiz_website_url);
		openUrl(activity, activity.getString(R.string.website), url);
	}

	public static void launchOffiWizPrivacyPolicy(Activity activity){
		String url = activity.getString(R.string.offiwiz_privacy_policy_url);
		openUrl(activity, activity.getString(R.string.website), url);
	}


	/**
	 * Same flow as the other developer-page launchers, using a numeric developer id URL.
	 */
	public static void launchPriridexPlayStore(Activity activity){
		Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}

	public static void launchPriridexWebsite(Activity activity){
		String url = activity.getString(R.string.priridex_website_url);
		openUrl(activity, activity.getString(R.string.website), url);
	}

	public static void launchPriridexPrivacyPolicy(Activity activity){
		String url = activity.getString(R.string.priridex_privacy_policy_url);
		openUrl(activity, activity.getString(R.string.website), url);
	}

	public static void launchPriridexContactUs(Activity activity, String subject){
		launchContactUs(activity, subject,  activity.getString(R.string.priridex_contact_us));
	}

	/**
	 * Grants read and write access on uri to every package that has an activity matching intent
	 * under MATCH_DEFAULT_ONLY. This lets the receiver open a content URI that is otherwise
	 * private to this app. An empty match list grants nothing. Grants made with grantUriPermission
	 * last until revoked or the device restarts.
	 */
	public static void grantPermissionForIntent(Context context, Intent intent, Uri uri){
		List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		for (ResolveInfo resolveInfo : resInfoList) {
			String packageName = resolveInfo.activityInfo.packageName;
			context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
	}

	/**
	 * Sends plain text to one fixed activity of another app by explicit component. If that app is
	 * absent, startActivity throws ActivityNotFoundException. FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
	 * keeps the started task out of the recents list.
	 */
	public static void shareTextToCamScanner(Activity activity, String txt){
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setComponent(new ComponentName("com.zenvafen.scannerdocument", "zenvafen.scannerdocument.main.LoadingActivity"));
		intent.setType("text/plain");
		intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		intent.putExtra(Intent.EXTRA_TEXT, txt);

		activity.startActivity(intent);
	}

	public static Uri prepareFileUri(Activity activity, File file){
		return prepareFileUri((Context) activity, file);
	}

	public static Uri prepareFileUri(Context context, File file){
		Uri uri;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			uri = Uri.fromFile(file);
		} else {
			uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
		}

		return uri;
	}

	/**
	 * Access is granted before startActivity so that the receiver can read the stream as soon as
	 * it starts. setFlags replaces any flags set earlier, leaving FLAG_ACTIVITY_NEW_TASK as the
	 * only one.
	 */
	public static void sharePDFToApp(Activity activity, File file, String packageName, String activityPackageName){
		Uri uri = prepareFileUri(activity, file);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setComponent(new ComponentName(packageName, activityPackageName));
		intent.setType("application/pdf");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(Intent.EXTRA_STREAM, uri);

		grantPermissionForIntent(activity, intent, uri);

		activity.startActivity(intent);
	}

	public static void sharePDFToAppWithOptionSelected(Activity activity, File file, String packageName, String activityPackageName, int defaultSelected){
		Uri uri = prepareFileUri(activity, file);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setComponent(new ComponentName(packageName, activityPackageName));
		intent.setType("application/pdf");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		// defaultSelected travels under the extra key "Option". What it selects is decided by the
		// receiving activity.
		intent.putExtra("Option", defaultSelected);

		grantPermissionForIntent(activity, intent, uri);

		activity.startActivity(intent);
	}

	public static void shareImageToApp(Activity activity, File file, String packageName, String packageActivityName){
		Uri uri = prepareFileUri(activity, file);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setComponent(new ComponentName(packageName, packageActivityName));
		intent.setType("image/*");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(Intent.EXTRA_STREAM, uri);

		grantPermissionForIntent(activity, intent, uri);

		activity.startActivity(intent);
	}


	/**
	 * Same flow as sharePDFToApp, aimed at a fixed package and activity.
	 */
	public static void sharePDFToPDFConverter(Activity activity, File file){
		Uri uri = prepareFileUri(activity, file);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setComponent(new ComponentName("com.zenvafen.pdfconverter", "com.zenvafen.pdfconverter.LoadingActivity"));
		intent.setType("application/pdf");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(Intent.EXTRA_STREAM, uri);

		grantPermissionForIntent(activity, intent, uri);

		activity.startActivity(intent);
	}

	/**
	 * Same flow as sharePDFToApp, aimed at a fixed package and activity.
	 */
	public static void sharePDFToCameraTranslator(Activity activity, File file){
		Uri uri = prepareFileUri(activity, file);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setComponent(new ComponentName("com.zenvafen.cameratranslator", "com.zenvafen.cameratranslator.loading.LoadingActivity"));
		intent.setType("application/pdf");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(Intent.EXTRA_STREAM, uri);

		grantPermissionForIntent(activity, intent, uri);

		activity.startActivity(intent);
	}

	/**
	 * No component is set, so the chooser lists every app that accepts audio/mp3 sends.
	 */
	public static void shareSoundFile(Activity activity, File file){
		Uri uri = prepareFileUri(activity, file);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("audio/mp3");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(Intent.EXTRA_STREAM, uri);

		// The grant runs on the unwrapped intent, so every candidate in the chooser already has
		// access before the user picks one.
		grantPermissionForIntent(activity, intent, uri);

		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_sound)));
	}

	/**
	 * Loading starts at once and finishes asynchronously, so callers must check isLoaded before
	 * show. Devices listed through addTestDevice are served test ads.
	 */
	public static InterstitialAd giveMeOneInterstitial(Context context, String interstitialAdId){

		InterstitialAd interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(interstitialAdId);

		interstitialAd.loadAd(new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
				.addTestDevice("294D17B3EDAA4053C5EE980AA2DE83E8")
				.addTestDevice("691B40AF65B0E0A7C2467D41038259A3")
				.addTestDevice("EC5F7D7A15DD951A0AB3A244AE087060")
				.addTestDevice("B0F2D73213FEE0D7C96CBB8F87E93D65")
				.addTestDevice("076D85651E86AA0CEC3149D5C9AFAA83")
				.addTestDevice("30AF185CB6C942CB7C64D309D75CA4CA")
				.addTestDevice("C1935F9DC05B66E87ECCB0BA49DF0C02")
				.addTestDevice("EF3BD4A10BD45BEE793A6412505233A7")
				.addTestDevice("BD3E0F8972EA2D5059D0F0EC34E136EF")
				.addTestDevice("7709403451B856AA8B6A6456860B310A")
				.build());
		return interstitialAd;
	}

	/**
	 * Looks up this app's own package with GET_SIGNATURES and returns the digest of signatures[0]
	 * from signatureDigest. It returns null when the package info, the signature array or its
	 * first entry is missing, or when the lookup fails.
	 */
	@SuppressWarnings("unused")
	/**
	 * Return the app's signature or null if not found
	 */
	public static String getSignature(@NonNull Context context) {
		try {
			String packageName = context.getPackageName();
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			if (packageInfo == null
					|| packageInfo.signatures == null
					|| packageInfo.signatures.length == 0
					|| packageInfo.signatures[0] == null) {
				return null;
			}
			return signatureDigest(packageInfo.signatures[0]);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * Same as the Context overload, but for any packageName, looked up through the given
	 * PackageManager.
	 */
	@SuppressWarnings("unused")
	/**
	 * Return the package's signature or null if not found
	 */
	public static String getSignature(@NonNull PackageManager pm, @NonNull String packageName) {
		try {
			PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			if (packageInfo == null
					|| packageInfo.signatures == null
					|| packageInfo.signatures.length == 0
					|| packageInfo.signatures[0] == null) {
				return null;
			}
			return signatureDigest(packageInfo.signatures[0]);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * Hashes the certificate bytes with SHA-1 and encodes the result as lowercase base16, two
	 * characters per byte, so the 20-byte digest becomes 40 characters. Returns null if the SHA1
	 * algorithm is unavailable.
	 */
	private static String signatureDigest(Signature sig) {
		byte[] signature = sig.toByteArray();
		try {
			MessageDigest md = MessageDigest.getInstance("SHA1");
			byte[] digest = md.digest(signature);
			return BaseEncoding.base16().lowerCase().encode(digest);
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}
}
