/*
 * Binds the group_item_1 layout, which has no child views, so the binding holds only the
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

public final class GroupItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GroupItem1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for the root's layout params; attaching below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.group_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItem1Binding bind(@NonNull View rootView) {
    // Casting null to ConstraintLayout succeeds, and no child lookup touches rootView, so without
    // this check a null root would produce a binding whose getRoot returns null instead of failing
    // here with the parameter named.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GroupItem1Binding((ConstraintLayout) rootView);
  }
}
