/*
 * Collects the 18 child views of the activity_server_port_info layout into a holder with a public
 * final field for each, keeping the root ConstraintLayout private behind getRoot. inflate builds
 * the tree and hands it to bind, which looks up each child by ID in a fixed order and either calls
 * the private constructor with all of them or throws naming the first ID not found. Apart from the
 * back ImageButton and the topBar ConstraintLayout, every field is a TextView.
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

public final class ActivityServerPortInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * As a TextView field, the view under this ID may be a TextView or any subclass, since only the
   * assignment in bind checks the type.
   */
  @NonNull
  public final TextView accessType;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView backupDns;

  @NonNull
  public final TextView defaultGateway;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView networkPortType;

  @NonNull
  public final TextView preferredDns;

  @NonNull
  public final TextView receiveRateUnit;

  @NonNull
  public final TextView receivedRate;

  @NonNull
  public final TextView receivedRateText;

  @NonNull
  public final TextView sendRate;

  @NonNull
  public final TextView sendRateText;

  @NonNull
  public final TextView sendRateUnit;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView subnetMask;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Parameters follow the lookup order in bind, not the on-screen position; with 19 arguments, a
   * view added to the layout needs its field, parameter, lookup and constructor argument kept in
   * that same order.
   */
  private ActivityServerPortInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessType, @NonNull ImageButton back, @NonNull TextView backupDns,
      @NonNull TextView defaultGateway, @NonNull TextView ipAddress, @NonNull TextView name,
      @NonNull TextView networkPortType, @NonNull TextView preferredDns,
      @NonNull TextView receiveRateUnit, @NonNull TextView receivedRate,
      @NonNull TextView receivedRateText, @NonNull TextView sendRate,
      @NonNull TextView sendRateText, @NonNull TextView sendRateUnit, @NonNull TextView speed,
      @NonNull TextView subnetMask, @NonNull TextView title, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.accessType = accessType;
    this.back = back;
    this.backupDns = backupDns;
    this.defaultGateway = defaultGateway;
    this.ipAddress = ipAddress;
    this.name = name;
    this.networkPortType = networkPortType;
    this.preferredDns = preferredDns;
    this.receiveRateUnit = receiveRateUnit;
    this.receivedRate = receivedRate;
    this.receivedRateText = receivedRateText;
    this.sendRate = sendRate;
    this.sendRateText = sendRateText;
    this.sendRateUnit = sendRateUnit;
    this.speed = speed;
    this.subnetMask = subnetMask;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root as a
    // layout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityServerPortInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerPortInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps inflate returning the
    // inflated root instead of the parent. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_server_port_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerPortInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A view found under this ID but of a class that is not a TextView throws ClassCastException
      // at this assignment rather than taking the missing-view path.
      id = R.id.accessType;
      TextView accessType = ViewBindings.findChildViewById(rootView, id);
      if (accessType == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backupDns;
      TextView backupDns = ViewBindings.findChildViewById(rootView, id);
      if (backupDns == null) {
        break missingId;
      }

      id = R.id.defaultGateway;
      TextView defaultGateway = ViewBindings.findChildViewById(rootView, id);
      if (defaultGateway == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.networkPortType;
      TextView networkPortType = ViewBindings.findChildViewById(rootView, id);
      if (networkPortType == null) {
        break missingId;
      }

      id = R.id.preferredDns;
      TextView preferredDns = ViewBindings.findChildViewById(rootView, id);
      if (preferredDns == null) {
        break missingId;
      }

      // receiveRateUnit is searched before receivedRate, so if both were absent the message would
      // name receiveRateUnit and receivedRate would never be searched.
      id = R.id.receiveRateUnit;
      TextView receiveRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (receiveRateUnit == null) {
        break missingId;
      }

      id = R.id.receivedRate;
      TextView receivedRate = ViewBindings.findChildViewById(rootView, id);
      if (receivedRate == null) {
        break missingId;
      }

      id = R.id.receivedRateText;
      TextView receivedRateText = ViewBindings.findChildViewById(rootView, id);
      if (receivedRateText == null) {
        break missingId;
      }

      id = R.id.sendRate;
      TextView sendRate = ViewBindings.findChildViewById(rootView, id);
      if (sendRate == null) {
        break missingId;
      }

      id = R.id.sendRateText;
      TextView sendRateText = ViewBindings.findChildViewById(rootView, id);
      if (sendRateText == null) {
        break missingId;
      }

      id = R.id.sendRateUnit;
      TextView sendRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (sendRateUnit == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.subnetMask;
      TextView subnetMask = ViewBindings.findChildViewById(rootView, id);
      if (subnetMask == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Once topBar is found, all 18 lookups have succeeded and control falls through to the
      // constructor.
      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityServerPortInfoBinding((ConstraintLayout) rootView, accessType, back,
          backupDns, defaultGateway, ipAddress, name, networkPortType, preferredDns,
          receiveRateUnit, receivedRate, receivedRateText, sendRate, sendRateText, sendRateUnit,
          speed, subnetMask, title, topBar);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
