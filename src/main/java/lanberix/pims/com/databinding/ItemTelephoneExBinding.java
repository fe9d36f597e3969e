package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;
import lanberix.pims.com.ui.view.ImageViewCheckBox;

/**
 * A view binding class for the layout resource item_telephone_ex.xml.
 *
 * <p>The binding holds references to the root view, as well as to all views that have
 * an ID.
 */
public final class ItemTelephoneExBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewCheckBox checkBox;

  @NonNull
  public final TextView telName;

  @NonNull
  public final TextView telNumber;

  @NonNull
  public final TextView telRoomNumber;

  /**
   * Private; all four views have been verified by bind before this runs.
   */
  private ItemTelephoneExBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewCheckBox checkBox, @NonNull TextView telName,
      @NonNull TextView telNumber, @NonNull TextView telRoomNumber) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.telName = telName;
    this.telNumber = telNumber;
    this.telRoomNumber = telRoomNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout.
   *
   * @param inflater
   *     The LayoutInflater object used to inflate the layout.
   * @return The new ItemTelephoneExBinding instance.
   */
  @NonNull
  public static ItemTelephoneExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout.
   *
   * @param inflater
   *     The LayoutInflater object used to inflate the layout.
   * @param root
   *     The parent for the inflated view hierarchy, or null. If {@code attachToRoot} is true,
   *     the root must not be null.
   * @param attachToRoot
   *     True to add the inflated view hierarchy to the parent.
   */
  @NonNull
  public static ItemTelephoneExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the returned view is the row itself. The parent only provides layout
    // params.
    View view = inflater.inflate(R.layout.item_telephone_ex, root, false);
    if (attachToRoot) {
      // With attachToRoot true the root must be non-null, or this throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemTelephoneExBinding bind(@NonNull View rootView) {
    int id;
    // Four required views are checked in field order. The first one missing ends the block, and
    // its id is reported.
    missingId: {
      id = R.id.checkBox;
      // The view with this id must be an ImageViewCheckBox or a subclass; any other type throws
      // ClassCastException.
      ImageViewCheckBox checkBox = (ImageViewCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.telName;
      TextView telName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (telName == null) {
        break missingId;
      }

      id = R.id.telNumber;
      TextView telNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (telNumber == null) {
        break missingId;
      }

      id = R.id.telRoomNumber;
      // If several descendants carry this id, the first in child order is taken.
      TextView telRoomNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (telRoomNumber == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemTelephoneExBinding((ConstraintLayout) rootView, checkBox, telName, telNumber,
          telRoomNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
