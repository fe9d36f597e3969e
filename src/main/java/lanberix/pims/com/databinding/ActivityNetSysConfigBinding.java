/*
 * Holds typed references to the views of the activity_net_sys_config layout, so callers can reach
 * them without repeated lookups. Every instance comes from bind, either called directly on an
 * already inflated tree or reached through the two inflate overloads, which inflate the layout and
 * then hand the root to bind. bind looks up all twenty-four child IDs and returns an instance only
 * when each one is found; otherwise it throws, naming the first absent ID. All references are
 * final and set once in the private constructor, so a binding stays tied to the one view tree it
 * was built from.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ActivityNetSysConfigBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind fills it by casting
   * the view it was given to ConstraintLayout.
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
  public final Button distribute;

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
   * Typed as a plain View rather than a widget subclass, so only View-level operations are
   * available through this reference without a further cast.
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
   * Private so instances come only from bind, which has already rejected null for each argument;
   * arguments follow field order, and swapping two of the same type would still compile but wire
   * the wrong views.
   */
  private ActivityNetSysConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightConfigName, @NonNull ImageView arrowRightSyncCycle,
      @NonNull ImageButton back, @NonNull TextView configNameText, @NonNull Button distribute,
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
    this.distribute = distribute;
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
   * Returns the same root that was passed to bind, which is the view to display or attach; every
   * public field is a view inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityNetSysConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetSysConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the flag is true, so the inflater returns the layout
    // root rather than the parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_net_sys_config, parent, false);
    // Attachment is done by hand after inflation, so a true flag requires a non-null parent or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNetSysConfigBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress, so after a break it still identifies the
    // view that was not found.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest one in this order is reported.
      id = R.id.arrowRightConfigName;
      // The generic result is cast to the declared type on assignment, so a view with the right ID
      // but a different class throws ClassCastException here instead of taking the missing-view
      // path.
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

      id = R.id.distribute;
      Button distribute = ViewBindings.findChildViewById(rootView, id);
      if (distribute == null) {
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

      // Looked up as a plain View, so a view of any class carrying this ID passes the check.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and that is
      // tested only after every child lookup has succeeded.
      return new ActivityNetSysConfigBinding((ConstraintLayout) rootView, arrowRightConfigName,
          arrowRightSyncCycle, back, configNameText, distribute, lanConfigContainer,
          lanConfigSetting, lanConfigText, oltBasicPreConfigNameContainer,
          oltBasicPreConfigNameSetting, oltBasicPreConfigSyncCycleContainer,
          oltBasicPreConfigSyncCycleSetting, oltConfigName, oltTitleIcon, syncCycle, syncCycleText,
          telConfigContainer, telConfigSetting, telConfigText, title, topBar, wifiConfigContainer,
          wifiConfigSetting, wifiConfigText);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, such as
    // lanberix.pims.com:id/distribute; this local and the block label share a name but live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning a partly filled binding keeps the promise that no public
    // field is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
