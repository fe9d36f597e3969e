/*
 * Binds the room_data_item layout: an ImageViewCheckBox, two TextViews and a ConstraintLayout
 * root. Inflate produces the view tree and hands its root to bind. Bind checks checkBox, groupName
 * and roomNumber in order, throwing for the first one absent, so an instance always has every
 * field set.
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

public final class RoomDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as ImageViewCheckBox, so the layout must declare that class, or a subclass, under
   * this ID.
   */
  @NonNull
  public final ImageViewCheckBox checkBox;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView roomNumber;

  private RoomDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewCheckBox checkBox, @NonNull TextView groupName,
      @NonNull TextView roomNumber) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.groupName = groupName;
    this.roomNumber = roomNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params. The caller is responsible
    // for adding it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params. The root is attached separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.room_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDataItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A missing checkBox stops bind at once, so groupName and roomNumber are not looked up in
      // that case.
      id = R.id.checkBox;
      ImageViewCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.roomNumber;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all three children were found.
      return new RoomDataItemBinding((ConstraintLayout) rootView, checkBox, groupName, roomNumber);
    }
    // For example, a layout without roomNumber fails with "lanberix.pims.com:id/roomNumber" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
