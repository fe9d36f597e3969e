/*
 * Binds the room_ctrl_room_type_item layout: an ImageViewCheckBox, two TextViews and a
 * ConstraintLayout root. Inflate builds the tree and passes its root to bind. Bind resolves
 * checkBox, notes and roomType in that order, and constructs the binding only when all three
 * exist.
 */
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

public final class RoomCtrlRoomTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's ImageViewCheckBox view class, so the view with this ID in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final ImageViewCheckBox checkBox;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView roomType;

  private RoomCtrlRoomTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewCheckBox checkBox, @NonNull TextView notes, @NonNull TextView roomType) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.notes = notes;
    this.roomType = roomType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCtrlRoomTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCtrlRoomTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this item's root, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.room_ctrl_room_type_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCtrlRoomTypeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The result is assigned to ImageViewCheckBox, so a plain view under this ID throws
      // ClassCastException here instead of reaching the missing-view path.
      id = R.id.checkBox;
      ImageViewCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.roomType;
      TextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. rootView must also be a ConstraintLayout for
      // the cast.
      return new RoomCtrlRoomTypeItemBinding((ConstraintLayout) rootView, checkBox, notes,
          roomType);
    }
    // For example, an item lacking notes fails with "Missing required view with ID:
    // lanberix.pims.com:id/notes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
