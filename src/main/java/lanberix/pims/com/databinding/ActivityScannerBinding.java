/*
 * Binds a layout with album and back image buttons and a DecoratedBarcodeView. Both inflate
 * overloads end in bind, which finds the three children by id and passes them to the private
 * constructor. Callers use the public fields from then on.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import lanberix.pims.com.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton album;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityScannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton album,
      @NonNull ImageButton back, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.album = album;
    this.back = back;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the failed lookup, so the error names the first
    // missing view in the order album, back, zxing_barcode_scanner.
    int id;
    missingId: {
      id = R.id.album;
      ImageButton album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The resource id is zxing_barcode_scanner while the field is zxingBarcodeScanner. A failure
      // message shows the resource form.
      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // album and back are both ImageButton, so swapping them here would compile and bind each
      // button to the other's field.
      return new ActivityScannerBinding((ConstraintLayout) rootView, album, back,
          zxingBarcodeScanner);
    }
    // The numeric id is turned into its resource name for the message, and the failure is thrown
    // as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
