/*
 * Holds typed references to the views of the activity_olt_dev_detail layout, from the top bar and
 * tab strip through the text fields, two RecyclerViews and operation containers. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or call
 * bind on a tree they inflated themselves. bind resolves all twenty-four child IDs in a fixed
 * order and builds the binding only when every one is present; the first absent ID aborts with a
 * NullPointerException that names it. The fields are final and set once, so a binding always
 * refers to the view tree it was created from.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;

public final class ActivityOltDevDetailBinding implements ViewBinding {
  /**
   * Private root of the layout, reached through getRoot; it is the view that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView colonDevModelText;

  @NonNull
  public final TextView devModel;

  @NonNull
  public final TextView devModelText;

  @NonNull
  public final TextView devSnId;

  @NonNull
  public final ConstraintLayout devStatusContainer;

  /**
   * bind only finds this TabLayout; it adds no tabs and attaches no listener, so any tabs it shows
   * come from the layout or from the caller.
   */
  @NonNull
  public final TabLayout devTab;

  @NonNull
  public final ConstraintLayout deviceInfoContainer;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView devicePic;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView ipAddressText;

  @NonNull
  public final TextView isOnLine;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView macAddressText;

  /**
   * Typed as LinearLayout, so the view with this ID in the layout must be a LinearLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout operateContainer;

  /**
   * bind sets no adapter or layout manager on either RecyclerView, and a RecyclerView shows no
   * items until it has both.
   */
  @NonNull
  public final RecyclerView ponPortStatusList;

  @NonNull
  public final TextView portStatusText;

  @NonNull
  public final ConstraintLayout replaceConfig;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final RecyclerView upLinkPortStatusList;

  @NonNull
  public final ConstraintLayout upgradeDev;

  /**
   * Private so the only path to an instance is bind, which has already checked each argument for
   * null; positional order must match the field list, since several arguments share a type.
   */
  private ActivityOltDevDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView colonDevModelText, @NonNull TextView devModel,
      @NonNull TextView devModelText, @NonNull TextView devSnId,
      @NonNull ConstraintLayout devStatusContainer, @NonNull TabLayout devTab,
      @NonNull ConstraintLayout deviceInfoContainer, @NonNull TextView deviceName,
      @NonNull ImageView devicePic, @NonNull TextView idText, @NonNull TextView ipAddress,
      @NonNull TextView ipAddressText, @NonNull TextView isOnLine, @NonNull TextView macAddress,
      @NonNull TextView macAddressText, @NonNull LinearLayout operateContainer,
      @NonNull RecyclerView ponPortStatusList, @NonNull TextView portStatusText,
      @NonNull ConstraintLayout replaceConfig, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull RecyclerView upLinkPortStatusList,
      @NonNull ConstraintLayout upgradeDev) {
    this.rootView = rootView;
    this.back = back;
    this.colonDevModelText = colonDevModelText;
    this.devModel = devModel;
    this.devModelText = devModelText;
    this.devSnId = devSnId;
    this.devStatusContainer = devStatusContainer;
    this.devTab = devTab;
    this.deviceInfoContainer = deviceInfoContainer;
    this.deviceName = deviceName;
    this.devicePic = devicePic;
    this.idText = idText;
    this.ipAddress = ipAddress;
    this.ipAddressText = ipAddressText;
    this.isOnLine = isOnLine;
    this.macAddress = macAddress;
    this.macAddressText = macAddressText;
    this.operateContainer = operateContainer;
    this.ponPortStatusList = ponPortStatusList;
    this.portStatusText = portStatusText;
    this.replaceConfig = replaceConfig;
    this.title = title;
    this.topBar = topBar;
    this.upLinkPortStatusList = upLinkPortStatusList;
    this.upgradeDev = upgradeDev;
  }

  /**
   * Returns the root handed to bind; displaying or attaching this view shows every view the fields
   * refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root receives no container layout params and is not attached until the
   * caller places it.
   */
  @NonNull
  public static ActivityOltDevDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOltDevDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater returning the layout root instead of the parent, while a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_olt_dev_detail, parent, false);
    if (attachToParent) {
      // Manual attachment: with the flag true the parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding follows attachment, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOltDevDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so that after a break it names the view that could not be
    // found.
    int id;
    // Every failed lookup breaks out of this labelled block; success returns from inside it, so
    // the lines after the block form the error path alone.
    missingId: {
      // Lookups go in this fixed order and stop at the first null, so with several views absent
      // only the earliest in this order appears in the error.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.colonDevModelText;
      TextView colonDevModelText = ViewBindings.findChildViewById(rootView, id);
      if (colonDevModelText == null) {
        break missingId;
      }

      id = R.id.devModel;
      TextView devModel = ViewBindings.findChildViewById(rootView, id);
      if (devModel == null) {
        break missingId;
      }

      id = R.id.devModelText;
      TextView devModelText = ViewBindings.findChildViewById(rootView, id);
      if (devModelText == null) {
        break missingId;
      }

      id = R.id.devSnId;
      TextView devSnId = ViewBindings.findChildViewById(rootView, id);
      if (devSnId == null) {
        break missingId;
      }

      id = R.id.devStatusContainer;
      ConstraintLayout devStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (devStatusContainer == null) {
        break missingId;
      }

      id = R.id.devTab;
      // The found view is cast to TabLayout on assignment, so a view with this ID but another
      // class throws ClassCastException instead of breaking to the missing-view path.
      TabLayout devTab = ViewBindings.findChildViewById(rootView, id);
      if (devTab == null) {
        break missingId;
      }

      id = R.id.deviceInfoContainer;
      ConstraintLayout deviceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoContainer == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.devicePic;
      ImageView devicePic = ViewBindings.findChildViewById(rootView, id);
      if (devicePic == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.ipAddressText;
      TextView ipAddressText = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressText == null) {
        break missingId;
      }

      id = R.id.isOnLine;
      TextView isOnLine = ViewBindings.findChildViewById(rootView, id);
      if (isOnLine == null) {
        break missingId;
      }

      id = R.id.macAddress;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.macAddressText;
      TextView macAddressText = ViewBindings.findChildViewById(rootView, id);
      if (macAddressText == null) {
        break missingId;
      }

      id = R.id.operateContainer;
      LinearLayout operateContainer = ViewBindings.findChildViewById(rootView, id);
      if (operateContainer == null) {
        break missingId;
      }

      id = R.id.ponPortStatusList;
      // This list and upLinkPortStatusList are separate views with their own IDs, and each must be
      // present for bind to succeed.
      RecyclerView ponPortStatusList = ViewBindings.findChildViewById(rootView, id);
      if (ponPortStatusList == null) {
        break missingId;
      }

      id = R.id.portStatusText;
      TextView portStatusText = ViewBindings.findChildViewById(rootView, id);
      if (portStatusText == null) {
        break missingId;
      }

      id = R.id.replaceConfig;
      ConstraintLayout replaceConfig = ViewBindings.findChildViewById(rootView, id);
      if (replaceConfig == null) {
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

      id = R.id.upLinkPortStatusList;
      RecyclerView upLinkPortStatusList = ViewBindings.findChildViewById(rootView, id);
      if (upLinkPortStatusList == null) {
        break missingId;
      }

      id = R.id.upgradeDev;
      ConstraintLayout upgradeDev = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDev == null) {
        break missingId;
      }

      // Reached only when all child lookups succeeded; rootView must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityOltDevDetailBinding((ConstraintLayout) rootView, back, colonDevModelText,
          devModel, devModelText, devSnId, devStatusContainer, devTab, deviceInfoContainer,
          deviceName, devicePic, idText, ipAddress, ipAddressText, isOnLine, macAddress,
          macAddressText, operateContainer, ponPortStatusList, portStatusText, replaceConfig, title,
          topBar, upLinkPortStatusList, upgradeDev);
    }
    // getResourceName yields the full resource name in package:type/entry form, such as
    // lanberix.pims.com:id/devTab; this local and the block label share a name but do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means no public field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
