/*
 * Gives typed access to the views of one token list item: three action containers, a
 * ProgressTextView for the code, a refresh image, a content container, and issuer and user name
 * text views. Both inflate overloads build the tree from the layout and then call bind. bind finds
 * the eight children by id, one after another, and stores them with the LinearLayout root in final
 * fields. If any id is absent, no binding is built; bind throws and names the first id it failed
 * to find.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.ui.ProgressTextView;

public final class ListItemTokenGenerateBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout. A layout whose root is of another type fails with a
   * ClassCastException even if every child is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionDelete;

  @NonNull
  public final LinearLayout actionShowCopy;

  @NonNull
  public final LinearLayout actionShowQr;

  /**
   * Typed as the app's own ProgressTextView. The view under R.id.code in the layout must be that
   * class or a subclass, or bind fails when assigning it.
   */
  @NonNull
  public final ProgressTextView code;

  @NonNull
  public final ImageView imgTokenRefresh;

  @NonNull
  public final LinearLayout tokenContent;

  @NonNull
  public final TextView txtIssuerTxt;

  @NonNull
  public final TextView txtUserName;

  private ListItemTokenGenerateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionDelete, @NonNull LinearLayout actionShowCopy,
      @NonNull LinearLayout actionShowQr, @NonNull ProgressTextView code,
      @NonNull ImageView imgTokenRefresh, @NonNull LinearLayout tokenContent,
      @NonNull TextView txtIssuerTxt, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionShowCopy = actionShowCopy;
    this.actionShowQr = actionShowQr;
    this.code = code;
    this.imgTokenRefresh = imgTokenRefresh;
    this.tokenContent = tokenContent;
    this.txtIssuerTxt = txtIssuerTxt;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTokenGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTokenGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; whether the view is attached is decided by the
    // flag check below.
    View root = inflater.inflate(R.layout.list_item_token_generate, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTokenGenerateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups follow a fixed order. If both action_show_qr and txt_user_name were missing,
    // only action_show_qr would be reported, because its lookup comes first and the break ends the
    // search.
    missingId: {
      id = R.id.action_delete;
      LinearLayout actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_show_copy;
      LinearLayout actionShowCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionShowCopy == null) {
        break missingId;
      }

      id = R.id.action_show_qr;
      LinearLayout actionShowQr = ViewBindings.findChildViewById(rootView, id);
      if (actionShowQr == null) {
        break missingId;
      }

      id = R.id.code;
      ProgressTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.img_token_refresh;
      ImageView imgTokenRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgTokenRefresh == null) {
        break missingId;
      }

      id = R.id.token_content;
      LinearLayout tokenContent = ViewBindings.findChildViewById(rootView, id);
      if (tokenContent == null) {
        break missingId;
      }

      id = R.id.txt_issuer_txt;
      TextView txtIssuerTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtIssuerTxt == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so none of the fields of the new binding is
      // null.
      return new ListItemTokenGenerateBinding((LinearLayout) rootView, actionDelete, actionShowCopy,
          actionShowQr, code, imgTokenRefresh, tokenContent, txtIssuerTxt, txtUserName);
    }
    // The id left by the break is mapped to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
