/*
 * Binds the group_item_1_4 layout, which has no child views to expose, so the binding holds only
 * the ConstraintLayout root that inflate creates and bind wraps.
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

public final class GroupItem14Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GroupItem14Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItem14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItem14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root; the manual addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.group_item_1_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItem14Binding bind(@NonNull View rootView) {
    // There are no child lookups to dereference rootView, and a null would pass the cast below
    // unchanged, so this check is the only step that rejects a null root before it becomes a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GroupItem14Binding((ConstraintLayout) rootView);
  }
}
