/*
 * Checks and requests ACCESS_COARSE_LOCATION for LanguageSelectionFragment and sends the outcome
 * to its annotated methods. onLocationPermissionGrantedWithPermissionCheck either calls the
 * granted method at once or starts a request with code 0. onRequestPermissionsResult maps results
 * for that code to onLocationPermissionGranted or showDeniedPermission.
 */
package com.zenvafen.helper.languageselection.view;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class LanguageSelectionFragmentPermissionsDispatcher {

  private static final int REQUEST_ONLOCATIONPERMISSIONGRANTED = 0;

  private static final String[] PERMISSION_ONLOCATIONPERMISSIONGRANTED = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};

  private LanguageSelectionFragmentPermissionsDispatcher() {
  }

  static void onLocationPermissionGrantedWithPermissionCheck(@NonNull LanguageSelectionFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONLOCATIONPERMISSIONGRANTED)) {
      target.onLocationPermissionGranted();
    } else {
      target.requestPermissions(PERMISSION_ONLOCATIONPERMISSIONGRANTED, REQUEST_ONLOCATIONPERMISSIONGRANTED);
    }
  }

  static void onRequestPermissionsResult(@NonNull LanguageSelectionFragment target, int requestCode,
      @NonNull int[] grantResults) {
    // Other request codes fall through untouched.
    switch (requestCode) {
      case REQUEST_ONLOCATIONPERMISSIONGRANTED:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onLocationPermissionGranted();
        } else {
          target.showDeniedPermission();
        }
        break;
      default:
        break;
    }
  }
}
