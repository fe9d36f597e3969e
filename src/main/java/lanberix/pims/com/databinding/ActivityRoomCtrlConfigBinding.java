/*
 * Inflates the activity_room_ctrl_config layout, or wraps an already inflated tree, and exposes
 * its ten child views and its root as final fields. Both inflate overloads end in bind, which
 * looks each id up in a fixed order and constructs the object only when every lookup returns a
 * view. The first absent view stops the search and raises a NullPointerException naming that id.
 * The root must be a ConstraintLayout because bind casts it before constructing.
 */
package lanberix.pims.com.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * All fields are assigned once in the private constructor and never change, so every binding
 * obtained from bind holds non-null views for the lifetime of that tree.
 */
public final class ActivityRoomCtrlConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final Button distribute;

  @NonNull
  public final ConstraintLayout listTitle;

  @NonNull
  public final RecyclerView roomTypeList;

  @NonNull
  public final ImageViewCheckBox selectAllCheckbox;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView totalNumber;

  private ActivityRoomCtrlConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton add, @NonNull ImageButton back, @NonNull ImageButton delete,
      @NonNull Button distribute, @NonNull ConstraintLayout listTitle,
      @NonNull RecyclerView roomTypeList, @NonNull ImageViewCheckBox selectAllCheckbox,
      @NonNull TextView title, @NonNull ConstraintLayout topBar, @NonNull TextView totalNumber) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.delete = delete;
    this.distribute = distribute;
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

  @NonNull
  public static ActivityRoomCtrlConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached and inflated without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomCtrlConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added separately afterwards so bind sees the same
    // root in both cases. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_room_ctrl_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityRoomCtrlConfigBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups follow the field order, so when several views are missing only the first one appears
    // in the error, for example add before back.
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

      id = R.id.distribute;
      Button distribute = ViewBindings.findChildViewById(rootView, id);
      if (distribute == null) {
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

      // All ten lookups succeeded, but a root of any other class still fails here with
      // ClassCastException.
      return new ActivityRoomCtrlConfigBinding((ConstraintLayout) rootView, add, back, delete,
          distribute, listTitle, roomTypeList, selectAllCheckbox, title, topBar, totalNumber);
    }
    // id holds the value of the lookup that failed, since each step assigns it before searching;
    // getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
