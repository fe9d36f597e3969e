/*
 * Binds the item_model layout, a ConstraintLayout holding an ImageView and three TextViews, to
 * typed fields. inflate creates the tree and hands its root to bind. bind looks up four children
 * by id in field order and constructs the holder only after all are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ItemModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView iconModel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  private ItemModelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull ImageView iconModel, @NonNull TextView name, @NonNull TextView state) {
    this.rootView = rootView;
    this.btn = btn;
    this.iconModel = iconModel;
    this.name = name;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root. The parent supplies layout params only,
    // and is added to by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups run in field order, so if iconModel and state are both missing, the error names
    // iconModel and state is never queried.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iconModel;
      ImageView iconModel = ViewBindings.findChildViewById(rootView, id);
      if (iconModel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout or a ClassCastException
      // is thrown.
      return new ItemModelBinding((ConstraintLayout) rootView, btn, iconModel, name, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
