/*
 * Holds typed references to the views of the LAN configuration layout, so callers reach them as
 * fields instead of looking them up by id. Both inflate overloads end in bind, which finds each
 * child by id and hands them all to the private constructor. bind can also be called on a view
 * tree inflated elsewhere. The views form four numbered LAN sections, each with a container, an
 * ImageViewSwitch, a title and a state label; four numbered VLAN edit-and-label pairs; and the top
 * bar with back, title and save controls. The binding keeps no state beyond these final
 * references.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;
import lanberix.pims.com.ui.view.ImageViewSwitch;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once,
 * so a binding stays tied to the one view tree it was built from.
 */
public final class ActivitySaveLanConfigBinding implements ViewBinding {
  /**
   * This is the view passed to bind, held as a ConstraintLayout because bind casts it to that
   * type. It is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and never null after construction, because bind refuses to
   * build a binding when any lookup fails.
   */
  @NonNull
  public final EditText Vlan1Edit;

  @NonNull
  public final TextView Vlan1Text;

  @NonNull
  public final EditText Vlan2Edit;

  @NonNull
  public final TextView Vlan2Text;

  @NonNull
  public final EditText Vlan3Edit;

  @NonNull
  public final TextView Vlan3Text;

  @NonNull
  public final EditText Vlan4Edit;

  @NonNull
  public final TextView Vlan4Text;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ConstraintLayout lan1ConfigContainer;

  @NonNull
  public final ImageViewSwitch lan1StateSwitch;

  @NonNull
  public final TextView lan1Title;

  @NonNull
  public final TextView lan1stateText;

  @NonNull
  public final ConstraintLayout lan2ConfigContainer;

  @NonNull
  public final ImageViewSwitch lan2StateSwitch;

  @NonNull
  public final TextView lan2Title;

  @NonNull
  public final TextView lan2stateText;

  @NonNull
  public final ConstraintLayout lan3ConfigContainer;

  @NonNull
  public final ImageViewSwitch lan3StateSwitch;

  @NonNull
  public final TextView lan3Title;

  @NonNull
  public final TextView lan3stateText;

  @NonNull
  public final ConstraintLayout lan4ConfigContainer;

  @NonNull
  public final ImageViewSwitch lan4StateSwitch;

  @NonNull
  public final TextView lan4Title;

  @NonNull
  public final TextView lan4stateText;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Receives the views already resolved by bind and does no checks of its own, so the non-null
   * guarantee on the fields rests entirely on bind.
   */
  private ActivitySaveLanConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText Vlan1Edit, @NonNull TextView Vlan1Text, @NonNull EditText Vlan2Edit,
      @NonNull TextView Vlan2Text, @NonNull EditText Vlan3Edit, @NonNull TextView Vlan3Text,
      @NonNull EditText Vlan4Edit, @NonNull TextView Vlan4Text, @NonNull ImageButton back,
      @NonNull ConstraintLayout lan1ConfigContainer, @NonNull ImageViewSwitch lan1StateSwitch,
      @NonNull TextView lan1Title, @NonNull TextView lan1stateText,
      @NonNull ConstraintLayout lan2ConfigContainer, @NonNull ImageViewSwitch lan2StateSwitch,
      @NonNull TextView lan2Title, @NonNull TextView lan2stateText,
      @NonNull ConstraintLayout lan3ConfigContainer, @NonNull ImageViewSwitch lan3StateSwitch,
      @NonNull TextView lan3Title, @NonNull TextView lan3stateText,
      @NonNull ConstraintLayout lan4ConfigContainer, @NonNull ImageViewSwitch lan4StateSwitch,
      @NonNull TextView lan4Title, @NonNull TextView lan4stateText, @NonNull Button save,
      @NonNull TextView title, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.Vlan1Edit = Vlan1Edit;
    this.Vlan1Text = Vlan1Text;
    this.Vlan2Edit = Vlan2Edit;
    this.Vlan2Text = Vlan2Text;
    this.Vlan3Edit = Vlan3Edit;
    this.Vlan3Text = Vlan3Text;
    this.Vlan4Edit = Vlan4Edit;
    this.Vlan4Text = Vlan4Text;
    this.back = back;
    this.lan1ConfigContainer = lan1ConfigContainer;
    this.lan1StateSwitch = lan1StateSwitch;
    this.lan1Title = lan1Title;
    this.lan1stateText = lan1stateText;
    this.lan2ConfigContainer = lan2ConfigContainer;
    this.lan2StateSwitch = lan2StateSwitch;
    this.lan2Title = lan2Title;
    this.lan2stateText = lan2stateText;
    this.lan3ConfigContainer = lan3ConfigContainer;
    this.lan3StateSwitch = lan3StateSwitch;
    this.lan3Title = lan3Title;
    this.lan3stateText = lan3stateText;
    this.lan4ConfigContainer = lan4ConfigContainer;
    this.lan4StateSwitch = lan4StateSwitch;
    this.lan4Title = lan4Title;
    this.lan4stateText = lan4stateText;
    this.save = save;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Returns the same object bind received, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is built without a parent's layout
   * params and left detached, for a caller that attaches it itself.
   */
  @NonNull
  public static ActivitySaveLanConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root take layout params from it. The false flag stops
   * the inflater from attaching, so the root is attached only through the explicit addView below.
   */
  @NonNull
  public static ActivitySaveLanConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save_lan_config, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException; when it
    // is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, bind still throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up 28 required children in a fixed order and returns a binding only when all are found.
   * The first lookup that returns null ends the search, and bind then throws, naming that view's
   * resource. The root must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySaveLanConfigBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // A break skips the return and lands on the error path below; the block can only be left by a
    // break or by the return at its end.
    missingId: {
      // Each step sets id before its lookup, so the value read on the error path matches the view
      // that was not found. Example: if lan2Title is absent, the 16th lookup returns null, id
      // holds R.id.lan2Title, and the message names that resource.
      id = R.id.Vlan1Edit;
      // findChildViewById searches the subtrees of rootView's children. The typed local relies on
      // a generic cast, so a view with this id but a different class fails with
      // ClassCastException.
      EditText Vlan1Edit = ViewBindings.findChildViewById(rootView, id);
      if (Vlan1Edit == null) {
        break missingId;
      }

      id = R.id.Vlan1Text;
      TextView Vlan1Text = ViewBindings.findChildViewById(rootView, id);
      if (Vlan1Text == null) {
        break missingId;
      }

      id = R.id.Vlan2Edit;
      EditText Vlan2Edit = ViewBindings.findChildViewById(rootView, id);
      if (Vlan2Edit == null) {
        break missingId;
      }

      id = R.id.Vlan2Text;
      TextView Vlan2Text = ViewBindings.findChildViewById(rootView, id);
      if (Vlan2Text == null) {
        break missingId;
      }

      id = R.id.Vlan3Edit;
      EditText Vlan3Edit = ViewBindings.findChildViewById(rootView, id);
      if (Vlan3Edit == null) {
        break missingId;
      }

      id = R.id.Vlan3Text;
      TextView Vlan3Text = ViewBindings.findChildViewById(rootView, id);
      if (Vlan3Text == null) {
        break missingId;
      }

      id = R.id.Vlan4Edit;
      EditText Vlan4Edit = ViewBindings.findChildViewById(rootView, id);
      if (Vlan4Edit == null) {
        break missingId;
      }

      id = R.id.Vlan4Text;
      TextView Vlan4Text = ViewBindings.findChildViewById(rootView, id);
      if (Vlan4Text == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lan1ConfigContainer;
      ConstraintLayout lan1ConfigContainer = ViewBindings.findChildViewById(rootView, id);
      if (lan1ConfigContainer == null) {
        break missingId;
      }

      id = R.id.lan1StateSwitch;
      ImageViewSwitch lan1StateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lan1StateSwitch == null) {
        break missingId;
      }

      id = R.id.lan1Title;
      TextView lan1Title = ViewBindings.findChildViewById(rootView, id);
      if (lan1Title == null) {
        break missingId;
      }

      id = R.id.lan1stateText;
      TextView lan1stateText = ViewBindings.findChildViewById(rootView, id);
      if (lan1stateText == null) {
        break missingId;
      }

      id = R.id.lan2ConfigContainer;
      ConstraintLayout lan2ConfigContainer = ViewBindings.findChildViewById(rootView, id);
      if (lan2ConfigContainer == null) {
        break missingId;
      }

      id = R.id.lan2StateSwitch;
      ImageViewSwitch lan2StateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lan2StateSwitch == null) {
        break missingId;
      }

