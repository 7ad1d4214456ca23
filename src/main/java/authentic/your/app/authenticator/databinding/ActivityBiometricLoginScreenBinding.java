/*
 * Binds the activity_biometric_login_screen layout and gives typed final fields for its
 * CoordinatorLayout root and the views under it: a Toolbar, text views, an image view and
 * LinearLayout containers. inflate builds the view tree and forwards its root to bind. bind looks
 * up ten child ids in a fixed order and throws a NullPointerException that names the first one
 * missing. The coordinator field is not looked up; bind assigns it the root itself, so coordinator
 * and getRoot() refer to the same object.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class ActivityBiometricLoginScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final AppCompatTextView biometricHeading;

  @NonNull
  public final AppCompatTextView biometricTxt;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup,
   * so it can never cause the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout disableBiometric;

  @NonNull
  public final AppCompatImageView imgBioMetricStatus;

  @NonNull
  public final LinearLayout linBioMetricBox;

  @NonNull
  public final LinearLayout retryBiometric;

  /**
   * Despite its name, this view is found by id among the root's descendants like the other fields,
   * so it is not the root.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView unsupportedTv;

  private ActivityBiometricLoginScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull AppCompatTextView biometricHeading,
      @NonNull AppCompatTextView biometricTxt, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout disableBiometric, @NonNull AppCompatImageView imgBioMetricStatus,
      @NonNull LinearLayout linBioMetricBox, @NonNull LinearLayout retryBiometric,
      @NonNull RelativeLayout rootContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView unsupportedTv) {
    this.rootView = rootView;
    this.adView = adView;
    this.biometricHeading = biometricHeading;
    this.biometricTxt = biometricTxt;
    this.coordinator = coordinator;
    this.disableBiometric = disableBiometric;
    this.imgBioMetricStatus = imgBioMetricStatus;
    this.linBioMetricBox = linBioMetricBox;
    this.retryBiometric = retryBiometric;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
    this.unsupportedTv = unsupportedTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only contributes layout params, and the method
    // returns the inflated view.
    View root = inflater.inflate(R.layout.activity_biometric_login_screen, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricLoginScreenBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the error path below always sees the id of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.biometric_heading;
      AppCompatTextView biometricHeading = ViewBindings.findChildViewById(rootView, id);
      if (biometricHeading == null) {
        break missingId;
      }

      id = R.id.biometric_txt;
      AppCompatTextView biometricTxt = ViewBindings.findChildViewById(rootView, id);
      if (biometricTxt == null) {
        break missingId;
      }

      // id is not changed here, so this step cannot take the missing-view path. A root that is not
      // a CoordinatorLayout throws ClassCastException at this point, before the remaining seven
      // lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.disable_biometric;
      LinearLayout disableBiometric = ViewBindings.findChildViewById(rootView, id);
      if (disableBiometric == null) {
        break missingId;
      }

      id = R.id.imgBioMetricStatus;
      AppCompatImageView imgBioMetricStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgBioMetricStatus == null) {
        break missingId;
      }

      id = R.id.linBioMetricBox;
      LinearLayout linBioMetricBox = ViewBindings.findChildViewById(rootView, id);
      if (linBioMetricBox == null) {
        break missingId;
      }

      id = R.id.retry_biometric;
      LinearLayout retryBiometric = ViewBindings.findChildViewById(rootView, id);
      if (retryBiometric == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // Example: if the toolbar id is absent, the break happens with id equal to R.id.toolbar, and
      // unsupported_tv after it is never checked.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unsupported_tv;
      AppCompatTextView unsupportedTv = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the first argument and coordinator
      // are one object.
      return new ActivityBiometricLoginScreenBinding((CoordinatorLayout) rootView, adView,
          biometricHeading, biometricTxt, coordinator, disableBiometric, imgBioMetricStatus,
          linBioMetricBox, retryBiometric, rootContainer, toolbar, unsupportedTv);
    }
    // The resource name of the first failed id, in package:id/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
