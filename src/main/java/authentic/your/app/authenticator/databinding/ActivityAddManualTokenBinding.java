/*
 * Wraps the activity_add_manual_token layout so callers reach its CoordinatorLayout root and
 * eleven required child views through typed final fields. Both inflate overloads end in bind, and
 * bind can also be called on a root that already exists. bind looks up every id in a fixed order
 * and builds an instance only after all of them are found, so no field of a constructed instance
 * is null. The first id that is missing stops binding with a NullPointerException that names it.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class ActivityAddManualTokenBinding implements ViewBinding {
  /**
   * The root of the inflated tree is private and is exposed only through getRoot. bind obtains it
   * by casting the view it receives.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final EditText etSecretKey;

  @NonNull
  public final EditText etTokenRefreshTime;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etWebsiteName;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout linSave;

  @NonNull
  public final Spinner spinnerAlgorithm;

  @NonNull
  public final Spinner spinnerTokenType;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView tokenRefresh;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private ActivityAddManualTokenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull EditText etSecretKey,
      @NonNull EditText etTokenRefreshTime, @NonNull EditText etUserName,
      @NonNull EditText etWebsiteName, @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayout linSave, @NonNull Spinner spinnerAlgorithm,
      @NonNull Spinner spinnerTokenType, @NonNull TextView textSecond,
      @NonNull TextView tokenRefresh) {
    this.rootView = rootView;
    this.adView = adView;
    this.etSecretKey = etSecretKey;
    this.etTokenRefreshTime = etTokenRefreshTime;
    this.etUserName = etUserName;
    this.etWebsiteName = etWebsiteName;
    this.imgBack = imgBack;
    this.linSave = linSave;
    this.spinnerAlgorithm = spinnerAlgorithm;
    this.spinnerTokenType = spinnerTokenType;
    this.textSecond = textSecond;
    this.tokenRefresh = tokenRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddManualTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddManualTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // happens on the next line, which lets the method return the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_add_manual_token, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddManualTokenBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below it. Only a pass
    // in which every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.et_secret_key;
      EditText etSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (etSecretKey == null) {
        break missingId;
      }

      id = R.id.et_token_refresh_time;
      EditText etTokenRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (etTokenRefreshTime == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_website_name;
      EditText etWebsiteName = ViewBindings.findChildViewById(rootView, id);
      if (etWebsiteName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linSave;
      LinearLayout linSave = ViewBindings.findChildViewById(rootView, id);
      if (linSave == null) {
        break missingId;
      }

      id = R.id.spinner_algorithm;
      Spinner spinnerAlgorithm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlgorithm == null) {
        break missingId;
      }

      id = R.id.spinner_token_type;
      Spinner spinnerTokenType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTokenType == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.token_refresh;
      TextView tokenRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tokenRefresh == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAddManualTokenBinding((CoordinatorLayout) rootView, adView, etSecretKey,
          etTokenRefreshTime, etUserName, etWebsiteName, imgBack, linSave, spinnerAlgorithm,
          spinnerTokenType, textSecond, tokenRefresh);
    }
    // getResourceName turns the stored numeric id into a name of the form package:id/entry, for
    // example ending in id/et_user_name, so the message shows which view failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
