/*
 * Inflates or wraps the fragment_system_management_services_log layout, whose root is a
 * FrameLayout with no child views bound, so the binding is only a typed handle on that root.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lanberix.pims.com.R;

public final class FragmentSystemManagementServicesLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSystemManagementServicesLogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemManagementServicesLogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemManagementServicesLogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_system_management_services_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemManagementServicesLogBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check alone stops a null root from being cast and
    // stored, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentSystemManagementServicesLogBinding((FrameLayout) rootView);
  }
}