      id = R.id.lan2Title;
      TextView lan2Title = ViewBindings.findChildViewById(rootView, id);
      if (lan2Title == null) {
        break missingId;
      }

      id = R.id.lan2stateText;
      TextView lan2stateText = ViewBindings.findChildViewById(rootView, id);
      if (lan2stateText == null) {
        break missingId;
      }

      id = R.id.lan3ConfigContainer;
      ConstraintLayout lan3ConfigContainer = ViewBindings.findChildViewById(rootView, id);
      if (lan3ConfigContainer == null) {
        break missingId;
      }

      id = R.id.lan3StateSwitch;
      ImageViewSwitch lan3StateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lan3StateSwitch == null) {
        break missingId;
      }

      id = R.id.lan3Title;
      TextView lan3Title = ViewBindings.findChildViewById(rootView, id);
      if (lan3Title == null) {
        break missingId;
      }

      id = R.id.lan3stateText;
      TextView lan3stateText = ViewBindings.findChildViewById(rootView, id);
      if (lan3stateText == null) {
        break missingId;
      }

      id = R.id.lan4ConfigContainer;
      ConstraintLayout lan4ConfigContainer = ViewBindings.findChildViewById(rootView, id);
      if (lan4ConfigContainer == null) {
        break missingId;
      }

      id = R.id.lan4StateSwitch;
      ImageViewSwitch lan4StateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lan4StateSwitch == null) {
        break missingId;
      }

      id = R.id.lan4Title;
      TextView lan4Title = ViewBindings.findChildViewById(rootView, id);
      if (lan4Title == null) {
        break missingId;
      }

      id = R.id.lan4stateText;
      TextView lan4stateText = ViewBindings.findChildViewById(rootView, id);
      if (lan4stateText == null) {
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

      id = R.id.topBar;
      // The local is named top_bar while the field is topBar; only its position in the constructor
      // call links the two.
      ConstraintLayout top_bar = ViewBindings.findChildViewById(rootView, id);
      if (top_bar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type
      // (EditText, TextView, ConstraintLayout), so a misordered argument would still compile and
      // bind the wrong view to a field.
      return new ActivitySaveLanConfigBinding((ConstraintLayout) rootView, Vlan1Edit, Vlan1Text,
          Vlan2Edit, Vlan2Text, Vlan3Edit, Vlan3Text, Vlan4Edit, Vlan4Text, back,
          lan1ConfigContainer, lan1StateSwitch, lan1Title, lan1stateText, lan2ConfigContainer,
          lan2StateSwitch, lan2Title, lan2stateText, lan3ConfigContainer, lan3StateSwitch,
          lan3Title, lan3stateText, lan4ConfigContainer, lan4StateSwitch, lan4Title, lan4stateText,
          save, title, top_bar);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    // The failure is raised as NullPointerException, so callers that catch it must catch that
    // class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
