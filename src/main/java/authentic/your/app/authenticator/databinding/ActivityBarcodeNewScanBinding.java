/*
 * Binds the activity_barcode_new_scan layout and exposes its CoordinatorLayout root and five
 * required child views as typed final fields. One of these is a DecoratedBarcodeView from the
 * barcode scanner library. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks the five ids in order and throws a NullPointerException that names the first one
 * absent, so a constructed instance never holds a null view.
 */
package authentic.your.app.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import authentic.your.app.authenticator.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityBarcodeNewScanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final AppCompatImageView imgPickQRCode;

  /**
   * The layout must declare this id with a compatible view type. findChildViewById returns a
   * generic result, so a mismatch fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final DecoratedBarcodeView scanQRCameraCode;

  @NonNull
  public final TextView tvCameraError;

  @NonNull
  public final TextView tvInstructions;

  private ActivityBarcodeNewScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull AppCompatImageView imgPickQRCode,
      @NonNull DecoratedBarcodeView scanQRCameraCode, @NonNull TextView tvCameraError,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgPickQRCode = imgPickQRCode;
    this.scanQRCameraCode = scanQRCameraCode;
    this.tvCameraError = tvCameraError;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeNewScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeNewScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done by hand below, so the
    // inflated root is returned, not the parent.
    View root = inflater.inflate(R.layout.activity_barcode_new_scan, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeNewScanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to that view's id and skips the
    // constructor call.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imgPickQRCode;
      AppCompatImageView imgPickQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgPickQRCode == null) {
        break missingId;
      }

      id = R.id.scanQRCameraCode;
      DecoratedBarcodeView scanQRCameraCode = ViewBindings.findChildViewById(rootView, id);
      if (scanQRCameraCode == null) {
        break missingId;
      }

      id = R.id.tv_camera_error;
      TextView tvCameraError = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraError == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      // This line is reached only after all five lookups found a view. The root is cast, not
      // searched for, so a root that is not a CoordinatorLayout fails here.
      return new ActivityBarcodeNewScanBinding((CoordinatorLayout) rootView, adView, imgPickQRCode,
          scanQRCameraCode, tvCameraError, tvInstructions);
    }
    // The stored id is converted to its resource name so the exception states which view was
    // missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
