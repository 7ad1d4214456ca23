/*
 * Binds the activity_biometric_screen layout and exposes its CoordinatorLayout root and the views
 * under it as typed final fields. These include allow, retry and disable LinearLayouts, a status
 * image, heading and body text views, and a Toolbar. The inflate overloads inflate the layout and
 * hand its root to bind. bind resolves eleven child ids in a fixed order and constructs the
 * instance only if all are found, otherwise throwing a NullPointerException that names the first
 * missing id. The coordinator field is the root itself, cast rather than looked up, so it and
 * getRoot() return the same view.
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

public final class ActivityBiometricScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  /**
   * allowBiometric is required like every other child view, and bind checks it second, right after
   * adView.
   */
  @NonNull
  public final LinearLayout allowBiometric;

  @NonNull
  public final AppCompatTextView biometricHeading;

  @NonNull
  public final AppCompatTextView biometricTxt;

  /**
   * coordinator refers to the same object as rootView. bind assigns it from a cast of the root, so
   * it needs no id and cannot be reported missing.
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
   * rootContainer is resolved by id beneath the root, so it is a descendant and not the root that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView unsupportedTv;

  private ActivityBiometricScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull LinearLayout allowBiometric,
      @NonNull AppCompatTextView biometricHeading, @NonNull AppCompatTextView biometricTxt,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout disableBiometric,
      @NonNull AppCompatImageView imgBioMetricStatus, @NonNull LinearLayout linBioMetricBox,
      @NonNull LinearLayout retryBiometric, @NonNull RelativeLayout rootContainer,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView unsupportedTv) {
    this.rootView = rootView;
    this.adView = adView;
    this.allowBiometric = allowBiometric;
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
  public static ActivityBiometricScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given.
    // The parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_biometric_screen, parent, false);
    // Attaching is manual, and a null parent with attachToParent set to true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricScreenBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, which is what the error path reports after
    // a break.
    int id;
    // Every null lookup breaks out of this block. Falling off its end never happens, because the
    // block ends in a return.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.allow_biometric;
      LinearLayout allowBiometric = ViewBindings.findChildViewById(rootView, id);
      if (allowBiometric == null) {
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

      // Example: if rootView is a FrameLayout, the cast throws ClassCastException here, after the
      // first four lookups have succeeded and before disable_biometric is checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Example: if disable_biometric is absent, the break happens with id equal to
      // R.id.disable_biometric, and the six lookups after it never run.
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

      // The rootView argument is a second cast of the same root already held in coordinator.
      return new ActivityBiometricScreenBinding((CoordinatorLayout) rootView, adView,
          allowBiometric, biometricHeading, biometricTxt, coordinator, disableBiometric,
          imgBioMetricStatus, linBioMetricBox, retryBiometric, rootContainer, toolbar,
          unsupportedTv);
    }
    // getResourceName maps the numeric id to a package:id/entry string so the exception is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
