/*
 * Binds the eight child views of R.layout.activity_room_control to final fields, among them a
 * RecyclerView and several ConstraintLayout containers. It follows the same path as the other
 * layouts: inflate inflates and calls bind. bind resolves each ID in order and throws a
 * NullPointerException naming the first absent one; if all are found, it passes them with the root
 * to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * A view binding class for the layout {@code activity_room_control.xml}.
 * <p>
 * You can use this class to access views in this layout by field name without having to look up the
 * ID.
 */
public final class ActivityRoomControlBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It must be a ConstraintLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final ConstraintLayout listTitle;

  /**
   * Bound as a RecyclerView, so the element with this ID must be that class or a subclass. bind
   * only finds the view, and the caller must give it a layout manager and adapter before it shows
   * any items.
   */
  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final TextView roomTotalNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, so every instance comes through bind with all eight views already checked for null.
   */
  private ActivityRoomControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView errTip,
      @NonNull ConstraintLayout listContainer, @NonNull ConstraintLayout listTitle,
      @NonNull RecyclerView roomList, @NonNull TextView roomTotalNumber, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.errTip = errTip;
    this.listContainer = listContainer;
    this.listTitle = listTitle;
    this.roomList = roomList;
    this.roomTotalNumber = roomTotalNumber;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_room_control, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // The view is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomControlBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id holding that ID. For example, if roomList is absent, the
    // message names roomList even when title and topBar are missing too.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.listContainer;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listTitle;
      ConstraintLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.roomList;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.roomTotalNumber;
      TextView roomTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomTotalNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child has been found, so a root of
      // another type fails here with ClassCastException.
      return new ActivityRoomControlBinding((ConstraintLayout) rootView, back, errTip,
          listContainer, listTitle, roomList, roomTotalNumber, title, topBar);
    }
    // getResourceName turns the first missing ID into its full package:type/entry name for the
    // exception message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
