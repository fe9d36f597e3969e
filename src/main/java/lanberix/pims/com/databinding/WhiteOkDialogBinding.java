/*
 * Holds typed references to the five child views of the white_ok_dialog layout: two text views, a
 * divider view, an icon and a single button. inflate creates the layout and calls bind; bind can
 * also wrap a root inflated elsewhere, provided that root is a ConstraintLayout. bind fails on the
 * first missing ID and builds the binding only when all five views are present.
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

public final class WhiteOkDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed as plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after all five lookups succeed, so no argument arrives null.
   */
  private WhiteOkDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull View hLine, @NonNull ImageView icon, @NonNull Button ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.hLine = hLine;
    this.icon = icon;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteOkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent but does not attach, then adds the view only when asked; a true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static WhiteOkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.white_ok_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five views must exist under a ConstraintLayout root; for example, a missing ok view throws
   * NullPointerException before the cast is ever reached.
   */
  @NonNull
  public static WhiteOkDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hLine;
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

      return new WhiteOkDialogBinding((ConstraintLayout) rootView, content, hLine, icon, ok, title);
    }
    // For a missing ok view, the message reads "Missing required view with ID:
    // lanberix.pims.com:id/ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
