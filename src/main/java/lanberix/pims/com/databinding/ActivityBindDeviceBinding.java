/*
 * Binds the device-binding screen's layout to a typed holder with twenty view references, all
 * non-null. Both inflate overloads inflate R.layout.activity_bind_device, optionally add the
 * result to a parent, and then pass it to bind. bind looks up nineteen child views by id in a
 * fixed order and, only if every lookup succeeds, casts the root to ConstraintLayout and builds
 * the holder. Instances never change after construction, and getRoot exposes the root so an
 * activity can use it as its content view.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Callers reach the views through these public final fields instead of repeated findViewById
 * calls; the only way to get an instance is through inflate or bind.
 */
public final class ActivityBindDeviceBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView backup;

  @NonNull
  public final ConstraintLayout backupMachineSelectContainer;

  @NonNull
  public final TextView bindDevByRoomTitle;

  @NonNull
  public final TextView host;

  @NonNull
  public final ConstraintLayout hostSelectContainer;

  @NonNull
  public final TextView lot;

  @NonNull
  public final ConstraintLayout netDevSelectContainer;

  @NonNull
  public final TextView netDevTitle;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final ImageButton scanToAddBackupServer;

  @NonNull
  public final ImageButton scanToAddMainServer;

  @NonNull
  public final TextView selectBackUpServer;

  @NonNull
  public final TextView selectMainServer;

  @NonNull
  public final TextView serverDevTitle;

  @NonNull
  public final TextView skipTip;

  @NonNull
  public final ConstraintLayout stepTips;

  @NonNull
  public final TextView title;

  private ActivityBindDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull TextView backup, @NonNull ConstraintLayout backupMachineSelectContainer,
      @NonNull TextView bindDevByRoomTitle, @NonNull TextView host,
      @NonNull ConstraintLayout hostSelectContainer, @NonNull TextView lot,
      @NonNull ConstraintLayout netDevSelectContainer, @NonNull TextView netDevTitle,
      @NonNull Button nextStep, @NonNull RecyclerView roomList,
      @NonNull ImageButton scanToAddBackupServer, @NonNull ImageButton scanToAddMainServer,
      @NonNull TextView selectBackUpServer, @NonNull TextView selectMainServer,
      @NonNull TextView serverDevTitle, @NonNull TextView skipTip,
      @NonNull ConstraintLayout stepTips, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backup = backup;
    this.backupMachineSelectContainer = backupMachineSelectContainer;
    this.bindDevByRoomTitle = bindDevByRoomTitle;
    this.host = host;
    this.hostSelectContainer = hostSelectContainer;
    this.lot = lot;
    this.netDevSelectContainer = netDevSelectContainer;
    this.netDevTitle = netDevTitle;
    this.nextStep = nextStep;
    this.roomList = roomList;
    this.scanToAddBackupServer = scanToAddBackupServer;
    this.scanToAddMainServer = scanToAddMainServer;
    this.selectBackUpServer = selectBackUpServer;
    this.selectMainServer = selectMainServer;
    this.serverDevTitle = serverDevTitle;
    this.skipTip = skipTip;
    this.stepTips = stepTips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflater has no parent from which to build
    // layout params for the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is done by hand below so that bind always receives the root.
    View root = inflater.inflate(R.layout.activity_bind_device, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Control falls through to the code after this block only by a break; the successful path
    // returns from inside it.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. If several views are missing, the one checked first is reported, for example back
      // ahead of title.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backup;
      TextView backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.backupMachineSelectContainer;
      ConstraintLayout backupMachineSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (backupMachineSelectContainer == null) {
        break missingId;
      }

      id = R.id.bindDevByRoomTitle;
      TextView bindDevByRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindDevByRoomTitle == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.hostSelectContainer;
      ConstraintLayout hostSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (hostSelectContainer == null) {
        break missingId;
      }

      id = R.id.lot;
      TextView lot = ViewBindings.findChildViewById(rootView, id);
      if (lot == null) {
        break missingId;
      }

      id = R.id.netDevSelectContainer;
      ConstraintLayout netDevSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (netDevSelectContainer == null) {
        break missingId;
      }

      id = R.id.netDevTitle;
      TextView netDevTitle = ViewBindings.findChildViewById(rootView, id);
      if (netDevTitle == null) {
        break missingId;
      }

      id = R.id.nextStep;
      Button nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.roomList;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.scanToAddBackupServer;
      ImageButton scanToAddBackupServer = ViewBindings.findChildViewById(rootView, id);
      if (scanToAddBackupServer == null) {
        break missingId;
      }

      id = R.id.scanToAddMainServer;
      ImageButton scanToAddMainServer = ViewBindings.findChildViewById(rootView, id);
      if (scanToAddMainServer == null) {
        break missingId;
      }

      id = R.id.selectBackUpServer;
      TextView selectBackUpServer = ViewBindings.findChildViewById(rootView, id);
      if (selectBackUpServer == null) {
        break missingId;
      }

      id = R.id.selectMainServer;
      TextView selectMainServer = ViewBindings.findChildViewById(rootView, id);
      if (selectMainServer == null) {
        break missingId;
      }

      id = R.id.serverDevTitle;
      TextView serverDevTitle = ViewBindings.findChildViewById(rootView, id);
      if (serverDevTitle == null) {
        break missingId;
      }

      id = R.id.skipTip;
      TextView skipTip = ViewBindings.findChildViewById(rootView, id);
      if (skipTip == null) {
        break missingId;
      }

      id = R.id.stepTips;
      ConstraintLayout stepTips = ViewBindings.findChildViewById(rootView, id);
      if (stepTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise; this line runs only after all nineteen lookups have found a view.
      return new ActivityBindDeviceBinding((ConstraintLayout) rootView, back, backup,
          backupMachineSelectContainer, bindDevByRoomTitle, host, hostSelectContainer, lot,
          netDevSelectContainer, netDevTitle, nextStep, roomList, scanToAddBackupServer,
          scanToAddMainServer, selectBackUpServer, selectMainServer, serverDevTitle, skipTip,
          stepTips, title);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a half-filled binding and never has to check fields
    // for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
