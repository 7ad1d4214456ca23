/*
 * Wraps the layout_appicon layout, whose root must be a RelativeLayout, and exposes its one
 * descendant ImageView, imgTokenIcon. The inflate overloads create the tree and call bind, which
 * finds that view or throws naming its ID.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class LayoutAppiconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTokenIcon;

  private LayoutAppiconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTokenIcon) {
    this.rootView = rootView;
    this.imgTokenIcon = imgTokenIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppiconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent layout params and must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, because attach is forced false. The addView below
    // attaches when requested, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_appicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppiconBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the error path with id still set.
    missingId: {
      id = R.id.imgTokenIcon;
      ImageView imgTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTokenIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new LayoutAppiconBinding((RelativeLayout) rootView, imgTokenIcon);
    }
    // Reports the ID by its full resource name, authentic.your.app.authenticator:id/imgTokenIcon,
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
