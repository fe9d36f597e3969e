/*
 * Binds the prompt_dialog layout: three TextViews, one ImageView and a ConstraintLayout root.
 * Inflate produces the view tree and hands its root to bind. Bind checks content, detail, icon and
 * title in that order and builds the instance only when all four exist, so no field is ever null.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class PromptDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView detail;

  /**
   * The only ImageView among the four children. Its lookup in bind resolves to ImageView, so a
   * view of another class with this ID causes a ClassCastException.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private PromptDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView detail, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.detail = detail;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when parent is given, so bind always receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.prompt_dialog, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true. parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // title is checked last, so an error naming title means content, detail and icon were all
      // found first.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new PromptDialogBinding((ConstraintLayout) rootView, content, detail, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a dialog layout without detail fails with "Missing required view with ID:
    // lanberix.pims.com:id/detail".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
