/*
 * Inflates or wraps the activity_config_project layout and resolves its sixteen required child
 * views by id into final, typed fields, so callers reach each view without repeated lookups. Both
 * inflate overloads end in bind, which is also the entry point when the view tree already exists.
 * bind either returns a fully populated binding or throws, so no instance ever holds a missing
 * view. The constructor is private, which leaves bind as the only way to obtain an instance, and
 * getRoot hands back the top-level view that every field was found under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ActivityConfigProjectBinding implements ViewBinding {
  /**
   * Kept private; callers obtain it through getRoot, which also satisfies the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView controlSysPreConfigText;

  @NonNull
  public final TextView controlSysText;

  @NonNull
  public final ConstraintLayout controlSystem;

  @NonNull
  public final TextView netSysPreConfigText;

  @NonNull
  public final TextView netSysText;

  @NonNull
  public final ConstraintLayout netSystem;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final TextView smartTVPreConfigText;

  @NonNull
  public final TextView smartTVText;

  @NonNull
  public final ConstraintLayout smartTvSetting;

  @NonNull
  public final ConstraintLayout stepTips;

  @NonNull
  public final TextView telPreConfigText;

  @NonNull
  public final ConstraintLayout telSys;

  @NonNull
  public final TextView telSysText;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * fields are final and never reassigned afterwards.
   */
  private ActivityConfigProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView controlSysPreConfigText,
      @NonNull TextView controlSysText, @NonNull ConstraintLayout controlSystem,
      @NonNull TextView netSysPreConfigText, @NonNull TextView netSysText,
      @NonNull ConstraintLayout netSystem, @NonNull Button nextStep,
      @NonNull TextView smartTVPreConfigText, @NonNull TextView smartTVText,
      @NonNull ConstraintLayout smartTvSetting, @NonNull ConstraintLayout stepTips,
      @NonNull TextView telPreConfigText, @NonNull ConstraintLayout telSys,
      @NonNull TextView telSysText, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.controlSysPreConfigText = controlSysPreConfigText;
    this.controlSysText = controlSysText;
    this.controlSystem = controlSystem;
    this.netSysPreConfigText = netSysPreConfigText;
    this.netSysText = netSysText;
    this.netSystem = netSystem;
    this.nextStep = nextStep;
    this.smartTVPreConfigText = smartTVPreConfigText;
    this.smartTVText = smartTVText;
    this.smartTvSetting = smartTvSetting;
    this.stepTips = stepTips;
    this.telPreConfigText = telPreConfigText;
    this.telSys = telSys;
    this.telSysText = telSysText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflated root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityConfigProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters
    // while the returned view stays the layout's own root, which bind needs to cast to
    // ConstraintLayout; attachment then happens by hand below.
    View root = inflater.inflate(R.layout.activity_config_project, parent, false);
    // attachToParent true needs a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all sixteen ids; a root of
   * another type fails at the constructor call's cast with ClassCastException.
   */
  @NonNull
  public static ActivityConfigProjectBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // Lookups run in a fixed order, so when several views are absent the exception names the first
    // one checked, for example back before title.
    missingId: {
      id = R.id.back;
      // findChildViewById returns a generic type, so a view with the right id but an incompatible
      // class, such as a TextView under the back id, fails here with ClassCastException rather
      // than being reported as missing.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.controlSysPreConfigText;
      TextView controlSysPreConfigText = ViewBindings.findChildViewById(rootView, id);
      if (controlSysPreConfigText == null) {
        break missingId;
      }

      id = R.id.controlSysText;
      TextView controlSysText = ViewBindings.findChildViewById(rootView, id);
      if (controlSysText == null) {
        break missingId;
      }

      id = R.id.controlSystem;
      ConstraintLayout controlSystem = ViewBindings.findChildViewById(rootView, id);
      if (controlSystem == null) {
        break missingId;
      }

      id = R.id.netSysPreConfigText;
      TextView netSysPreConfigText = ViewBindings.findChildViewById(rootView, id);
      if (netSysPreConfigText == null) {
        break missingId;
      }

      id = R.id.netSysText;
      TextView netSysText = ViewBindings.findChildViewById(rootView, id);
      if (netSysText == null) {
        break missingId;
      }

      id = R.id.netSystem;
      ConstraintLayout netSystem = ViewBindings.findChildViewById(rootView, id);
      if (netSystem == null) {
        break missingId;
      }

      id = R.id.nextStep;
      Button nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.smartTVPreConfigText;
      TextView smartTVPreConfigText = ViewBindings.findChildViewById(rootView, id);
      if (smartTVPreConfigText == null) {
        break missingId;
      }

      id = R.id.smartTVText;
      TextView smartTVText = ViewBindings.findChildViewById(rootView, id);
      if (smartTVText == null) {
        break missingId;
      }

      id = R.id.smartTvSetting;
      ConstraintLayout smartTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (smartTvSetting == null) {
        break missingId;
      }

      id = R.id.stepTips;
      ConstraintLayout stepTips = ViewBindings.findChildViewById(rootView, id);
      if (stepTips == null) {
        break missingId;
      }

      id = R.id.telPreConfigText;
      TextView telPreConfigText = ViewBindings.findChildViewById(rootView, id);
      if (telPreConfigText == null) {
        break missingId;
      }

      id = R.id.telSys;
      ConstraintLayout telSys = ViewBindings.findChildViewById(rootView, id);
      if (telSys == null) {
        break missingId;
      }

      id = R.id.telSysText;
      TextView telSysText = ViewBindings.findChildViewById(rootView, id);
      if (telSysText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityConfigProjectBinding((ConstraintLayout) rootView, back,
          controlSysPreConfigText, controlSysText, controlSystem, netSysPreConfigText, netSysText,
          netSystem, nextStep, smartTVPreConfigText, smartTVText, smartTvSetting, stepTips,
          telPreConfigText, telSys, telSysText, title);
    }
    // id still holds the identifier of the failed lookup, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
