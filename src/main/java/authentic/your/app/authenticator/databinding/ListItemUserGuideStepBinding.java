/*
 * Gives typed access to the four child views of one user guide step item. The children are a
 * ShapeableImageView and three MaterialTextView instances from the Material Components library.
 * Both inflate overloads build the tree from the layout and then call bind. bind resolves the
 * children by id, in a fixed order, and stores them with the LinearLayout root in final fields.
 * The first id that cannot be found stops the process and is reported in a NullPointerException.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemUserGuideStepBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the root of the layout must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgGuideStepRecycler;

  /**
   * The field name matches the text_guide_discription_recycler id, spelled exactly as the layout
   * declares it; if the id is renamed in the layout, this name and the lookup change with it.
   */
  @NonNull
  public final MaterialTextView textGuideDiscriptionRecycler;

  @NonNull
  public final MaterialTextView textGuideStepNoRecycler;

  @NonNull
  public final MaterialTextView textGuideTitleRecycler;

  private ListItemUserGuideStepBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgGuideStepRecycler,
      @NonNull MaterialTextView textGuideDiscriptionRecycler,
      @NonNull MaterialTextView textGuideStepNoRecycler,
      @NonNull MaterialTextView textGuideTitleRecycler) {
    this.rootView = rootView;
    this.imgGuideStepRecycler = imgGuideStepRecycler;
    this.textGuideDiscriptionRecycler = textGuideDiscriptionRecycler;
    this.textGuideStepNoRecycler = textGuideStepNoRecycler;
    this.textGuideTitleRecycler = textGuideTitleRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The flag below decides on attachment, so a caller
    // can pass a parent without adding the view to it.
    View root = inflater.inflate(R.layout.list_item_user_guide_step, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserGuideStepBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first. If the image is found but text_guide_step_no_recycler is not, id
    // holds that step-number id when the block exits.
    missingId: {
      id = R.id.img_guide_step_recycler;
      ShapeableImageView imgGuideStepRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideStepRecycler == null) {
        break missingId;
      }

      id = R.id.text_guide_discription_recycler;
      MaterialTextView textGuideDiscriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (textGuideDiscriptionRecycler == null) {
        break missingId;
      }

      id = R.id.text_guide_step_no_recycler;
      MaterialTextView textGuideStepNoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (textGuideStepNoRecycler == null) {
        break missingId;
      }

      id = R.id.text_guide_title_recycler;
      MaterialTextView textGuideTitleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (textGuideTitleRecycler == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so the binding never holds a
      // null child.
      return new ListItemUserGuideStepBinding((LinearLayout) rootView, imgGuideStepRecycler,
          textGuideDiscriptionRecycler, textGuideStepNoRecycler, textGuideTitleRecycler);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
