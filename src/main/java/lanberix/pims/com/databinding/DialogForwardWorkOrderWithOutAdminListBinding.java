/*
 * Binds two buttons, an EditText and two text views from
 * dialog_forward_work_order_with_out_admin_list to fields; unlike the dialog_forward_work_order
 * binding, there is no Spinner. inflate builds the root unattached, attaches it if asked, and
 * passes it to bind. bind resolves the five views in order and throws on the first one absent.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Instances exist only through bind, so every field has been found and its type checked.
 */
public final class DialogForwardWorkOrderWithOutAdminListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final Button forward;

  /**
   * Bound as is; no input handling is set up here.
   */
  @NonNull
  public final EditText note;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Stores the references without further checks.
   */
  private DialogForwardWorkOrderWithOutAdminListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dismiss, @NonNull Button forward, @NonNull EditText note, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.forward = forward;
    this.note = note;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForwardWorkOrderWithOutAdminListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardWorkOrderWithOutAdminListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_forward_work_order_with_out_admin_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardWorkOrderWithOutAdminListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run dismiss, forward, note, tip, title. After a break, id names the first missing
    // one, for example forward when dismiss was found but forward was not.
    missingId: {
      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.forward;
      Button forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new DialogForwardWorkOrderWithOutAdminListBinding((ConstraintLayout) rootView, dismiss,
          forward, note, tip, title);
    }
    // The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
