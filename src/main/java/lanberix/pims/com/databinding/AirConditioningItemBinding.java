/*
 * Holds direct references to every required view in the air_conditioning_item layout, found once
 * so later code can read or update them without searching the tree again. inflate builds the view
 * tree from the layout and, if asked, adds it to a parent. bind then looks up twenty-two views by
 * id in a fixed order and passes them all to the private constructor. Lookup stops at the first id
 * not found and throws an exception naming that id, so a holder only exists with every field
 * non-null.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;
import lanberix.pims.com.ui.view.ImageViewSwitch;

public final class AirConditioningItemBinding implements ViewBinding {
  /**
   * Layout root that the other views were found under; getRoot returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final ConstraintLayout adjustTemperature;

  @NonNull
  public final TextView airConditionTemperature;

  @NonNull
  public final TextView airConditionTemperatureText;

  @NonNull
  public final TextView airSupply;

  @NonNull
  public final TextView auto;

  @NonNull
  public final TextView heating;

  @NonNull
  public final TextView highWindSpeeds;

  @NonNull
  public final ImageView iconAir;

  @NonNull
  public final TextView isOnLine;

  @NonNull
  public final TextView lowWindSpeeds;

  @NonNull
  public final Button minus;

  @NonNull
  public final ConstraintLayout mode;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView moderateWindSpeeds;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView refrigeration;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageViewSwitch stateSwitch;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView windSpeedText;

  /**
   * Private, so the only instances come from bind after every view has been found; it only stores
   * the references.
   */
  private AirConditioningItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button add,
      @NonNull ConstraintLayout adjustTemperature,
      @NonNull TextView airConditionTemperature, @NonNull TextView airConditionTemperatureText,
      @NonNull TextView airSupply, @NonNull TextView auto, @NonNull TextView heating,
      @NonNull TextView highWindSpeeds, @NonNull ImageView iconAir, @NonNull TextView isOnLine,
      @NonNull TextView lowWindSpeeds, @NonNull Button minus, @NonNull ConstraintLayout mode,
      @NonNull TextView modeText, @NonNull TextView moderateWindSpeeds, @NonNull TextView name,
      @NonNull ProgressBar progressBar, @NonNull TextView refrigeration, @NonNull TextView state,
      @NonNull ImageViewSwitch stateSwitch, @NonNull ConstraintLayout top,
      @NonNull TextView windSpeedText) {
    this.rootView = rootView;
    this.add = add;
    this.adjustTemperature = adjustTemperature;
    this.airConditionTemperature = airConditionTemperature;
    this.airConditionTemperatureText = airConditionTemperatureText;
    this.airSupply = airSupply;
    this.auto = auto;
    this.heating = heating;
    this.highWindSpeeds = highWindSpeeds;
    this.iconAir = iconAir;
    this.isOnLine = isOnLine;
    this.lowWindSpeeds = lowWindSpeeds;
    this.minus = minus;
    this.mode = mode;
    this.modeText = modeText;
    this.moderateWindSpeeds = moderateWindSpeeds;
    this.name = name;
    this.progressBar = progressBar;
    this.refrigeration = refrigeration;
    this.state = state;
    this.stateSwitch = stateSwitch;
    this.top = top;
    this.windSpeedText = windSpeedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirConditioningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirConditioningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the item's own root, not parent. Attaching
    // happens on the next line instead, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.air_conditioning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirConditioningItemBinding bind(@NonNull View rootView) {
    // id is written before each lookup and is only read after a break, so at that point it holds
    // the first id that was not found.
    int id;
    // A break leaves this labelled block, skips the constructor call and falls through to the
    // exception below; finishing every lookup returns from inside it.
    missingId: {
      id = R.id.add;
      // findChildViewById is generic, so the found view is cast to the declared type here. A view
      // of another class under this id throws ClassCastException rather than returning null.
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.adjustTemperature;
      ConstraintLayout adjustTemperature = ViewBindings.findChildViewById(rootView, id);
      if (adjustTemperature == null) {
        break missingId;
      }

      id = R.id.airConditionTemperature;
      TextView airConditionTemperature = ViewBindings.findChildViewById(rootView, id);
      if (airConditionTemperature == null) {
        break missingId;
      }

      id = R.id.airConditionTemperatureText;
      TextView airConditionTemperatureText = ViewBindings.findChildViewById(rootView, id);
      if (airConditionTemperatureText == null) {
        break missingId;
      }

      id = R.id.airSupply;
      TextView airSupply = ViewBindings.findChildViewById(rootView, id);
      if (airSupply == null) {
        break missingId;
      }

      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.heating;
      TextView heating = ViewBindings.findChildViewById(rootView, id);
      if (heating == null) {
        break missingId;
      }

      id = R.id.highWindSpeeds;
      TextView highWindSpeeds = ViewBindings.findChildViewById(rootView, id);
      if (highWindSpeeds == null) {
        break missingId;
      }

      // The resource id is icon_air while the field is iconAir, so searching the layout for the
      // field name will not find this view.
      id = R.id.icon_air;
      ImageView iconAir = ViewBindings.findChildViewById(rootView, id);
      if (iconAir == null) {
        break missingId;
      }

      id = R.id.isOnLine;
      TextView isOnLine = ViewBindings.findChildViewById(rootView, id);
      if (isOnLine == null) {
        break missingId;
      }

      id = R.id.lowWindSpeeds;
      TextView lowWindSpeeds = ViewBindings.findChildViewById(rootView, id);
      if (lowWindSpeeds == null) {
        break missingId;
      }

      id = R.id.minus;
      Button minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.mode;
      ConstraintLayout mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.modeText;
      TextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.moderateWindSpeeds;
      TextView moderateWindSpeeds = ViewBindings.findChildViewById(rootView, id);
      if (moderateWindSpeeds == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Lookup order only matters for the message: if both progressBar and state are missing,
      // progressBar is reported because its check runs first.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refrigeration;
      TextView refrigeration = ViewBindings.findChildViewById(rootView, id);
      if (refrigeration == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateSwitch;
      // stateSwitch is typed as the app's ImageViewSwitch, so the view with this id must be that
      // class or a subclass.
      ImageViewSwitch stateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitch == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.windSpeedText;
      TextView windSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedText == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast assumes the layout's root
      // element is a ConstraintLayout; any other root class throws ClassCastException.
      return new AirConditioningItemBinding((ConstraintLayout) rootView, add, adjustTemperature,
          airConditionTemperature, airConditionTemperatureText, airSupply, auto, heating,
          highWindSpeeds, iconAir, isOnLine, lowWindSpeeds, minus, mode, modeText,
          moderateWindSpeeds, name, progressBar, refrigeration, state, stateSwitch, top,
          windSpeedText);
    }
    // getResourceName gives the full package:type/entry form, so a missing windSpeedText yields a
    // message ending in id/windSpeedText.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the id name, so the failure
    // points at the layout rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
