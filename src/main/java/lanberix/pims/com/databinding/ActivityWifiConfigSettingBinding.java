/*
 * Wraps one inflated settings-screen layout and exposes its views as typed final fields, so
 * callers reach them without repeated id lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind resolves every required child by id
 * in a fixed order, then calls the private constructor once with all the results. The root must be
 * a ConstraintLayout and all sixty required children must be present, or bind throws before any
 * instance exists. An instance holds only these view references and carries no other state.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;
import lanberix.pims.com.ui.view.ImageViewSwitch;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned exactly once, so the references never change after construction. getRoot is what
 * satisfies the ViewBinding interface here.
 */
public final class ActivityWifiConfigSettingBinding implements ViewBinding {
  /**
   * The root of the view tree passed to bind. It is kept private and reachable only through
   * getRoot, so callers receive the whole screen rather than a single child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrowRightWifi1 through arrowRightWifi8 are numbered 1 to 8 like the wifi groups below. Each
   * must be found under its own id, or bind fails.
   */
  @NonNull
  public final ImageView arrowRightWifi1;

  @NonNull
  public final ImageView arrowRightWifi2;

  @NonNull
  public final ImageView arrowRightWifi3;

  @NonNull
  public final ImageView arrowRightWifi4;

  @NonNull
  public final ImageView arrowRightWifi5;

  @NonNull
  public final ImageView arrowRightWifi6;

  @NonNull
  public final ImageView arrowRightWifi7;

  @NonNull
  public final ImageView arrowRightWifi8;

  /**
   * back, save, title and topBar are single, unnumbered views. bind looks them up right after the
   * eight arrows. topBar is typed as a ConstraintLayout, like the root.
   */
  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Each wifi number from 1 to 8 contributes the same six fields in the same order:
   * BroadcastSsidSwitch, EncryptionType, EncryptionTypeText, PwdEdit, StateSwitch and VlanIdEdit.
   * Adding or removing a view in a group means editing four places in step: the field list, the
   * constructor parameters and assignments, the lookups in bind, and the constructor call at the
   * end of bind.
   */
  @NonNull
  public final ImageViewSwitch wifi1BroadcastSsidSwitch;

  /**
   * wifi1EncryptionType is a ConstraintLayout container, while wifi1EncryptionTypeText is a
   * separate TextView with its own id. Both are required.
   */
  @NonNull
  public final ConstraintLayout wifi1EncryptionType;

  @NonNull
  public final TextView wifi1EncryptionTypeText;

  @NonNull
  public final EditText wifi1PwdEdit;

  @NonNull
  public final ImageViewSwitch wifi1StateSwitch;

  @NonNull
  public final EditText wifi1VlanIdEdit;

  /**
   * Group 2 has the same six-field shape and types as group 1.
   */
  @NonNull
  public final ImageViewSwitch wifi2BroadcastSsidSwitch;

  @NonNull
  public final ConstraintLayout wifi2EncryptionType;

  @NonNull
  public final TextView wifi2EncryptionTypeText;

  @NonNull
  public final EditText wifi2PwdEdit;

  @NonNull
  public final ImageViewSwitch wifi2StateSwitch;

  @NonNull
  public final EditText wifi2VlanIdEdit;

  @NonNull
  public final ImageViewSwitch wifi3BroadcastSsidSwitch;

  @NonNull
  public final ConstraintLayout wifi3EncryptionType;

  @NonNull
  public final TextView wifi3EncryptionTypeText;

  @NonNull
  public final EditText wifi3PwdEdit;

  @NonNull
  public final ImageViewSwitch wifi3StateSwitch;

  @NonNull
  public final EditText wifi3VlanIdEdit;

  @NonNull
  public final ImageViewSwitch wifi4BroadcastSsidSwitch;

  @NonNull
  public final ConstraintLayout wifi4EncryptionType;

  @NonNull
  public final TextView wifi4EncryptionTypeText;

  @NonNull
  public final EditText wifi4PwdEdit;

  @NonNull
  public final ImageViewSwitch wifi4StateSwitch;

