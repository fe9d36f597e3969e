/*
 * Holds typed references to the ten views of the activity_create_room_type layout: back button,
 * title bar, a room type edit field and a notes edit field, each with its container and label, and
 * a save button. inflate builds the tree and always finishes in bind. bind resolves the ids one
 * after another, returning a complete binding or throwing on the first absent view.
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
 * Every public field is final and non-null once an instance exists, because bind checks each view
 * before the private constructor runs.
 */
public final class ActivityCreateRoomTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ConstraintLayout roomTypeContainer;

  @NonNull
  public final EditText roomTypeEdit;

  @NonNull
  public final ConstraintLayout roomTypeNotes;

  @NonNull
  public final EditText roomTypeNotesEdit;

  @NonNull
  public final TextView roomTypeNotesText;

  @NonNull
  public final TextView roomTypeText;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  private ActivityCreateRoomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull ConstraintLayout roomTypeContainer,
      @NonNull EditText roomTypeEdit, @NonNull ConstraintLayout roomTypeNotes,
      @NonNull EditText roomTypeNotesEdit, @NonNull TextView roomTypeNotesText,
      @NonNull TextView roomTypeText, @NonNull Button save, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.roomTypeContainer = roomTypeContainer;
    this.roomTypeEdit = roomTypeEdit;
    this.roomTypeNotes = roomTypeNotes;
    this.roomTypeNotesEdit = roomTypeNotesEdit;
    this.roomTypeNotesText = roomTypeNotesText;
    this.roomTypeText = roomTypeText;
    this.save = save;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, this behaves like the one-argument overload. With
   * attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static ActivityCreateRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The view is never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.activity_create_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means a layout that lost one of these ids fails here, right after
    // inflation.
    return bind(root);
  }

  /**
   * Looks up ten ids under rootView in alphabetical order of the field names, stopping at the
   * first miss. For example, with roomTypeEdit present but roomTypeNotes absent, id is left at
   * R.id.roomTypeNotes and that name goes into the message.
   */
  @NonNull
  public static ActivityCreateRoomTypeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with a single
    // break.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.roomTypeContainer;
      ConstraintLayout roomTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeContainer == null) {
        break missingId;
      }

      id = R.id.roomTypeEdit;
      EditText roomTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeEdit == null) {
        break missingId;
      }

      id = R.id.roomTypeNotes;
      ConstraintLayout roomTypeNotes = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeNotes == null) {
        break missingId;
      }

      id = R.id.roomTypeNotesEdit;
      EditText roomTypeNotesEdit = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeNotesEdit == null) {
        break missingId;
      }

      id = R.id.roomTypeNotesText;
      TextView roomTypeNotesText = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeNotesText == null) {
        break missingId;
      }

      id = R.id.roomTypeText;
      TextView roomTypeText = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeText == null) {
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

      // Runs only when all ten lookups succeeded. The cast assumes the bound root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityCreateRoomTypeBinding((ConstraintLayout) rootView, back, roomTypeContainer,
          roomTypeEdit, roomTypeNotes, roomTypeNotesEdit, roomTypeNotesText, roomTypeText, save,
          title, topBar);
    }
    // getResourceName gives the full name of the id, which is more useful in a crash report than
    // the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
