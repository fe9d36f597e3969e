/*
 * Wraps the views of the activity_config_prj_room_ctrl layout, which pairs a top bar with add,
 * back and delete buttons, a select-all checkbox, a total label and a RecyclerView list. inflate
 * builds the tree and hands it to bind. bind finds each of the nine required children by id, in
 * field order, and either passes them all to the private constructor or throws an exception naming
 * the first one that is absent.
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
import lanberix.pims.com.ui.view.ImageViewCheckBox;

public final class ActivityConfigPrjRoomCtrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ConstraintLayout listTitle;

  @NonNull
  public final RecyclerView roomTypeList;

  /**
   * Typed as the app's own ImageViewCheckBox, so the generic lookup in bind is cast to that class
   * on assignment; a different view class under this id fails there with ClassCastException.
   */
  @NonNull
  public final ImageViewCheckBox selectAllCheckbox;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView totalNumber;

  private ActivityConfigPrjRoomCtrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton add, @NonNull ImageButton back, @NonNull ImageButton delete,
      @NonNull ConstraintLayout listTitle, @NonNull RecyclerView roomTypeList,
      @NonNull ImageViewCheckBox selectAllCheckbox, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.delete = delete;
    this.listTitle = listTitle;
    this.roomTypeList = roomTypeList;
    this.selectAllCheckbox = selectAllCheckbox;
    this.title = title;
    this.topBar = topBar;
    this.totalNumber = totalNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout parameters from a parent; the caller attaches
   * it.
   */
  @NonNull
  public static ActivityConfigPrjRoomCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigPrjRoomCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here. Attaching is left to the
    // next step, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_config_prj_room_ctrl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigPrjRoomCtrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the view that was not found, skipping the return.
    missingId: {
      id = R.id.add;
      ImageButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.listTitle;
      ConstraintLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.roomTypeList;
      RecyclerView roomTypeList = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeList == null) {
        break missingId;
      }

      id = R.id.selectAllCheckbox;
      ImageViewCheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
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

      id = R.id.totalNumber;
      TextView totalNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalNumber == null) {
        break missingId;
      }

      // The root cast holds only if the layout's top element is a ConstraintLayout.
      return new ActivityConfigPrjRoomCtrlBinding((ConstraintLayout) rootView, add, back, delete,
          listTitle, roomTypeList, selectAllCheckbox, title, topBar, totalNumber);
    }
    // With totalNumber absent, for example, this yields lanberix.pims.com:id/totalNumber for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