  @NonNull
  public final EditText wifi4VlanIdEdit;

  @NonNull
  public final ImageViewSwitch wifi5BroadcastSsidSwitch;

  @NonNull
  public final ConstraintLayout wifi5EncryptionType;

  @NonNull
  public final TextView wifi5EncryptionTypeText;

  @NonNull
  public final EditText wifi5PwdEdit;

  @NonNull
  public final ImageViewSwitch wifi5StateSwitch;

  @NonNull
  public final EditText wifi5VlanIdEdit;

  @NonNull
  public final ImageViewSwitch wifi6BroadcastSsidSwitch;

  @NonNull
  public final ConstraintLayout wifi6EncryptionType;

  @NonNull
  public final TextView wifi6EncryptionTypeText;

  @NonNull
  public final EditText wifi6PwdEdit;

  @NonNull
  public final ImageViewSwitch wifi6StateSwitch;

  @NonNull
  public final EditText wifi6VlanIdEdit;

  @NonNull
  public final ImageViewSwitch wifi7BroadcastSsidSwitch;

  @NonNull
  public final ConstraintLayout wifi7EncryptionType;

  @NonNull
  public final TextView wifi7EncryptionTypeText;

  @NonNull
  public final EditText wifi7PwdEdit;

  @NonNull
  public final ImageViewSwitch wifi7StateSwitch;

  @NonNull
  public final EditText wifi7VlanIdEdit;

  /**
   * Group 8 is the last group. Its wifi8VlanIdEdit is also the last view bind looks up, so it is
   * checked only when all the other views were found.
   */
  @NonNull
  public final ImageViewSwitch wifi8BroadcastSsidSwitch;

  @NonNull
  public final ConstraintLayout wifi8EncryptionType;

  @NonNull
  public final TextView wifi8EncryptionTypeText;

  @NonNull
  public final EditText wifi8PwdEdit;

  @NonNull
  public final ImageViewSwitch wifi8StateSwitch;

  @NonNull
  public final EditText wifi8VlanIdEdit;

