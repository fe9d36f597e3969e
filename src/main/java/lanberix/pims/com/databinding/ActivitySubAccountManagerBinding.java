/*
 * Binds the activity_sub_account_manager layout to eight typed child views: two RecyclerViews, two
 * ImageButtons, a TabLayout, two ConstraintLayouts and a TextView. inflate creates the tree from
 * the layout resource, adds it to the parent on request, and passes the root to bind. bind
 * resolves each id in declaration order and either builds the binding or throws for the first id
 * it cannot find. The private constructor only stores what bind found, so every public field is
 * non-null on any instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;

public final class ActivitySubAccountManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageButton back;

  /**
   * TabLayout comes from the Material Components library. findChildViewById casts to it, so the
   * view with this id must be that class or a subclass.
   */
  @NonNull
  public final TabLayout configTab;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final RecyclerView roleList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private ActivitySubAccountManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountList, @NonNull ImageButton add, @NonNull ImageButton back,
      @NonNull TabLayout configTab, @NonNull ConstraintLayout listContainer,
      @NonNull RecyclerView roleList, @NonNull TextView title, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.accountList = accountList;
    this.add = add;
    this.back = back;
    this.configTab = configTab;
    this.listContainer = listContainer;
    this.roleList = roleList;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not applied and the tree is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_sub_account_manager, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both accountList and roleList are absent, the exception names accountList, because it is
   * checked first and the block is left at once.
   */
  @NonNull
  public static ActivitySubAccountManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still held in "id".
    int id;
    missingId: {
      id = R.id.accountList;
      RecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.add;
      ImageButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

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

      id = R.id.listContainer;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // roleList is a second RecyclerView alongside accountList, and each is looked up by its own
      // id.
      id = R.id.roleList;
      RecyclerView roleList = ViewBindings.findChildViewById(rootView, id);
      if (roleList == null) {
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

      // The cast requires the layout root to be a ConstraintLayout. Any other root class throws a
      // ClassCastException here, after all eight lookups.
      return new ActivitySubAccountManagerBinding((ConstraintLayout) rootView, accountList, add,
          back, configTab, listContainer, roleList, title, topBar);
    }
    // Reached only via a break, with id still naming the first absent view. The message then
    // reads, for example, "lanberix.pims.com:id/roleList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
