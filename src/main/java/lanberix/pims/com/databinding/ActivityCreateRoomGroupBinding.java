/*
 * Holds typed references to the nine views of the activity_create_room_group layout: back button,
 * title bar, group name edit field, group type and room number rows with a label, a type text and
 * a save button. inflate creates the tree and hands it to bind. bind resolves each id once and
 * either returns a fully populated instance or throws, so no field is ever null.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Built only through bind, so callers never see a partially filled binding.
 */
public final class ActivityCreateRoomGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText groupNameEdit;

  @NonNull
  public final ConstraintLayout groupType;

  @NonNull
  public final ConstraintLayout roomNumber;

  @NonNull
  public final TextView roomNumberText;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView type;

  private ActivityCreateRoomGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull EditText groupNameEdit,
      @NonNull ConstraintLayout groupType, @NonNull ConstraintLayout roomNumber,
      @NonNull TextView roomNumberText, @NonNull Button save, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull TextView type) {
    this.rootView = rootView;
    this.back = back;
    this.groupNameEdit = groupNameEdit;
    this.groupType = groupType;
    this.roomNumber = roomNumber;
    this.roomNumberText = roomNumberText;
    this.save = save;
    this.title = title;
    this.topBar = topBar;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityCreateRoomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_create_room_group, parent, false);
    // Adding the child by hand keeps the return value of inflate the same in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nine ids in alphabetical order of the field names. If groupType is missing, back and
   * groupNameEdit have already passed, id holds R.id.groupType, and the rest are never searched.
   */
  @NonNull
  public static ActivityCreateRoomGroupBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Breaking out of this block is how a missing view reaches the exception below.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.groupNameEdit;
      EditText groupNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupNameEdit == null) {
        break missingId;
      }

      id = R.id.groupType;
      ConstraintLayout groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.roomNumber;
      ConstraintLayout roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.roomNumberText;
      TextView roomNumberText = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberText == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCreateRoomGroupBinding((ConstraintLayout) rootView, back, groupNameEdit,
          groupType, roomNumber, roomNumberText, save, title, topBar, type);
    }
    // Uses the last id assigned before the break, so the message names the view that was actually
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
