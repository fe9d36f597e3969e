/*
 * Resolves the activity_create_group layout into ten required child views held in final typed
 * fields, reached through inflate or directly through bind. bind performs every lookup before
 * constructing anything, so a binding either has all ten views or is never created, and a
 * NullPointerException names the first absent id. The root must be a ConstraintLayout, which
 * getRoot returns.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout contractorContainer;

  @NonNull
  public final TextView contractorName;

  @NonNull
  public final TextView contractorNameText;

  @NonNull
  public final Button createGroup;

  /**
   * Holds the editable field; this binding only stores the reference, so reading or validating its
   * text is up to callers.
   */
  @NonNull
  public final EditText groupName;

  @NonNull
  public final LinearLayout groupNameEditContainer;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Invoked solely by bind after every lookup returned non-null.
   */
  private ActivityCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull LinearLayout contractorContainer,
      @NonNull TextView contractorName, @NonNull TextView contractorNameText,
      @NonNull Button createGroup, @NonNull EditText groupName,
      @NonNull LinearLayout groupNameEditContainer, @NonNull TextView groupNameText,
      @NonNull TextView title, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.contractorContainer = contractorContainer;
    this.contractorName = contractorName;
    this.contractorNameText = contractorNameText;
    this.createGroup = createGroup;
    this.groupName = groupName;
    this.groupNameEditContainer = groupNameEditContainer;
    this.groupNameText = groupNameText;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's own root, the object
    // bind later casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an existing tree, such as one inflated elsewhere, whose root is a ConstraintLayout; any
   * other root type throws ClassCastException at construction.
   */
  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // The ten checks run top to bottom, so the reported id is the earliest missing one in that
    // order.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contractorContainer;
      LinearLayout contractorContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractorContainer == null) {
        break missingId;
      }

      id = R.id.contractorName;
      TextView contractorName = ViewBindings.findChildViewById(rootView, id);
      if (contractorName == null) {
        break missingId;
      }

      id = R.id.contractorNameText;
      TextView contractorNameText = ViewBindings.findChildViewById(rootView, id);
      if (contractorNameText == null) {
        break missingId;
      }

      id = R.id.createGroup;
      Button createGroup = ViewBindings.findChildViewById(rootView, id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.groupName;
      // A non-EditText view under this id throws ClassCastException here instead of being treated
      // as missing.
      EditText groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.groupNameEditContainer;
      LinearLayout groupNameEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupNameEditContainer == null) {
        break missingId;
      }

      id = R.id.groupNameText;
      TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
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

      return new ActivityCreateGroupBinding((ConstraintLayout) rootView, back, contractorContainer,
          contractorName, contractorNameText, createGroup, groupName, groupNameEditContainer,
          groupNameText, title, topBar);
    }
    // id still names the failed lookup; getResourceName turns it into package:type/name text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
