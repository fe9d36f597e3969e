/*
 * Binds the goup_item layout, which exposes no child views, so the binding only holds the
 * ConstraintLayout root that inflate creates and bind wraps.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lanberix.pims.com.R;

public final class GoupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GoupItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.goup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoupItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would slip through the cast below, since casting null
    // never fails, and give a binding whose getRoot returns null; this check makes that fail at
    // once and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GoupItemBinding((ConstraintLayout) rootView);
  }
}
