/*
 * Exposes the views of the dialog_privacy layout: a RelativeLayout root, an ImageView and a
 * WebView. inflate builds the tree and delegates to bind. bind finds both children by id, checking
 * imgCancel first and then privacyWebview. It constructs the binding only when both exist, and
 * otherwise throws a NullPointerException naming the first missing id. The WebView is only found
 * here; nothing loads content into it.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a different root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final WebView privacyWebview;

  /**
   * Private; the only caller is bind, after both lookups succeed.
   */
  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull WebView privacyWebview) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.privacyWebview = privacyWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A parent, if present, only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // If imgCancel is absent, the search stops before the WebView is looked up, and the message
    // names img_cancel.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.privacy_webview;
      WebView privacyWebview = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebview == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((RelativeLayout) rootView, imgCancel, privacyWebview);
    }
    // Resolves the id to its package:type/entry name. This throws Resources.NotFoundException for
    // an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
