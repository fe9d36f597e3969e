/*
 * Binds the close button and three text views of the dialog_add_device layout to fields. inflate
 * inflates the layout without attaching it, optionally adds it to a parent, then passes it to
 * bind. bind resolves the four views by id in a fixed order and builds the instance only when none
 * is missing.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Holds only final references; the private constructor means each instance went through the checks
 * in bind.
 */
public final class DialogAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageButton, so bind fails with ClassCastException if the view under this id is
   * of another class.
   */
  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView manualAdd;

  @NonNull
  public final TextView scanToAdd;

  @NonNull
  public final TextView title;

  private DialogAddDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull TextView manualAdd, @NonNull TextView scanToAdd, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.manualAdd = manualAdd;
    this.scanToAdd = scanToAdd;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so the inflater returns the dialog root itself, not the
    // parent; attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_add_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // After a break, id holds the first missing view in the order close, manualAdd, scanToAdd,
    // title; for example, if only title is absent, the message names title.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.manualAdd;
      TextView manualAdd = ViewBindings.findChildViewById(rootView, id);
      if (manualAdd == null) {
        break missingId;
      }

      id = R.id.scanToAdd;
      TextView scanToAdd = ViewBindings.findChildViewById(rootView, id);
      if (scanToAdd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails if the root passed in is not a ConstraintLayout.
      return new DialogAddDeviceBinding((ConstraintLayout) rootView, close, manualAdd, scanToAdd,
          title);
    }
    // Resolves the numeric id to its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
