/*
 * Wraps the dialog_user_guide_step layout: a RelativeLayout root with two ShapeableImageView
 * children. inflate builds the view tree and passes its root to bind. bind looks up
 * imgGuideStepsCloseDialog and then imgGuideStepsImageShow by id. It creates the binding only if
 * both are present, and otherwise throws a NullPointerException naming the first id not found.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class DialogUserGuideStepBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to RelativeLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both exposed views are ShapeableImageView. findChildViewById returns the found view cast to
   * this type, so a view of a different class under the same id fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgGuideStepsCloseDialog;

  @NonNull
  public final ShapeableImageView imgGuideStepsImageShow;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private DialogUserGuideStepBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgGuideStepsCloseDialog,
      @NonNull ShapeableImageView imgGuideStepsImageShow) {
    this.rootView = rootView;
    this.imgGuideStepsCloseDialog = imgGuideStepsCloseDialog;
    this.imgGuideStepsImageShow = imgGuideStepsImageShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A parent only provides the root's layout parameters, and any
    // attaching is done just below.
    View root = inflater.inflate(R.layout.dialog_user_guide_step, parent, false);
    // attachToParent true requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserGuideStepBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // If the close image is absent, the search ends before the second id is tried, and the message
    // names img_guide_steps_close_dialog.
    missingId: {
      id = R.id.img_guide_steps_close_dialog;
      ShapeableImageView imgGuideStepsCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideStepsCloseDialog == null) {
        break missingId;
      }

      id = R.id.img_guide_steps_image_show;
      ShapeableImageView imgGuideStepsImageShow = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideStepsImageShow == null) {
        break missingId;
      }

      return new DialogUserGuideStepBinding((RelativeLayout) rootView, imgGuideStepsCloseDialog,
          imgGuideStepsImageShow);
    }
    // Converts the id into its package:type/entry name; this throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
