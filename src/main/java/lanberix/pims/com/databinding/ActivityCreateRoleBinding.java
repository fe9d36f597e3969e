/*
 * Inflates a layout, or wraps a tree that is already inflated, and resolves six views into final
 * fields. inflate leads into bind, which checks each id in a fixed order and builds the binding
 * only when all six are found under a ConstraintLayout root. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ActivityCreateRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountName;

  @NonNull
  public final LinearLayout accountNameEditContainer;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  private ActivityCreateRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountName, @NonNull LinearLayout accountNameEditContainer,
      @NonNull TextView accountNameText, @NonNull ImageButton back, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNameEditContainer = accountNameEditContainer;
    this.accountNameText = accountNameText;
    this.back = back;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself, so bind receives the inflated root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_create_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRoleBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // The lookups run accountName, accountNameEditContainer, accountNameText, back, title, topBar.
    // When several views are missing, the earliest in this list is the one reported.
    missingId: {
      id = R.id.accountName;
      EditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNameEditContainer;
      LinearLayout accountNameEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountNameEditContainer == null) {
        break missingId;
      }

      id = R.id.accountNameText;
      TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      // The ConstraintLayout cast happens only after all six lookups have succeeded. A root of
      // another type fails here with ClassCastException.
      return new ActivityCreateRoleBinding((ConstraintLayout) rootView, accountName,
          accountNameEditContainer, accountNameText, back, title, topBar);
    }
    // id still holds the failed lookup, for example R.id.topBar, which gives a message ending in
    // ":id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
