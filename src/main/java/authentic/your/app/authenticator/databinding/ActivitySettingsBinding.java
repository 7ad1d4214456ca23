/*
 * Holds the activity_settings view tree: a CoordinatorLayout root and eleven required descendants,
 * among them seven LinearLayouts, an image view, a SwitchCompat and a toolbar. Callers obtain an
 * instance through either inflate overload, both of which end in bind, or by passing an already
 * inflated view straight to bind. bind resolves the children by ID in the order the fields are
 * declared. It stops at the first absent one and throws with that ID's resource name, so a
 * returned instance has every field set. The fields are public and final, so callers can read the
 * views directly without further lookups.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final AppCompatImageView imgEnableDisableBiometric;

  @NonNull
  public final LinearLayout linEnableDisableBiometric;

  @NonNull
  public final LinearLayout linSettingsContactUS;

  @NonNull
  public final LinearLayout linSettingsLanguage;

  @NonNull
  public final LinearLayout linSettingsPrivacyPolicy;

  @NonNull
  public final LinearLayout linSettingsRateUS;

  @NonNull
  public final LinearLayout linSettingsShare;

  @NonNull
  public final LinearLayout linSettingsUserGuide;

  /**
   * The variable receiving this lookup is typed SwitchCompat, so a view with this ID that is not a
   * SwitchCompat fails with ClassCastException in bind rather than with the missing-view message.
   */
  @NonNull
  public final SwitchCompat switchCompatEnableDisableAppLock;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes through bind's presence checks. The arguments arrive in the
   * same order bind resolves them and are stored without further checks.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull AppCompatImageView imgEnableDisableBiometric,
      @NonNull LinearLayout linEnableDisableBiometric,
      @NonNull LinearLayout linSettingsContactUS, @NonNull LinearLayout linSettingsLanguage,
      @NonNull LinearLayout linSettingsPrivacyPolicy, @NonNull LinearLayout linSettingsRateUS,
      @NonNull LinearLayout linSettingsShare, @NonNull LinearLayout linSettingsUserGuide,
      @NonNull SwitchCompat switchCompatEnableDisableAppLock, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgEnableDisableBiometric = imgEnableDisableBiometric;
    this.linEnableDisableBiometric = linEnableDisableBiometric;
    this.linSettingsContactUS = linSettingsContactUS;
    this.linSettingsLanguage = linSettingsLanguage;
    this.linSettingsPrivacyPolicy = linSettingsPrivacyPolicy;
    this.linSettingsRateUS = linSettingsRateUS;
    this.linSettingsShare = linSettingsShare;
    this.linSettingsUserGuide = linSettingsUserGuide;
    this.switchCompatEnableDisableAppLock = switchCompatEnableDisableAppLock;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type declared by ViewBinding to CoordinatorLayout, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching: no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only when asked. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves the failing ID behind. For
    // example, if the first nine lookups succeed and switchCompatEnableDisableAppLock is absent,
    // id holds that ID and toolbar is never looked up.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imgEnableDisableBiometric;
      AppCompatImageView imgEnableDisableBiometric = ViewBindings.findChildViewById(rootView, id);
      if (imgEnableDisableBiometric == null) {
        break missingId;
      }

      id = R.id.linEnableDisableBiometric;
      LinearLayout linEnableDisableBiometric = ViewBindings.findChildViewById(rootView, id);
      if (linEnableDisableBiometric == null) {
        break missingId;
      }

      id = R.id.linSettingsContactUS;
      LinearLayout linSettingsContactUS = ViewBindings.findChildViewById(rootView, id);
      if (linSettingsContactUS == null) {
        break missingId;
      }

      id = R.id.linSettingsLanguage;
      LinearLayout linSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linSettingsLanguage == null) {
        break missingId;
      }

      id = R.id.linSettingsPrivacyPolicy;
      LinearLayout linSettingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linSettingsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.linSettingsRateUS;
      LinearLayout linSettingsRateUS = ViewBindings.findChildViewById(rootView, id);
      if (linSettingsRateUS == null) {
        break missingId;
      }

      id = R.id.linSettingsShare;
      LinearLayout linSettingsShare = ViewBindings.findChildViewById(rootView, id);
      if (linSettingsShare == null) {
        break missingId;
      }

      id = R.id.linSettingsUserGuide;
      LinearLayout linSettingsUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (linSettingsUserGuide == null) {
        break missingId;
      }

      id = R.id.switchCompatEnableDisableAppLock;
      SwitchCompat switchCompatEnableDisableAppLock = ViewBindings.findChildViewById(rootView, id);
      if (switchCompatEnableDisableAppLock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not tested, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, only after all eleven children were found.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, adView,
          imgEnableDisableBiometric, linEnableDisableBiometric, linSettingsContactUS,
          linSettingsLanguage, linSettingsPrivacyPolicy, linSettingsRateUS, linSettingsShare,
          linSettingsUserGuide, switchCompatEnableDisableAppLock, toolbar);
    }
    // getResourceName returns the package:type/entry form, so the message shows the ID's name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
