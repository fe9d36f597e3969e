/*
 * Binds the views of the dialog_forward_work_order layout to fields: a Spinner, two buttons, an
 * EditText and two text views. inflate inflates the layout unattached, optionally adds it to a
 * parent and calls bind. bind looks up the six views in a fixed order and either throws naming the
 * first missing one or builds the instance. The fields are final, so an instance always refers to
 * the same views.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class DialogForwardWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Spinner; bind fails with ClassCastException if the view with this id is of another
   * class.
   */
  @NonNull
  public final Spinner adminAccountList;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final Button forward;

  /**
   * This class neither reads nor validates the text entered here.
   */
  @NonNull
  public final EditText note;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, once each of the six views has been found.
   */
  private DialogForwardWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner adminAccountList, @NonNull Button dismiss, @NonNull Button forward,
      @NonNull EditText note, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.adminAccountList = adminAccountList;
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
  public static DialogForwardWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the dialog root; attaching is done below so that bind still
    // receives that root.
    View root = inflater.inflate(R.layout.dialog_forward_work_order, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardWorkOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run adminAccountList, dismiss, forward, note, tip, title, and id tracks the current
    // one; if note and tip are both missing, the message names note.
    missingId: {
      id = R.id.adminAccountList;
      Spinner adminAccountList = ViewBindings.findChildViewById(rootView, id);
      if (adminAccountList == null) {
        break missingId;
      }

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

      // rootView must be a ConstraintLayout, or the cast throws.
      return new DialogForwardWorkOrderBinding((ConstraintLayout) rootView, adminAccountList,
          dismiss, forward, note, tip, title);
    }
    // The resource name replaces the integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
