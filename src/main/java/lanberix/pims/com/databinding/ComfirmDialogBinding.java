/*
 * Collects the seven required views of the comfirm_dialog layout into one holder whose fields
 * never change: two buttons, two text views, an image view and two plain View entries. Callers
 * either inflate the layout through this class or pass an existing tree to bind. Both paths end in
 * the same sequence of id lookups, which stops with an exception at the first id it cannot find.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ComfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vLine;

  private ComfirmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull TextView content, @NonNull View hLine, @NonNull ImageView icon, @NonNull Button ok,
      @NonNull TextView title, @NonNull View vLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.hLine = hLine;
    this.icon = icon;
    this.ok = ok;
    this.title = title;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the dialog layout's root. Attaching afterwards
    // through addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comfirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block leads to the exception, so the only normal exit is the return
    // at its end.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hLine;
      // With a plain View target the cast cannot fail, so a null result is the only way this check
      // breaks out.
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ComfirmDialogBinding((ConstraintLayout) rootView, cancel, content, hLine, icon, ok,
          title, vLine);
    }
    // id holds the last value assigned before the break, for example R.id.ok when cancel through
    // icon were found but ok was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
