/*
 * Wraps the views of the activity_config_prj_net_sys layout in one object, so callers reach each
 * child through a typed final field instead of repeated lookups. A caller gets an instance from
 * inflate, which builds the view tree and hands it to bind, or from bind directly on a tree it
 * already has. bind looks up every required child by id in a fixed order. It either passes all of
 * them to the private constructor or throws on the first one that is absent. The fields are set
 * once in the constructor and hold the same view objects that live in the tree.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Instances can only come from bind, since the constructor is private, so every child field is
 * non-null once an object exists.
 */
public final class ActivityConfigPrjNetSysBinding implements ViewBinding {
  /**
   * The top of the inflated tree, typed as ConstraintLayout because bind casts the root to that
   * class; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRightConfigName;

  @NonNull
  public final ImageView arrowRightSyncCycle;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView configNameText;

  @NonNull
  public final ConstraintLayout lanConfigContainer;

  @NonNull
  public final ConstraintLayout lanConfigSetting;

  @NonNull
  public final TextView lanConfigText;

  @NonNull
  public final ConstraintLayout oltBasicPreConfigNameContainer;

  @NonNull
  public final ConstraintLayout oltBasicPreConfigNameSetting;

  @NonNull
  public final ConstraintLayout oltBasicPreConfigSyncCycleContainer;

  @NonNull
  public final ConstraintLayout oltBasicPreConfigSyncCycleSetting;

  @NonNull
  public final TextView oltConfigName;

  /**
   * Held as a plain View, so this element may be any view class in the layout, and only members of
   * View are reachable through the field.
   */
  @NonNull
  public final View oltTitleIcon;

  @NonNull
  public final TextView syncCycle;

  @NonNull
  public final TextView syncCycleText;

  @NonNull
  public final ConstraintLayout telConfigContainer;

  @NonNull
  public final ConstraintLayout telConfigSetting;

  @NonNull
  public final TextView telConfigText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ConstraintLayout wifiConfigContainer;

  @NonNull
  public final ConstraintLayout wifiConfigSetting;

  @NonNull
  public final TextView wifiConfigText;

