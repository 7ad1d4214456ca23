/*
 * Binds the activity_token_generate layout: a CoordinatorLayout root and ten required descendants,
 * namely two RelativeLayouts, a FrameLayout, six LinearLayouts and an appcompat SearchView.
 * Instances come from bind, either directly on an inflated view or through the two inflate
 * overloads, which inflate the layout and then call bind. bind searches for each ID in a fixed
 * order and, at the first absent one, throws a NullPointerException naming it by resource name.
 * Because the constructor is private and only bind calls it, every field of a returned instance
 * refers to a view that was found.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class ActivityTokenGenerateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linBackupKey;

  @NonNull
  public final LinearLayout linHowToUse;

  @NonNull
  public final LinearLayout linInAppPurchase;

  @NonNull
  public final LinearLayout linRateUs;

  @NonNull
  public final LinearLayout linRestoreKey;

  @NonNull
  public final LinearLayout linSettings;

  @NonNull
  public final RelativeLayout rlSearchMain;

  /**
   * This is androidx.appcompat's SearchView, not android.widget.SearchView; the view under this ID
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * The arguments come from bind after its null checks and are stored unchanged; the fields are
   * final, so a binding never points at a different view later.
   */
  private ActivityTokenGenerateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linBackupKey, @NonNull LinearLayout linHowToUse,
      @NonNull LinearLayout linInAppPurchase, @NonNull LinearLayout linRateUs,
      @NonNull LinearLayout linRestoreKey, @NonNull LinearLayout linSettings,
      @NonNull RelativeLayout rlSearchMain, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.adView = adView;
    this.frameLayout = frameLayout;
    this.linBackupKey = linBackupKey;
    this.linHowToUse = linHowToUse;
    this.linInAppPurchase = linInAppPurchase;
    this.linRateUs = linRateUs;
    this.linRestoreKey = linRestoreKey;
    this.linSettings = linSettings;
    this.rlSearchMain = rlSearchMain;
    this.searchView = searchView;
  }

  /**
   * Returns the root as a CoordinatorLayout rather than the View declared by ViewBinding, so no
   * cast is needed.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no layout params come from a parent, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater. With a
    // null parent, attachToParent must be false, or addView throws.
    View root = inflater.inflate(R.layout.activity_token_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenGenerateBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the ID being searched. For example,
    // if adView and frameLayout are found but linBackupKey is not, the message names linBackupKey
    // and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linBackupKey;
      LinearLayout linBackupKey = ViewBindings.findChildViewById(rootView, id);
      if (linBackupKey == null) {
        break missingId;
      }

      id = R.id.linHowToUse;
      LinearLayout linHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (linHowToUse == null) {
        break missingId;
      }

      id = R.id.linInAppPurchase;
      LinearLayout linInAppPurchase = ViewBindings.findChildViewById(rootView, id);
      if (linInAppPurchase == null) {
        break missingId;
      }

      id = R.id.linRateUs;
      LinearLayout linRateUs = ViewBindings.findChildViewById(rootView, id);
      if (linRateUs == null) {
        break missingId;
      }

      id = R.id.linRestoreKey;
      LinearLayout linRestoreKey = ViewBindings.findChildViewById(rootView, id);
      if (linRestoreKey == null) {
        break missingId;
      }

      id = R.id.linSettings;
      LinearLayout linSettings = ViewBindings.findChildViewById(rootView, id);
      if (linSettings == null) {
        break missingId;
      }

      id = R.id.rlSearchMain;
      RelativeLayout rlSearchMain = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchMain == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // rootView is cast unchecked; a root of another type throws ClassCastException here, only
      // after all ten lookups succeeded.
      return new ActivityTokenGenerateBinding((CoordinatorLayout) rootView, adView, frameLayout,
          linBackupKey, linHowToUse, linInAppPurchase, linRateUs, linRestoreKey, linSettings,
          rlSearchMain, searchView);
    }
    // Reached only through a break, so id is always the ID that was not found; getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
