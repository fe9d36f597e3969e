/*
 * Binds the views of the activity_add_terminal_devices layout to final fields and exposes the root
 * through getRoot. inflate builds the tree from the layout, optionally adds it to a parent, and
 * hands the root to bind. bind resolves 19 child views in declaration order and throws at the
 * first one missing, so any binding it returns has every field set. Six of the fields, bottomBg
 * and the five div views, are held as plain View, so only View methods are available on them
 * without a cast.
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

import lanberix.pims.com.R;

/**
 * Holds only references fixed at construction, with no listeners or text set. Filling in or
 * reading the labels and values is up to whoever holds the binding.
 */
public final class ActivityAddTerminalDevicesBinding implements ViewBinding {
  /**
   * Private, and typed as ConstraintLayout because bind casts the root it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView deviceTypeText;

  @NonNull
  public final View divLineDeviceType;

  @NonNull
  public final View divLineMacAddressText;

  @NonNull
  public final View divLineName;

  @NonNull
  public final View divPrjBelong;

  @NonNull
  public final View divServerBelong;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView macAddressText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView prjBelong;

  @NonNull
  public final TextView prjBelongText;

  @NonNull
  public final TextView roomBelong;

  @NonNull
  public final TextView roomBelongText;

  @NonNull
  public final TextView serverBelong;

  @NonNull
  public final TextView serverBelongText;

  /**
   * Private, so instances come only from bind, which calls it only once all 19 lookups have
   * returned non-null views.
   */
  private ActivityAddTerminalDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull View bottomBg, @NonNull TextView deviceType,
      @NonNull TextView deviceTypeText, @NonNull View divLineDeviceType,
      @NonNull View divLineMacAddressText, @NonNull View divLineName, @NonNull View divPrjBelong,
      @NonNull View divServerBelong, @NonNull TextView macAddress,
      @NonNull TextView macAddressText, @NonNull TextView name, @NonNull TextView nameText,
      @NonNull TextView prjBelong, @NonNull TextView prjBelongText, @NonNull TextView roomBelong,
      @NonNull TextView roomBelongText, @NonNull TextView serverBelong,
      @NonNull TextView serverBelongText) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBg = bottomBg;
    this.deviceType = deviceType;
    this.deviceTypeText = deviceTypeText;
    this.divLineDeviceType = divLineDeviceType;
    this.divLineMacAddressText = divLineMacAddressText;
    this.divLineName = divLineName;
    this.divPrjBelong = divPrjBelong;
    this.divServerBelong = divServerBelong;
    this.macAddress = macAddress;
    this.macAddressText = macAddressText;
    this.name = name;
    this.nameText = nameText;
    this.prjBelong = prjBelong;
    this.prjBelongText = prjBelongText;
    this.roomBelong = roomBelong;
    this.roomBelongText = roomBelongText;
    this.serverBelong = serverBelong;
    this.serverBelongText = serverBelongText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTerminalDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTerminalDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root even when a parent
    // is supplied. If it were true, inflate would return the parent, and bind would then search
    // and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_add_terminal_devices, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id under rootView in a fixed order, and each missing view is caught
   * before construction.
   */
  @NonNull
  public static ActivityAddTerminalDevicesBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found
    int id;
    // Breaking out of this block skips the return and leaves id holding the R.id of the first
    // missing view. For example, if macAddress and serverBelong are both absent, macAddress is
    // tenth in the order, so the lookups stop there and serverBelong is never checked.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.deviceTypeText;
      TextView deviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeText == null) {
        break missingId;
      }

      id = R.id.divLineDeviceType;
      View divLineDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (divLineDeviceType == null) {
        break missingId;
      }

      id = R.id.divLineMacAddressText;
      View divLineMacAddressText = ViewBindings.findChildViewById(rootView, id);
      if (divLineMacAddressText == null) {
        break missingId;
      }

      id = R.id.divLineName;
      View divLineName = ViewBindings.findChildViewById(rootView, id);
      if (divLineName == null) {
        break missingId;
      }

      id = R.id.divPrjBelong;
      View divPrjBelong = ViewBindings.findChildViewById(rootView, id);
      if (divPrjBelong == null) {
        break missingId;
      }

      id = R.id.divServerBelong;
      View divServerBelong = ViewBindings.findChildViewById(rootView, id);
      if (divServerBelong == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.prjBelong;
      TextView prjBelong = ViewBindings.findChildViewById(rootView, id);
      if (prjBelong == null) {
        break missingId;
      }

      id = R.id.prjBelongText;
      TextView prjBelongText = ViewBindings.findChildViewById(rootView, id);
      if (prjBelongText == null) {
        break missingId;
      }

      id = R.id.roomBelong;
      TextView roomBelong = ViewBindings.findChildViewById(rootView, id);
      if (roomBelong == null) {
        break missingId;
      }

      id = R.id.roomBelongText;
      TextView roomBelongText = ViewBindings.findChildViewById(rootView, id);
      if (roomBelongText == null) {
        break missingId;
      }

      id = R.id.serverBelong;
      TextView serverBelong = ViewBindings.findChildViewById(rootView, id);
      if (serverBelong == null) {
        break missingId;
      }

      id = R.id.serverBelongText;
      TextView serverBelongText = ViewBindings.findChildViewById(rootView, id);
      if (serverBelongText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is some other view
      // type, even though every child lookup succeeded.
      return new ActivityAddTerminalDevicesBinding((ConstraintLayout) rootView, back, bottomBg,
          deviceType, deviceTypeText, divLineDeviceType, divLineMacAddressText, divLineName,
          divPrjBelong, divServerBelong, macAddress, macAddressText, name, nameText, prjBelong,
          prjBelongText, roomBelong, roomBelongText, serverBelong, serverBelongText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
