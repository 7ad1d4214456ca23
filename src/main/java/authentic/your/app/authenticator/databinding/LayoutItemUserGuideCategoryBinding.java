/*
 * Gives typed access to the two child views of the user guide category item layout. Both inflate
 * overloads build the view tree and then call bind, so an inflated view and a view passed in from
 * outside go through the same id lookups. bind finds the icon and the name text view by id and
 * keeps them with the root in final fields, so a binding never changes after it is built. If the
 * layout lacks either view, bind throws before any binding exists.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

public final class LayoutItemUserGuideCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so the root of the
   * layout must be of that type or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCategoryIcon;

  @NonNull
  public final AppCompatTextView txtCategoryName;

  private LayoutItemUserGuideCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCategoryIcon, @NonNull AppCompatTextView txtCategoryName) {
    this.rootView = rootView;
    this.imgCategoryIcon = imgCategoryIcon;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemUserGuideCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and is attached to
    // nothing; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemUserGuideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params, while the
    // attachToParent flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.layout_item_user_guide_category, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemUserGuideCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in a fixed order, and each break leaves id set to the view that failed. For
    // example, if the icon is present but the name view is absent, id equals R.id.txtCategoryName
    // when control leaves the block.
    missingId: {
      id = R.id.imgCategoryIcon;
      AppCompatImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      AppCompatTextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      return new LayoutItemUserGuideCategoryBinding((RelativeLayout) rootView, imgCategoryIcon,
          txtCategoryName);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
