/*
 * Gives typed access to the views of the privacy policy screen layout: a RelativeLayout held as
 * adView, two images, a Toolbar and a WebView. Both inflate overloads build the tree from the
 * layout and then call bind. bind looks up the five children by id, in a fixed order, and keeps
 * them with the LinearLayout root in final fields. A missing id makes bind throw with that id's
 * resource name, and no binding is created.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class PrivacyPolicyActivityBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout. A layout with a different root type causes a
   * ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain RelativeLayout. Nothing in this class fills it; it only gives callers a typed
   * handle to that container.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A WebView in the view tree. The binding only exposes it and does not configure it or load any
   * content into it.
   */
  @NonNull
  public final WebView webview;

  private PrivacyPolicyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adView, @NonNull ImageView imgPermission,
      @NonNull ImageView imgPrivacy, @NonNull Toolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgPermission = imgPermission;
    this.imgPrivacy = imgPrivacy;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_policy_activity, parent, false);
    // If attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups stop at the first failure. If toolbar and webview were both missing, the message
    // would name toolbar, because it is checked before webview.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.img_permission;
      ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgPermission == null) {
        break missingId;
      }

      id = R.id.img_privacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of the binding refers to a
      // real view.
      return new PrivacyPolicyActivityBinding((LinearLayout) rootView, adView, imgPermission,
          imgPrivacy, toolbar, webview);
    }
    // The failing id is converted to its resource name so the exception identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
