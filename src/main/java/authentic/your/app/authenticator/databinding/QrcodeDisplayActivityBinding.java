/*
 * Binds the qrcode_display_activity layout, whose root is a CoordinatorLayout holding a
 * FrameLayout, an image view, two LinearLayout rows, a toolbar and a text view. Inflating goes
 * through bind, which checks all six views in order and throws on the first one absent, so each
 * field of a returned binding is non-null.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class QrcodeDisplayActivityBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to CoordinatorLayout, so binding any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout linCopy;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUri;

  private QrcodeDisplayActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adView, @NonNull ImageView ivQr, @NonNull LinearLayout linCopy,
      @NonNull LinearLayout linShare, @NonNull Toolbar toolbar, @NonNull TextView tvUri) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivQr = ivQr;
    this.linCopy = linCopy;
    this.linShare = linShare;
    this.toolbar = toolbar;
    this.tvUri = tvUri;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeDisplayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeDisplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the layout itself; attachToParent true
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.qrcode_display_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeDisplayActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search so a break leaves it naming the first absent view; a
    // missing toolbar means adView, ivQr, linCopy and linShare were found and id equals
    // R.id.toolbar.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Looks up iv_qr, and below tv_uri, whose ids differ from the field names ivQr and tvUri.
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.linCopy;
      LinearLayout linCopy = ViewBindings.findChildViewById(rootView, id);
      if (linCopy == null) {
        break missingId;
      }

      id = R.id.linShare;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_uri;
      TextView tvUri = ViewBindings.findChildViewById(rootView, id);
      if (tvUri == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null.
      return new QrcodeDisplayActivityBinding((CoordinatorLayout) rootView, adView, ivQr, linCopy,
          linShare, toolbar, tvUri);
    }
    // Resolves the id to its resource name for the message; an unnamed id makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
