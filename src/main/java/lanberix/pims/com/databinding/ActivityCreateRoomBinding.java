/*
 * Holds typed references to the views of the activity_create_room layout: a back button and title
 * bar, room number and notes edit fields with their labels, room type and group rows, a group
 * selector and a save button. Callers either call inflate, which ends in bind, or pass an already
 * inflated tree straight to bind. bind looks up all fifteen views once and throws if any is
 * absent, so an instance exists only when every view was found, and its final fields never change
 * afterwards.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityCreateRoomBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final ConstraintLayout notes;

  @NonNull
  public final EditText notesEdit;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final ConstraintLayout roomGroup;

  @NonNull
  public final ConstraintLayout roomNumber;

  @NonNull
  public final EditText roomNumberEdit;

  @NonNull
  public final TextView roomNumberText;

  @NonNull
  public final ConstraintLayout roomType;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView selectGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView type;

  /**
   * Only stores the views. bind is its only caller and has already null-checked every argument.
   */
  private ActivityCreateRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull TextView groupText, @NonNull ConstraintLayout notes, @NonNull EditText notesEdit,
      @NonNull TextView notesText, @NonNull ConstraintLayout roomGroup,
      @NonNull ConstraintLayout roomNumber, @NonNull EditText roomNumberEdit,
      @NonNull TextView roomNumberText, @NonNull ConstraintLayout roomType, @NonNull Button save,
      @NonNull TextView selectGroup, @NonNull TextView title, @NonNull ConstraintLayout topBar,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.back = back;
    this.groupText = groupText;
    this.notes = notes;
    this.notesEdit = notesEdit;
    this.notesText = notesText;
    this.roomGroup = roomGroup;
    this.roomNumber = roomNumber;
    this.roomNumberEdit = roomNumberEdit;
    this.roomNumberText = roomNumberText;
    this.roomType = roomType;
    this.save = save;
    this.selectGroup = selectGroup;
    this.title = title;
    this.topBar = topBar;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its layout attributes and
   * stays detached.
   */
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root gets layout params. If attachToParent is true,
   * parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than the parent.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind gives freshly inflated views the same missing-view check as trees bound
    // elsewhere.
    return bind(root);
  }

  /**
   * Ids are searched below rootView in alphabetical order of the field names, and the first one
   * not found ends the search. For example, if back and groupText exist but notes does not, id
   * still holds R.id.notes when the block is left, and the exception names that entry.
   */
  @NonNull
  public static ActivityCreateRoomBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A break skips the constructor and falls through to the exception, so the return inside is
    // the only normal exit.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.groupText;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.notes;
      ConstraintLayout notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notesEdit;
      EditText notesEdit = ViewBindings.findChildViewById(rootView, id);
      if (notesEdit == null) {
        break missingId;
      }

      id = R.id.notesText;
      TextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.roomGroup;
      ConstraintLayout roomGroup = ViewBindings.findChildViewById(rootView, id);
      if (roomGroup == null) {
        break missingId;
      }

      id = R.id.roomNumber;
      ConstraintLayout roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.roomNumberEdit;
      EditText roomNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberEdit == null) {
        break missingId;
      }

      id = R.id.roomNumberText;
      TextView roomNumberText = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberText == null) {
        break missingId;
      }

      id = R.id.roomType;
      ConstraintLayout roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selectGroup;
      TextView selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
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

      // Reached only after all fifteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCreateRoomBinding((ConstraintLayout) rootView, back, groupText, notes,
          notesEdit, notesText, roomGroup, roomNumber, roomNumberEdit, roomNumberText, roomType,
          save, selectGroup, title, topBar, type);
    }
    // Turns the numeric id into its full resource name, so the message points at the layout entry
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time instead of as a null field dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
