/*
 * Binds the room_group_item_data layout, exposing an ImageViewCheckBox and a TextView under a
 * ConstraintLayout root. Inflate builds the tree and passes its root to bind. Bind resolves
 * checkBox and then roomGroupName, and builds the instance only when both exist.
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

public final class RoomGroupItemDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageViewCheckBox, so the view with this ID must be that class or a subclass for
   * bind's lookup to succeed.
   */
  @NonNull
  public final ImageViewCheckBox checkBox;

  @NonNull
  public final TextView roomGroupName;

  private RoomGroupItemDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewCheckBox checkBox, @NonNull TextView roomGroupName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.roomGroupName = roomGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGroupItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGroupItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is this layout's root even when parent is
    // non-null.
    View root = inflater.inflate(R.layout.room_group_item_data, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent being true is the only guard.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGroupItemDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked first, so a layout missing both views reports checkBox, not roomGroupName.
      id = R.id.checkBox;
      ImageViewCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.roomGroupName;
      TextView roomGroupName = ViewBindings.findChildViewById(rootView, id);
      if (roomGroupName == null) {
        break missingId;
      }

      // Both children were found; the cast still requires the root to be a ConstraintLayout.
      return new RoomGroupItemDataBinding((ConstraintLayout) rootView, checkBox, roomGroupName);
    }
    // The message carries the full name, e.g. "lanberix.pims.com:id/roomGroupName" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
