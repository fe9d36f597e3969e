/*
 * Binds the seven named views of R.layout.activity_create_tel_ex: a back ImageButton, a create
 * Button, a selectRoom TextView and four EditTexts for the group, name, number and password.
 * inflate inflates the layout unattached, adds it to parent only on request, and passes the root
 * to bind. bind looks the views up in field order, then wraps them with the root. The first id not
 * found aborts the lookup and is named in a NullPointerException.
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
 * Holds the views of activity_create_tel_ex that CreateTelExActivity reads.
 */
public final class ActivityCreateTelExBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button create;

  @NonNull
  public final TextView selectRoom;

  @NonNull
  public final EditText telExGroupEdit;

  @NonNull
  public final EditText telExNameEdit;

  @NonNull
  public final EditText telExNumberEdit;

  @NonNull
  public final EditText telExPwdEdit;

  private ActivityCreateTelExBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull Button create,
      @NonNull TextView selectRoom, @NonNull EditText telExGroupEdit, @NonNull EditText telExNameEdit,
      @NonNull EditText telExNumberEdit, @NonNull EditText telExPwdEdit) {
    this.rootView = rootView;
    this.back = back;
    this.create = create;
    this.selectRoom = selectRoom;
    this.telExGroupEdit = telExGroupEdit;
    this.telExNameEdit = telExNameEdit;
    this.telExNumberEdit = telExNumberEdit;
    this.telExPwdEdit = telExPwdEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTelExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTelExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. When
    // attachToParent is true, a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.activity_create_tel_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTelExBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so breaking out leaves id pointing at the
    // absent view. The lines after the block run only in that case.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.create;
      Button create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.selectRoom;
      TextView selectRoom = ViewBindings.findChildViewById(rootView, id);
      if (selectRoom == null) {
        break missingId;
      }

      id = R.id.telExGroupEdit;
      EditText telExGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (telExGroupEdit == null) {
        break missingId;
      }

      id = R.id.telExNameEdit;
      EditText telExNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (telExNameEdit == null) {
        break missingId;
      }

      id = R.id.telExNumberEdit;
      EditText telExNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (telExNumberEdit == null) {
        break missingId;
      }

      id = R.id.telExPwdEdit;
      EditText telExPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (telExPwdEdit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. All seven views are non-null
      // here because each null check above broke out first.
      return new ActivityCreateTelExBinding((ConstraintLayout) rootView, back, create, selectRoom,
          telExGroupEdit, telExNameEdit, telExNumberEdit, telExPwdEdit);
    }
    // The message uses the full resource name of the missing id, for example
    // lanberix.pims.com:id/telExPwdEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
