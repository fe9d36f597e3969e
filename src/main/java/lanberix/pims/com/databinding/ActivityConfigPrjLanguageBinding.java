/*
 * Binds the activity_config_prj_language layout to typed fields, one per required view: a back
 * button, a title, a top bar, a save button, and ten language rows. Row 1 has a text, a button
 * text and a container; rows 2 to 10 also have an ImageViewCheckBox. Callers either use inflate,
 * which creates the view tree and passes its root to bind, or call bind directly on a tree they
 * already have. bind looks up all 43 views under the root and hands them to the private
 * constructor. If any view is missing, it throws a NullPointerException naming the resource ID
 * instead of returning a partly filled binding.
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
import lanberix.pims.com.ui.view.ImageViewCheckBox;

/**
 * All public fields are final and set once in the constructor, so a binding is a fixed snapshot of
 * one inflated tree. If the activity inflates the layout again, it needs a new binding.
 */
public final class ActivityConfigPrjLanguageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It comes from a cast in bind, so the layout's
   * root element must be a ConstraintLayout or bind fails with a ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Row 1 has no matching lang1CheckBox field, so code that handles rows 2 to 10 by their checkbox
   * must treat row 1 separately.
   */
  @NonNull
  public final TextView lang1;

  @NonNull
  public final TextView lang10;

  @NonNull
  public final TextView lang10Btn;

  /**
   * Each row's fields share the row number in their names: the text, the Btn text, the CheckBox
   * and the Container. The constructor and bind list them by name, not by row, which is why lang10
   * comes right after lang1.
   */
  @NonNull
  public final ImageViewCheckBox lang10CheckBox;

  @NonNull
  public final ConstraintLayout lang10Container;

  @NonNull
  public final TextView lang1Btn;

  @NonNull
  public final ConstraintLayout lang1Container;

  @NonNull
  public final TextView lang2;

  @NonNull
  public final TextView lang2Btn;

  @NonNull
  public final ImageViewCheckBox lang2CheckBox;

  @NonNull
  public final ConstraintLayout lang2Container;

  @NonNull
  public final TextView lang3;

  @NonNull
  public final TextView lang3Btn;

  @NonNull
  public final ImageViewCheckBox lang3CheckBox;

  @NonNull
  public final ConstraintLayout lang3Container;

  @NonNull
  public final TextView lang4;

  @NonNull
  public final TextView lang4Btn;

  @NonNull
  public final ImageViewCheckBox lang4CheckBox;

  @NonNull
  public final ConstraintLayout lang4Container;

  @NonNull
  public final TextView lang5;

  @NonNull
  public final TextView lang5Btn;

  @NonNull
  public final ImageViewCheckBox lang5CheckBox;

  @NonNull
  public final ConstraintLayout lang5Container;

  @NonNull
  public final TextView lang6;

  @NonNull
  public final TextView lang6Btn;

  @NonNull
  public final ImageViewCheckBox lang6CheckBox;

  @NonNull
  public final ConstraintLayout lang6Container;

  @NonNull
  public final TextView lang7;

  @NonNull
  public final TextView lang7Btn;

  @NonNull
  public final ImageViewCheckBox lang7CheckBox;

  @NonNull
  public final ConstraintLayout lang7Container;

  @NonNull
  public final TextView lang8;

  @NonNull
  public final TextView lang8Btn;

  @NonNull
  public final ImageViewCheckBox lang8CheckBox;

  @NonNull
  public final ConstraintLayout lang8Container;

  @NonNull
  public final TextView lang9;

  @NonNull
  public final TextView lang9Btn;

  @NonNull
  public final ImageViewCheckBox lang9CheckBox;

  @NonNull
  public final ConstraintLayout lang9Container;

  /**
   * The only Button in the binding. The back control is an ImageButton and the per-row Btn views
   * are plain TextViews.
   */
  @NonNull
  public final Button save;

  @NonNull
  public final TextView title;

  /**
   * Looked up like every other child, so it must exist somewhere under the root, though it need
   * not be a direct child.
   */
  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Only bind calls this constructor. Its parameters follow the ID names in string order: lang1,
   * lang10, lang10Btn, lang10CheckBox, lang10Container, lang1Btn. Many neighbouring parameters
   * share the type TextView, so swapping two of them in the call in bind would still compile but
   * would silently wire the wrong view to a field.
   */
  private ActivityConfigPrjLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView lang1, @NonNull TextView lang10,
      @NonNull TextView lang10Btn, @NonNull ImageViewCheckBox lang10CheckBox,
      @NonNull ConstraintLayout lang10Container, @NonNull TextView lang1Btn,
      @NonNull ConstraintLayout lang1Container, @NonNull TextView lang2,
      @NonNull TextView lang2Btn, @NonNull ImageViewCheckBox lang2CheckBox,
      @NonNull ConstraintLayout lang2Container, @NonNull TextView lang3,
      @NonNull TextView lang3Btn, @NonNull ImageViewCheckBox lang3CheckBox,
      @NonNull ConstraintLayout lang3Container, @NonNull TextView lang4,
      @NonNull TextView lang4Btn, @NonNull ImageViewCheckBox lang4CheckBox,
      @NonNull ConstraintLayout lang4Container, @NonNull TextView lang5,
      @NonNull TextView lang5Btn, @NonNull ImageViewCheckBox lang5CheckBox,
      @NonNull ConstraintLayout lang5Container, @NonNull TextView lang6,
      @NonNull TextView lang6Btn, @NonNull ImageViewCheckBox lang6CheckBox,
      @NonNull ConstraintLayout lang6Container, @NonNull TextView lang7,
      @NonNull TextView lang7Btn, @NonNull ImageViewCheckBox lang7CheckBox,
      @NonNull ConstraintLayout lang7Container, @NonNull TextView lang8,
      @NonNull TextView lang8Btn, @NonNull ImageViewCheckBox lang8CheckBox,
      @NonNull ConstraintLayout lang8Container, @NonNull TextView lang9,
      @NonNull TextView lang9Btn, @NonNull ImageViewCheckBox lang9CheckBox,
      @NonNull ConstraintLayout lang9Container, @NonNull Button save, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups in
    // bind that run before this call.
    this.rootView = rootView;
    this.back = back;
    this.lang1 = lang1;
    this.lang10 = lang10;
    this.lang10Btn = lang10Btn;
    this.lang10CheckBox = lang10CheckBox;
    this.lang10Container = lang10Container;
    this.lang1Btn = lang1Btn;
    this.lang1Container = lang1Container;
    this.lang2 = lang2;
    this.lang2Btn = lang2Btn;
    this.lang2CheckBox = lang2CheckBox;
    this.lang2Container = lang2Container;
    this.lang3 = lang3;
    this.lang3Btn = lang3Btn;
    this.lang3CheckBox = lang3CheckBox;
    this.lang3Container = lang3Container;
    this.lang4 = lang4;
    this.lang4Btn = lang4Btn;
    this.lang4CheckBox = lang4CheckBox;
    this.lang4Container = lang4Container;
    this.lang5 = lang5;
    this.lang5Btn = lang5Btn;
    this.lang5CheckBox = lang5CheckBox;
    this.lang5Container = lang5Container;
    this.lang6 = lang6;
    this.lang6Btn = lang6Btn;
    this.lang6CheckBox = lang6CheckBox;
    this.lang6Container = lang6Container;
    this.lang7 = lang7;
    this.lang7Btn = lang7Btn;
    this.lang7CheckBox = lang7CheckBox;
    this.lang7Container = lang7Container;
    this.lang8 = lang8;
    this.lang8Btn = lang8Btn;
    this.lang8CheckBox = lang8CheckBox;
    this.lang8Container = lang8Container;
    this.lang9 = lang9;
    this.lang9Btn = lang9Btn;
    this.lang9CheckBox = lang9CheckBox;
    this.lang9Container = lang9Container;
    this.save = save;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call. An activity would typically pass it to
    // setContentView after inflate.
    return rootView;
  }

  @NonNull
  public static ActivityConfigPrjLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigPrjLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so LayoutInflater returns the
    // layout's own root rather than the parent. Attaching happens separately below, and bind
    // always receives the ConstraintLayout root either way.
    View root = inflater.inflate(R.layout.activity_config_prj_language, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attachment, so a missing view still leaves the root attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also be called on a tree created elsewhere, as long as that tree holds every ID listed
   * below with views of the expected classes.
   */
  @NonNull
  public static ActivityConfigPrjLanguageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID kept for the error message.
    int id;
    // The labelled block is left by return on success and by break on the first failed lookup.
    // Control reaches the error code after the block only through a break, and id then still holds
    // the failing ID.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView and casts the result to the
      // variable's type. A view that exists but has another class therefore raises a
      // ClassCastException here rather than giving null.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lang1;
      TextView lang1 = ViewBindings.findChildViewById(rootView, id);
      if (lang1 == null) {
        break missingId;
      }

      id = R.id.lang10;
      TextView lang10 = ViewBindings.findChildViewById(rootView, id);
      if (lang10 == null) {
        break missingId;
      }

      id = R.id.lang10Btn;
      TextView lang10Btn = ViewBindings.findChildViewById(rootView, id);
      if (lang10Btn == null) {
        break missingId;
      }

      id = R.id.lang10CheckBox;
      ImageViewCheckBox lang10CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lang10CheckBox == null) {
        break missingId;
      }

      id = R.id.lang10Container;
      ConstraintLayout lang10Container = ViewBindings.findChildViewById(rootView, id);
      if (lang10Container == null) {
        break missingId;
      }

      id = R.id.lang1Btn;
      TextView lang1Btn = ViewBindings.findChildViewById(rootView, id);
      if (lang1Btn == null) {
        break missingId;
      }

      id = R.id.lang1Container;
      ConstraintLayout lang1Container = ViewBindings.findChildViewById(rootView, id);
      if (lang1Container == null) {
        break missingId;
      }

      id = R.id.lang2;
      TextView lang2 = ViewBindings.findChildViewById(rootView, id);
      if (lang2 == null) {
        break missingId;
      }

      id = R.id.lang2Btn;
      TextView lang2Btn = ViewBindings.findChildViewById(rootView, id);
      if (lang2Btn == null) {
        break missingId;
      }

      id = R.id.lang2CheckBox;
      ImageViewCheckBox lang2CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lang2CheckBox == null) {
        break missingId;
      }

      id = R.id.lang2Container;
      ConstraintLayout lang2Container = ViewBindings.findChildViewById(rootView, id);
      if (lang2Container == null) {
        break missingId;
      }

      id = R.id.lang3;
      TextView lang3 = ViewBindings.findChildViewById(rootView, id);
      if (lang3 == null) {
        break missingId;
      }

      id = R.id.lang3Btn;
      TextView lang3Btn = ViewBindings.findChildViewById(rootView, id);
      if (lang3Btn == null) {
        break missingId;
      }

      id = R.id.lang3CheckBox;
      ImageViewCheckBox lang3CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lang3CheckBox == null) {
        break missingId;
      }

      id = R.id.lang3Container;
      ConstraintLayout lang3Container = ViewBindings.findChildViewById(rootView, id);
      if (lang3Container == null) {
        break missingId;
      }

      id = R.id.lang4;
      TextView lang4 = ViewBindings.findChildViewById(rootView, id);
      if (lang4 == null) {
        break missingId;
      }

      id = R.id.lang4Btn;
      TextView lang4Btn = ViewBindings.findChildViewById(rootView, id);
      if (lang4Btn == null) {
        break missingId;
      }

      id = R.id.lang4CheckBox;
      ImageViewCheckBox lang4CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lang4CheckBox == null) {
        break missingId;
      }

      id = R.id.lang4Container;
      ConstraintLayout lang4Container = ViewBindings.findChildViewById(rootView, id);
      if (lang4Container == null) {
        break missingId;
      }

      id = R.id.lang5;
      TextView lang5 = ViewBindings.findChildViewById(rootView, id);
      if (lang5 == null) {
        break missingId;
      }

      id = R.id.lang5Btn;
      TextView lang5Btn = ViewBindings.findChildViewById(rootView, id);
      if (lang5Btn == null) {
        break missingId;
      }

      id = R.id.lang5CheckBox;
      ImageViewCheckBox lang5CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lang5CheckBox == null) {
        break missingId;
      }

      id = R.id.lang5Container;
      ConstraintLayout lang5Container = ViewBindings.findChildViewById(rootView, id);
      if (lang5Container == null) {
        break missingId;
      }

      id = R.id.lang6;
      TextView lang6 = ViewBindings.findChildViewById(rootView, id);
      if (lang6 == null) {
        break missingId;
      }

      id = R.id.lang6Btn;
      TextView lang6Btn = ViewBindings.findChildViewById(rootView, id);
      if (lang6Btn == null) {
        break missingId;
      }

      id = R.id.lang6CheckBox;
      ImageViewCheckBox lang6CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lang6CheckBox == null) {
        break missingId;
      }

      id = R.id.lang6Container;
      ConstraintLayout lang6Container = ViewBindings.findChildViewById(rootView, id);
      if (lang6Container == null) {
        break missingId;
      }

      id = R.id.lang7;
      TextView lang7 = ViewBindings.findChildViewById(rootView, id);
      if (lang7 == null) {
        break missingId;
      }

      id = R.id.lang7Btn;
      TextView lang7Btn = ViewBindings.findChildViewById(rootView, id);
      if (lang7Btn == null) {
        break missingId;
      }

      id = R.id.lang7CheckBox;
      ImageViewCheckBox lang7CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lang7CheckBox == null) {
        break missingId;
      }

      id = R.id.lang7Container;
      ConstraintLayout lang7Container = ViewBindings.findChildViewById(rootView, id);
      if (lang7Container == null) {
        break missingId;
      }

      id = R.id.lang8;
      TextView lang8 = ViewBindings.findChildViewById(rootView, id);
      if (lang8 == null) {
        break missingId;
      }

      id = R.id.lang8Btn;
      TextView lang8Btn = ViewBindings.findChildViewById(rootView, id);
      if (lang8Btn == null) {
        break missingId;
      }

      id = R.id.lang8CheckBox;
      ImageViewCheckBox lang8CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lang8CheckBox == null) {
        break missingId;
      }

      id = R.id.lang8Container;
      ConstraintLayout lang8Container = ViewBindings.findChildViewById(rootView, id);
      if (lang8Container == null) {
        break missingId;
      }

      id = R.id.lang9;
      TextView lang9 = ViewBindings.findChildViewById(rootView, id);
      if (lang9 == null) {
        break missingId;
      }

      id = R.id.lang9Btn;
      TextView lang9Btn = ViewBindings.findChildViewById(rootView, id);
      if (lang9Btn == null) {
        break missingId;
      }

      id = R.id.lang9CheckBox;
      ImageViewCheckBox lang9CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lang9CheckBox == null) {
        break missingId;
      }

      id = R.id.lang9Container;
      ConstraintLayout lang9Container = ViewBindings.findChildViewById(rootView, id);
      if (lang9Container == null) {
        break missingId;
      }

      // Lookup order follows the constructor's parameter order. With two views missing, the error
      // names whichever comes first here; for example, if both save and title are absent, the
      // message names save.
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
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all 43 lookups returned non-null. The cast of rootView is the last
      // check, so a root that is not a ConstraintLayout fails only after every child has been
      // found.
      return new ActivityConfigPrjLanguageBinding((ConstraintLayout) rootView, back, lang1, lang10,
          lang10Btn, lang10CheckBox, lang10Container, lang1Btn, lang1Container, lang2, lang2Btn,
          lang2CheckBox, lang2Container, lang3, lang3Btn, lang3CheckBox, lang3Container, lang4,
          lang4Btn, lang4CheckBox, lang4Container, lang5, lang5Btn, lang5CheckBox, lang5Container,
          lang6, lang6Btn, lang6CheckBox, lang6Container, lang7, lang7Btn, lang7CheckBox,
          lang7Container, lang8, lang8Btn, lang8CheckBox, lang8Container, lang9, lang9Btn,
          lang9CheckBox, lang9Container, save, title, topBar);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, so a missing
    // save view yields a message ending in ":id/save".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException rather than a checked exception, so callers of inflate and
    // bind are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