  /**
   * Stores references only; it runs no lookups or checks of its own and relies on bind having
   * already rejected any null child.
   */
  private ActivityConfigPrjNetSysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightConfigName, @NonNull ImageView arrowRightSyncCycle,
      @NonNull ImageButton back, @NonNull TextView configNameText,
      @NonNull ConstraintLayout lanConfigContainer, @NonNull ConstraintLayout lanConfigSetting,
      @NonNull TextView lanConfigText, @NonNull ConstraintLayout oltBasicPreConfigNameContainer,
      @NonNull ConstraintLayout oltBasicPreConfigNameSetting,
      @NonNull ConstraintLayout oltBasicPreConfigSyncCycleContainer,
      @NonNull ConstraintLayout oltBasicPreConfigSyncCycleSetting,
      @NonNull TextView oltConfigName, @NonNull View oltTitleIcon, @NonNull TextView syncCycle,
      @NonNull TextView syncCycleText, @NonNull ConstraintLayout telConfigContainer,
      @NonNull ConstraintLayout telConfigSetting, @NonNull TextView telConfigText,
      @NonNull TextView title, @NonNull ConstraintLayout topBar,
      @NonNull ConstraintLayout wifiConfigContainer, @NonNull ConstraintLayout wifiConfigSetting,
      @NonNull TextView wifiConfigText) {
    this.rootView = rootView;
    this.arrowRightConfigName = arrowRightConfigName;
    this.arrowRightSyncCycle = arrowRightSyncCycle;
    this.back = back;
    this.configNameText = configNameText;
    this.lanConfigContainer = lanConfigContainer;
    this.lanConfigSetting = lanConfigSetting;
    this.lanConfigText = lanConfigText;
    this.oltBasicPreConfigNameContainer = oltBasicPreConfigNameContainer;
    this.oltBasicPreConfigNameSetting = oltBasicPreConfigNameSetting;
    this.oltBasicPreConfigSyncCycleContainer = oltBasicPreConfigSyncCycleContainer;
    this.oltBasicPreConfigSyncCycleSetting = oltBasicPreConfigSyncCycleSetting;
    this.oltConfigName = oltConfigName;
    this.oltTitleIcon = oltTitleIcon;
    this.syncCycle = syncCycle;
    this.syncCycleText = syncCycleText;
    this.telConfigContainer = telConfigContainer;
    this.telConfigSetting = telConfigSetting;
    this.telConfigText = telConfigText;
    this.title = title;
    this.topBar = topBar;
    this.wifiConfigContainer = wifiConfigContainer;
    this.wifiConfigSetting = wifiConfigSetting;
    this.wifiConfigText = wifiConfigText;
  }

  /**
   * Returns the root that was passed to bind, which is the view to attach or display; repeated
   * calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a parent and the caller must attach it.
   */
  @NonNull
  public static ActivityConfigPrjNetSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigPrjNetSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view and
    // not the parent; a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_config_prj_net_sys, parent, false);
    // Attaching is done here by addView, so a true attachToParent requires a non-null parent, or
    // the call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws while the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Checks each required child in field order and stops at the first null. For example, if both
   * title and topBar are absent, id still holds R.id.title when the block is left, so only title
   * is named in the exception. When every lookup succeeds, rootView must be a ConstraintLayout, or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityConfigPrjNetSysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception
    // below, with id holding the lookup that failed.
    missingId: {
      id = R.id.arrowRightConfigName;
      ImageView arrowRightConfigName = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightConfigName == null) {
        break missingId;
      }

      id = R.id.arrowRightSyncCycle;
      ImageView arrowRightSyncCycle = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightSyncCycle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.configNameText;
      TextView configNameText = ViewBindings.findChildViewById(rootView, id);
      if (configNameText == null) {
        break missingId;
      }

      id = R.id.lanConfigContainer;
      ConstraintLayout lanConfigContainer = ViewBindings.findChildViewById(rootView, id);
      if (lanConfigContainer == null) {
        break missingId;
      }

      id = R.id.lanConfigSetting;
      ConstraintLayout lanConfigSetting = ViewBindings.findChildViewById(rootView, id);
      if (lanConfigSetting == null) {
        break missingId;
      }

      id = R.id.lanConfigText;
      TextView lanConfigText = ViewBindings.findChildViewById(rootView, id);
      if (lanConfigText == null) {
        break missingId;
      }

      id = R.id.oltBasicPreConfigNameContainer;
      ConstraintLayout oltBasicPreConfigNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (oltBasicPreConfigNameContainer == null) {
        break missingId;
      }

      id = R.id.oltBasicPreConfigNameSetting;
      ConstraintLayout oltBasicPreConfigNameSetting = ViewBindings.findChildViewById(rootView, id);
      if (oltBasicPreConfigNameSetting == null) {
        break missingId;
      }

      id = R.id.oltBasicPreConfigSyncCycleContainer;
      ConstraintLayout oltBasicPreConfigSyncCycleContainer = ViewBindings.findChildViewById(rootView, id);
      if (oltBasicPreConfigSyncCycleContainer == null) {
        break missingId;
      }

      id = R.id.oltBasicPreConfigSyncCycleSetting;
      ConstraintLayout oltBasicPreConfigSyncCycleSetting = ViewBindings.findChildViewById(rootView, id);
      if (oltBasicPreConfigSyncCycleSetting == null) {
        break missingId;
      }

      id = R.id.oltConfigName;
      TextView oltConfigName = ViewBindings.findChildViewById(rootView, id);
      if (oltConfigName == null) {
        break missingId;
      }

      id = R.id.oltTitleIcon;
      View oltTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (oltTitleIcon == null) {
        break missingId;
      }

      id = R.id.syncCycle;
      TextView syncCycle = ViewBindings.findChildViewById(rootView, id);
      if (syncCycle == null) {
        break missingId;
      }

      id = R.id.syncCycleText;
      TextView syncCycleText = ViewBindings.findChildViewById(rootView, id);
      if (syncCycleText == null) {
        break missingId;
      }

      id = R.id.telConfigContainer;
      ConstraintLayout telConfigContainer = ViewBindings.findChildViewById(rootView, id);
      if (telConfigContainer == null) {
        break missingId;
      }

      id = R.id.telConfigSetting;
      ConstraintLayout telConfigSetting = ViewBindings.findChildViewById(rootView, id);
      if (telConfigSetting == null) {
        break missingId;
      }

      id = R.id.telConfigText;
      TextView telConfigText = ViewBindings.findChildViewById(rootView, id);
      if (telConfigText == null) {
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

      id = R.id.wifiConfigContainer;
      ConstraintLayout wifiConfigContainer = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigContainer == null) {
        break missingId;
      }

      id = R.id.wifiConfigSetting;
      ConstraintLayout wifiConfigSetting = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigSetting == null) {
        break missingId;
      }

      id = R.id.wifiConfigText;
      TextView wifiConfigText = ViewBindings.findChildViewById(rootView, id);
      if (wifiConfigText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root's type is not checked until this
      // cast.
      return new ActivityConfigPrjNetSysBinding((ConstraintLayout) rootView, arrowRightConfigName,
          arrowRightSyncCycle, back, configNameText, lanConfigContainer, lanConfigSetting,
          lanConfigText, oltBasicPreConfigNameContainer, oltBasicPreConfigNameSetting,
          oltBasicPreConfigSyncCycleContainer, oltBasicPreConfigSyncCycleSetting, oltConfigName,
          oltTitleIcon, syncCycle, syncCycleText, telConfigContainer, telConfigSetting,
          telConfigText, title, topBar, wifiConfigContainer, wifiConfigSetting, wifiConfigText);
    }
    // Turns the numeric id into "package:type/entry" form. For example, a missing back button is
    // reported as lanberix.pims.com:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
