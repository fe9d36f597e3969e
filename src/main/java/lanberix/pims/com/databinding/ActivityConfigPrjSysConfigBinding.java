/*
 * Binds the activity_config_prj_sys_config layout to five typed child views. Both inflate
 * overloads build the tree and hand its root to bind, which finds each child by id in a set order
 * and either builds the instance or throws a NullPointerException naming the first missing id.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;

public final class ActivityConfigPrjSysConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * A Material TabLayout; bind's assignment casts to that class, so a view of another class with
   * this id raises ClassCastException.
   */
  @NonNull
  public final TabLayout configTab;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  private ActivityConfigPrjSysConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TabLayout configTab, @NonNull ImageButton delete,
      @NonNull TextView title, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.configTab = configTab;
    this.delete = delete;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigPrjSysConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater is always told not to
   * attach, so the layout root, not parent, reaches bind.
   */
  @NonNull
  public static ActivityConfigPrjSysConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_config_prj_sys_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigPrjSysConfigBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // With every view present the block returns; e.g. if only delete is missing, back and
    // configTab are found, id becomes R.id.delete, and the break skips title and topBar.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.configTab;
      TabLayout configTab = ViewBindings.findChildViewById(rootView, id);
      if (configTab == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // rootView is cast only here, after all five lookups, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new ActivityConfigPrjSysConfigBinding((ConstraintLayout) rootView, back, configTab,
          delete, title, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
