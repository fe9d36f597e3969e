/*
 * Binds the item_light layout, a ConstraintLayout holding an ImageView and four TextViews, to
 * typed fields. inflate builds the view tree and passes its root to bind. bind resolves five
 * children by id in field order and constructs the holder only when all exist. The first absent
 * child stops binding with a NullPointerException naming its resource, so a returned instance has
 * every field non-null.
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

public final class ItemLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView iconLight;

  @NonNull
  public final TextView isOnLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  private ItemLightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull ImageView iconLight, @NonNull TextView isOnLine, @NonNull TextView name,
      @NonNull TextView state) {
    this.rootView = rootView;
    this.btn = btn;
    this.iconLight = iconLight;
    this.isOnLine = isOnLine;
    this.name = name;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new root, not the parent. The parent only supplies
    // layout params until it is added to by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // If btn is present but iconLight is not, id is left at R.id.iconLight, and isOnLine, name and
    // state are never looked up.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iconLight;
      ImageView iconLight = ViewBindings.findChildViewById(rootView, id);
      if (iconLight == null) {
        break missingId;
      }

      id = R.id.isOnLine;
      TextView isOnLine = ViewBindings.findChildViewById(rootView, id);
      if (isOnLine == null) {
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

      // The root is cast rather than found, so a root of any other class than ConstraintLayout
      // throws ClassCastException here.
      return new ItemLightBinding((ConstraintLayout) rootView, btn, iconLight, isOnLine, name,
          state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
