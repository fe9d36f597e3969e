/*
 * Wraps the project_item_more_option layout, giving typed access to its five TextView children and
 * its ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind.
 * Bind resolves each child and calls the private constructor, so a caller gets either a fully set
 * binding or a NullPointerException naming the absent ID.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Each field is final and non-null once construction finishes, and getRoot always returns the view
 * that bind received.
 */
public final class ProjectItemMoreOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDev;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView rename;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView transfer;

  private ProjectItemMoreOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDev, @NonNull TextView delete, @NonNull TextView rename,
      @NonNull TextView share, @NonNull TextView transfer) {
    this.rootView = rootView;
    this.addDev = addDev;
    this.delete = delete;
    this.rename = rename;
    this.share = share;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectItemMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root stays detached and carries no layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectItemMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, not parent.
    // Parent only supplies layout params here.
    View root = inflater.inflate(R.layout.project_item_more_option, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, after inflation
    // has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectItemMoreOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A break here skips the return. The throw below then names the first absent ID in the order
    // addDev, delete, rename, share, transfer. For example, it reads "lanberix.pims.com:id/share"
    // when only share is missing.
    missingId: {
      id = R.id.addDev;
      TextView addDev = ViewBindings.findChildViewById(rootView, id);
      if (addDev == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.rename;
      TextView rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // All five children exist by this point. A root that is not a ConstraintLayout still ends in
      // ClassCastException from this cast.
      return new ProjectItemMoreOptionBinding((ConstraintLayout) rootView, addDev, delete, rename,
          share, transfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into its package:type/entry form, so the message names the
    // view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
