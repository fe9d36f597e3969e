/*
 * Binds the item_alarm_log layout, a ConstraintLayout of paired title and value text views plus a
 * divider view, to typed fields. inflate creates the tree and passes its root to bind. bind
 * resolves ten children by id in the same order as the fields and constructs the holder only after
 * every one is found. If any lookup fails, binding stops at that view and throws a
 * NullPointerException carrying its resource name, so callers never receive a partly bound item.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ItemAlarmLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmContent;

  @NonNull
  public final TextView alarmContentTitle;

  @NonNull
  public final TextView alarmType;

  @NonNull
  public final TextView alarmTypeTitle;

  @NonNull
  public final TextView devId;

  @NonNull
  public final TextView deviceTypeName;

  /**
   * Typed as a plain View, so a widget of any class carrying the divLine id satisfies the lookup.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final TextView idWithColon;

  @NonNull
  public final TextView receptionTime;

  @NonNull
  public final TextView receptionTimeTitle;

  private ItemAlarmLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmContent, @NonNull TextView alarmContentTitle,
      @NonNull TextView alarmType, @NonNull TextView alarmTypeTitle, @NonNull TextView devId,
      @NonNull TextView deviceTypeName, @NonNull View divLine, @NonNull TextView idWithColon,
      @NonNull TextView receptionTime, @NonNull TextView receptionTimeTitle) {
    this.rootView = rootView;
    this.alarmContent = alarmContent;
    this.alarmContentTitle = alarmContentTitle;
    this.alarmType = alarmType;
    this.alarmTypeTitle = alarmTypeTitle;
    this.devId = devId;
    this.deviceTypeName = deviceTypeName;
    this.divLine = divLine;
    this.idWithColon = idWithColon;
    this.receptionTime = receptionTime;
    this.receptionTimeTitle = receptionTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params come from a parent and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false even with a parent so that the call returns the item root that bind
    // expects. The parent is used only for layout params and is added to by hand afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alarm_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups run in field order, so when several children are missing only the earliest is
    // reported. If both devId and receptionTime are absent, the break happens at devId and
    // receptionTime is never queried.
    missingId: {
      id = R.id.alarmContent;
      TextView alarmContent = ViewBindings.findChildViewById(rootView, id);
      if (alarmContent == null) {
        break missingId;
      }

      id = R.id.alarmContentTitle;
      TextView alarmContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmContentTitle == null) {
        break missingId;
      }

      id = R.id.alarmType;
      TextView alarmType = ViewBindings.findChildViewById(rootView, id);
      if (alarmType == null) {
        break missingId;
      }

      id = R.id.alarmTypeTitle;
      TextView alarmTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTypeTitle == null) {
        break missingId;
      }

      id = R.id.devId;
      TextView devId = ViewBindings.findChildViewById(rootView, id);
      if (devId == null) {
        break missingId;
      }

      id = R.id.deviceTypeName;
      TextView deviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeName == null) {
        break missingId;
      }

      id = R.id.divLine;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.idWithColon;
      TextView idWithColon = ViewBindings.findChildViewById(rootView, id);
      if (idWithColon == null) {
        break missingId;
      }

      id = R.id.receptionTime;
      TextView receptionTime = ViewBindings.findChildViewById(rootView, id);
      if (receptionTime == null) {
        break missingId;
      }

      id = R.id.receptionTimeTitle;
      TextView receptionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (receptionTimeTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the view passed to bind must be a
      // ConstraintLayout, otherwise a ClassCastException is thrown after all ten lookups succeed.
      return new ItemAlarmLogBinding((ConstraintLayout) rootView, alarmContent, alarmContentTitle,
          alarmType, alarmTypeTitle, devId, deviceTypeName, divLine, idWithColon, receptionTime,
          receptionTimeTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