  /**
   * Takes the root plus sixty views in exactly the order the fields are declared. Many parameters
   * share a type, such as eight ImageViews and sixteen EditTexts. Swapping two same-typed
   * arguments in the call from bind would still compile but wire the wrong view to a field, so
   * both orders must be kept in step.
   */
  private ActivityWifiConfigSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightWifi1, @NonNull ImageView arrowRightWifi2,
      @NonNull ImageView arrowRightWifi3, @NonNull ImageView arrowRightWifi4,
      @NonNull ImageView arrowRightWifi5, @NonNull ImageView arrowRightWifi6,
      @NonNull ImageView arrowRightWifi7, @NonNull ImageView arrowRightWifi8,
      @NonNull ImageButton back, @NonNull Button save, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull ImageViewSwitch wifi1BroadcastSsidSwitch,
      @NonNull ConstraintLayout wifi1EncryptionType, @NonNull TextView wifi1EncryptionTypeText,
      @NonNull EditText wifi1PwdEdit, @NonNull ImageViewSwitch wifi1StateSwitch,
      @NonNull EditText wifi1VlanIdEdit, @NonNull ImageViewSwitch wifi2BroadcastSsidSwitch,
      @NonNull ConstraintLayout wifi2EncryptionType, @NonNull TextView wifi2EncryptionTypeText,
      @NonNull EditText wifi2PwdEdit, @NonNull ImageViewSwitch wifi2StateSwitch,
      @NonNull EditText wifi2VlanIdEdit, @NonNull ImageViewSwitch wifi3BroadcastSsidSwitch,
      @NonNull ConstraintLayout wifi3EncryptionType, @NonNull TextView wifi3EncryptionTypeText,
      @NonNull EditText wifi3PwdEdit, @NonNull ImageViewSwitch wifi3StateSwitch,
      @NonNull EditText wifi3VlanIdEdit, @NonNull ImageViewSwitch wifi4BroadcastSsidSwitch,
      @NonNull ConstraintLayout wifi4EncryptionType, @NonNull TextView wifi4EncryptionTypeText,
      @NonNull EditText wifi4PwdEdit, @NonNull ImageViewSwitch wifi4StateSwitch,
      @NonNull EditText wifi4VlanIdEdit, @NonNull ImageViewSwitch wifi5BroadcastSsidSwitch,
      @NonNull ConstraintLayout wifi5EncryptionType, @NonNull TextView wifi5EncryptionTypeText,
      @NonNull EditText wifi5PwdEdit, @NonNull ImageViewSwitch wifi5StateSwitch,
      @NonNull EditText wifi5VlanIdEdit, @NonNull ImageViewSwitch wifi6BroadcastSsidSwitch,
      @NonNull ConstraintLayout wifi6EncryptionType, @NonNull TextView wifi6EncryptionTypeText,
      @NonNull EditText wifi6PwdEdit, @NonNull ImageViewSwitch wifi6StateSwitch,
      @NonNull EditText wifi6VlanIdEdit, @NonNull ImageViewSwitch wifi7BroadcastSsidSwitch,
      @NonNull ConstraintLayout wifi7EncryptionType, @NonNull TextView wifi7EncryptionTypeText,
      @NonNull EditText wifi7PwdEdit, @NonNull ImageViewSwitch wifi7StateSwitch,
      @NonNull EditText wifi7VlanIdEdit, @NonNull ImageViewSwitch wifi8BroadcastSsidSwitch,
      @NonNull ConstraintLayout wifi8EncryptionType, @NonNull TextView wifi8EncryptionTypeText,
      @NonNull EditText wifi8PwdEdit, @NonNull ImageViewSwitch wifi8StateSwitch,
      @NonNull EditText wifi8VlanIdEdit) {
    // These are plain reference stores with no checks. The @NonNull annotations are only hints;
    // non-null values are ensured by bind, which rejects any missing view before calling here.
    this.rootView = rootView;
    this.arrowRightWifi1 = arrowRightWifi1;
    this.arrowRightWifi2 = arrowRightWifi2;
    this.arrowRightWifi3 = arrowRightWifi3;
    this.arrowRightWifi4 = arrowRightWifi4;
    this.arrowRightWifi5 = arrowRightWifi5;
    this.arrowRightWifi6 = arrowRightWifi6;
    this.arrowRightWifi7 = arrowRightWifi7;
    this.arrowRightWifi8 = arrowRightWifi8;
    this.back = back;
    this.save = save;
    this.title = title;
    this.topBar = topBar;
    this.wifi1BroadcastSsidSwitch = wifi1BroadcastSsidSwitch;
    this.wifi1EncryptionType = wifi1EncryptionType;
    this.wifi1EncryptionTypeText = wifi1EncryptionTypeText;
    this.wifi1PwdEdit = wifi1PwdEdit;
    this.wifi1StateSwitch = wifi1StateSwitch;
    this.wifi1VlanIdEdit = wifi1VlanIdEdit;
    this.wifi2BroadcastSsidSwitch = wifi2BroadcastSsidSwitch;
    this.wifi2EncryptionType = wifi2EncryptionType;
    this.wifi2EncryptionTypeText = wifi2EncryptionTypeText;
    this.wifi2PwdEdit = wifi2PwdEdit;
    this.wifi2StateSwitch = wifi2StateSwitch;
    this.wifi2VlanIdEdit = wifi2VlanIdEdit;
    this.wifi3BroadcastSsidSwitch = wifi3BroadcastSsidSwitch;
    this.wifi3EncryptionType = wifi3EncryptionType;
    this.wifi3EncryptionTypeText = wifi3EncryptionTypeText;
    this.wifi3PwdEdit = wifi3PwdEdit;
    this.wifi3StateSwitch = wifi3StateSwitch;
    this.wifi3VlanIdEdit = wifi3VlanIdEdit;
    this.wifi4BroadcastSsidSwitch = wifi4BroadcastSsidSwitch;
    this.wifi4EncryptionType = wifi4EncryptionType;
    this.wifi4EncryptionTypeText = wifi4EncryptionTypeText;
    this.wifi4PwdEdit = wifi4PwdEdit;
    this.wifi4StateSwitch = wifi4StateSwitch;
    this.wifi4VlanIdEdit = wifi4VlanIdEdit;
    this.wifi5BroadcastSsidSwitch = wifi5BroadcastSsidSwitch;
    this.wifi5EncryptionType = wifi5EncryptionType;
    this.wifi5EncryptionTypeText = wifi5EncryptionTypeText;
    this.wifi5PwdEdit = wifi5PwdEdit;
    this.wifi5StateSwitch = wifi5StateSwitch;
    this.wifi5VlanIdEdit = wifi5VlanIdEdit;
    this.wifi6BroadcastSsidSwitch = wifi6BroadcastSsidSwitch;
    this.wifi6EncryptionType = wifi6EncryptionType;
    this.wifi6EncryptionTypeText = wifi6EncryptionTypeText;
    this.wifi6PwdEdit = wifi6PwdEdit;
    this.wifi6StateSwitch = wifi6StateSwitch;
    this.wifi6VlanIdEdit = wifi6VlanIdEdit;
    this.wifi7BroadcastSsidSwitch = wifi7BroadcastSsidSwitch;
    this.wifi7EncryptionType = wifi7EncryptionType;
    this.wifi7EncryptionTypeText = wifi7EncryptionTypeText;
    this.wifi7PwdEdit = wifi7PwdEdit;
    this.wifi7StateSwitch = wifi7StateSwitch;
    this.wifi7VlanIdEdit = wifi7VlanIdEdit;
    this.wifi8BroadcastSsidSwitch = wifi8BroadcastSsidSwitch;
    this.wifi8EncryptionType = wifi8EncryptionType;
    this.wifi8EncryptionTypeText = wifi8EncryptionTypeText;
    this.wifi8PwdEdit = wifi8PwdEdit;
    this.wifi8StateSwitch = wifi8StateSwitch;
    this.wifi8VlanIdEdit = wifi8VlanIdEdit;
  }

  /**
   * Returns the same root object on every call. Its declared type, ConstraintLayout, narrows the
   * View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent container: the layout is inflated standalone and nothing
   * is attached.
   */
  @NonNull
  public static ActivityWifiConfigSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the only combination that works with null here,
    // because attaching would call addView on the parent.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then attaches by hand, so bind always receives the inflated
   * root itself. If attachToParent is true, parent must not be null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityWifiConfigSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root layout params
    // suited to that parent while still returning the inflated root. With attachToRoot true, the
    // call would return the parent instead, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.activity_wifi_config_setting, parent, false);
    // The view is attached before bind runs. If bind then throws for a missing view, the root is
    // already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup and may throw; its result is returned unchanged.
    return bind(root);
  }

  /**
   * Resolves each required view below rootView in declaration order and stops at the first one
   * that is absent. Any root works, for example one from inflate or an existing view. The root
   * must be a ConstraintLayout, which is checked only by the cast at the end.
   */
  @NonNull
  public static ActivityWifiConfigSettingBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view id that was not found.
    int id;
    // A labeled block used as a forward jump. Every break missingId skips the success return and
    // lands on the error path after the block, avoiding one nested if per view.
    missingId: {
      // id is updated before each lookup, so if this lookup fails the error path reports this
      // exact id.
      id = R.id.arrowRightWifi1;
      // The result type is inferred from the variable. A view that has this id but a different
      // class fails here with ClassCastException instead of being reported as missing.
      ImageView arrowRightWifi1 = ViewBindings.findChildViewById(rootView, id);
      // null means no view below rootView carries this id. The remaining lookups are skipped, so
      // only the first missing id is ever reported. For example, if arrowRightWifi3 and back are
      // both absent, the exception names only arrowRightWifi3's id.
      if (arrowRightWifi1 == null) {
        break missingId;
      }

      id = R.id.arrowRightWifi2;
      ImageView arrowRightWifi2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightWifi2 == null) {
        break missingId;
      }

      id = R.id.arrowRightWifi3;
      ImageView arrowRightWifi3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightWifi3 == null) {
        break missingId;
      }

      id = R.id.arrowRightWifi4;
      ImageView arrowRightWifi4 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightWifi4 == null) {
        break missingId;
      }

      id = R.id.arrowRightWifi5;
      ImageView arrowRightWifi5 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightWifi5 == null) {
        break missingId;
      }

      id = R.id.arrowRightWifi6;
      ImageView arrowRightWifi6 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightWifi6 == null) {
        break missingId;
      }

      id = R.id.arrowRightWifi7;
      ImageView arrowRightWifi7 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightWifi7 == null) {
        break missingId;
      }

      id = R.id.arrowRightWifi8;
      ImageView arrowRightWifi8 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightWifi8 == null) {
        break missingId;
      }

      // After the eight arrows come the four unnumbered views. This order decides which id is
      // reported when several views are missing.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // topBar is looked up as a ConstraintLayout. A different class under this id would fail the
      // implicit cast, not the null check.
      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The wifi groups start here, six lookups per group, always in the order
      // BroadcastSsidSwitch, EncryptionType, EncryptionTypeText, PwdEdit, StateSwitch, VlanIdEdit.
      id = R.id.wifi1BroadcastSsidSwitch;
      ImageViewSwitch wifi1BroadcastSsidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi1BroadcastSsidSwitch == null) {
        break missingId;
      }

      id = R.id.wifi1EncryptionType;
      ConstraintLayout wifi1EncryptionType = ViewBindings.findChildViewById(rootView, id);
      if (wifi1EncryptionType == null) {
        break missingId;
      }

      id = R.id.wifi1EncryptionTypeText;
      TextView wifi1EncryptionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (wifi1EncryptionTypeText == null) {
        break missingId;
      }

      // wifi1PwdEdit is required; a layout without it makes bind throw rather than leave the field
      // unset.
      id = R.id.wifi1PwdEdit;
      EditText wifi1PwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi1PwdEdit == null) {
        break missingId;
      }

      id = R.id.wifi1StateSwitch;
      ImageViewSwitch wifi1StateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi1StateSwitch == null) {
        break missingId;
      }

      id = R.id.wifi1VlanIdEdit;
      EditText wifi1VlanIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi1VlanIdEdit == null) {
        break missingId;
      }

      // Group 2 repeats group 1's six lookups with its own ids. If two groups shared an id, both
      // fields would receive whichever matching view the search finds first.
      id = R.id.wifi2BroadcastSsidSwitch;
      ImageViewSwitch wifi2BroadcastSsidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi2BroadcastSsidSwitch == null) {
        break missingId;
      }

      id = R.id.wifi2EncryptionType;
      ConstraintLayout wifi2EncryptionType = ViewBindings.findChildViewById(rootView, id);
      if (wifi2EncryptionType == null) {
        break missingId;
      }

      id = R.id.wifi2EncryptionTypeText;
      TextView wifi2EncryptionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (wifi2EncryptionTypeText == null) {
        break missingId;
      }

      id = R.id.wifi2PwdEdit;
      EditText wifi2PwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi2PwdEdit == null) {
        break missingId;
      }

      id = R.id.wifi2StateSwitch;
      ImageViewSwitch wifi2StateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi2StateSwitch == null) {
        break missingId;
      }

      id = R.id.wifi2VlanIdEdit;
      EditText wifi2VlanIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi2VlanIdEdit == null) {
        break missingId;
      }

      id = R.id.wifi3BroadcastSsidSwitch;
      ImageViewSwitch wifi3BroadcastSsidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi3BroadcastSsidSwitch == null) {
        break missingId;
      }

      id = R.id.wifi3EncryptionType;
      ConstraintLayout wifi3EncryptionType = ViewBindings.findChildViewById(rootView, id);
      if (wifi3EncryptionType == null) {
        break missingId;
      }

      id = R.id.wifi3EncryptionTypeText;
      TextView wifi3EncryptionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (wifi3EncryptionTypeText == null) {
        break missingId;
      }

      id = R.id.wifi3PwdEdit;
      EditText wifi3PwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi3PwdEdit == null) {
        break missingId;
      }

      id = R.id.wifi3StateSwitch;
      ImageViewSwitch wifi3StateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi3StateSwitch == null) {
        break missingId;
      }

      id = R.id.wifi3VlanIdEdit;
      EditText wifi3VlanIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi3VlanIdEdit == null) {
        break missingId;
      }

      id = R.id.wifi4BroadcastSsidSwitch;
      ImageViewSwitch wifi4BroadcastSsidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi4BroadcastSsidSwitch == null) {
        break missingId;
      }

      id = R.id.wifi4EncryptionType;
      ConstraintLayout wifi4EncryptionType = ViewBindings.findChildViewById(rootView, id);
      if (wifi4EncryptionType == null) {
        break missingId;
      }

      id = R.id.wifi4EncryptionTypeText;
      TextView wifi4EncryptionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (wifi4EncryptionTypeText == null) {
        break missingId;
      }

      id = R.id.wifi4PwdEdit;
      EditText wifi4PwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi4PwdEdit == null) {
        break missingId;
      }

      id = R.id.wifi4StateSwitch;
      ImageViewSwitch wifi4StateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi4StateSwitch == null) {
        break missingId;
      }

      id = R.id.wifi4VlanIdEdit;
      EditText wifi4VlanIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi4VlanIdEdit == null) {
        break missingId;
      }

      // Groups 5 to 8 follow the same pattern. By this point 8 arrows, 4 top views and 4 groups of
      // 6, which is 36 lookups, have succeeded.
      id = R.id.wifi5BroadcastSsidSwitch;
      ImageViewSwitch wifi5BroadcastSsidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi5BroadcastSsidSwitch == null) {
        break missingId;
      }

      id = R.id.wifi5EncryptionType;
      ConstraintLayout wifi5EncryptionType = ViewBindings.findChildViewById(rootView, id);
      if (wifi5EncryptionType == null) {
        break missingId;
      }

      id = R.id.wifi5EncryptionTypeText;
      TextView wifi5EncryptionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (wifi5EncryptionTypeText == null) {
        break missingId;
      }

      id = R.id.wifi5PwdEdit;
      EditText wifi5PwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi5PwdEdit == null) {
        break missingId;
      }

      id = R.id.wifi5StateSwitch;
      ImageViewSwitch wifi5StateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi5StateSwitch == null) {
        break missingId;
      }

      id = R.id.wifi5VlanIdEdit;
      EditText wifi5VlanIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi5VlanIdEdit == null) {
        break missingId;
      }

      id = R.id.wifi6BroadcastSsidSwitch;
      ImageViewSwitch wifi6BroadcastSsidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi6BroadcastSsidSwitch == null) {
        break missingId;
      }

      id = R.id.wifi6EncryptionType;
      ConstraintLayout wifi6EncryptionType = ViewBindings.findChildViewById(rootView, id);
      if (wifi6EncryptionType == null) {
        break missingId;
      }

      id = R.id.wifi6EncryptionTypeText;
      TextView wifi6EncryptionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (wifi6EncryptionTypeText == null) {
        break missingId;
      }

      id = R.id.wifi6PwdEdit;
      EditText wifi6PwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi6PwdEdit == null) {
        break missingId;
      }

      id = R.id.wifi6StateSwitch;
      ImageViewSwitch wifi6StateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi6StateSwitch == null) {
        break missingId;
      }

      id = R.id.wifi6VlanIdEdit;
      EditText wifi6VlanIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi6VlanIdEdit == null) {
        break missingId;
      }

      id = R.id.wifi7BroadcastSsidSwitch;
      ImageViewSwitch wifi7BroadcastSsidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi7BroadcastSsidSwitch == null) {
        break missingId;
      }

      id = R.id.wifi7EncryptionType;
      ConstraintLayout wifi7EncryptionType = ViewBindings.findChildViewById(rootView, id);
      if (wifi7EncryptionType == null) {
        break missingId;
      }

      id = R.id.wifi7EncryptionTypeText;
      TextView wifi7EncryptionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (wifi7EncryptionTypeText == null) {
        break missingId;
      }

      id = R.id.wifi7PwdEdit;
      EditText wifi7PwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi7PwdEdit == null) {
        break missingId;
      }

      id = R.id.wifi7StateSwitch;
      ImageViewSwitch wifi7StateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi7StateSwitch == null) {
        break missingId;
      }

      id = R.id.wifi7VlanIdEdit;
      EditText wifi7VlanIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi7VlanIdEdit == null) {
        break missingId;
      }

      // Group 8 is the final group and covers lookups 55 through 60, since 8 + 4 + 7 × 6 = 54 come
      // before it.
      id = R.id.wifi8BroadcastSsidSwitch;
      ImageViewSwitch wifi8BroadcastSsidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi8BroadcastSsidSwitch == null) {
        break missingId;
      }

      id = R.id.wifi8EncryptionType;
      ConstraintLayout wifi8EncryptionType = ViewBindings.findChildViewById(rootView, id);
      if (wifi8EncryptionType == null) {
        break missingId;
      }

      id = R.id.wifi8EncryptionTypeText;
      TextView wifi8EncryptionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (wifi8EncryptionTypeText == null) {
        break missingId;
      }

      id = R.id.wifi8PwdEdit;
      EditText wifi8PwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi8PwdEdit == null) {
        break missingId;
      }

      id = R.id.wifi8StateSwitch;
      ImageViewSwitch wifi8StateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifi8StateSwitch == null) {
        break missingId;
      }

      // This is the sixtieth and last lookup; getting past it means every required view is
      // present.
      id = R.id.wifi8VlanIdEdit;
      EditText wifi8VlanIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (wifi8VlanIdEdit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another class
      // therefore throws ClassCastException even when every child was found. The arguments match
      // the constructor's parameters one for one.
      return new ActivityWifiConfigSettingBinding((ConstraintLayout) rootView, arrowRightWifi1,
          arrowRightWifi2, arrowRightWifi3, arrowRightWifi4, arrowRightWifi5, arrowRightWifi6,
          arrowRightWifi7, arrowRightWifi8, back, save, title, topBar, wifi1BroadcastSsidSwitch,
          wifi1EncryptionType, wifi1EncryptionTypeText, wifi1PwdEdit, wifi1StateSwitch,
          wifi1VlanIdEdit, wifi2BroadcastSsidSwitch, wifi2EncryptionType, wifi2EncryptionTypeText,
          wifi2PwdEdit, wifi2StateSwitch, wifi2VlanIdEdit, wifi3BroadcastSsidSwitch,
          wifi3EncryptionType, wifi3EncryptionTypeText, wifi3PwdEdit, wifi3StateSwitch,
          wifi3VlanIdEdit, wifi4BroadcastSsidSwitch, wifi4EncryptionType, wifi4EncryptionTypeText,
          wifi4PwdEdit, wifi4StateSwitch, wifi4VlanIdEdit, wifi5BroadcastSsidSwitch,
          wifi5EncryptionType, wifi5EncryptionTypeText, wifi5PwdEdit, wifi5StateSwitch,
          wifi5VlanIdEdit, wifi6BroadcastSsidSwitch, wifi6EncryptionType, wifi6EncryptionTypeText,
          wifi6PwdEdit, wifi6StateSwitch, wifi6VlanIdEdit, wifi7BroadcastSsidSwitch,
          wifi7EncryptionType, wifi7EncryptionTypeText, wifi7PwdEdit, wifi7StateSwitch,
          wifi7VlanIdEdit, wifi8BroadcastSsidSwitch, wifi8EncryptionType, wifi8EncryptionTypeText,
          wifi8PwdEdit, wifi8StateSwitch, wifi8VlanIdEdit);
    }
    // Reached only through a break, so id holds the value assigned just before the failed lookup.
    // getResourceName turns it into the resource's full package:type/entry name, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the fixed prefix followed
    // by that resource name. For example, a layout without a save view yields the prefix followed
    // by the full name of R.id.save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
