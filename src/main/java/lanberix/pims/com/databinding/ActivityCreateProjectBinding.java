/*
 * Binds the create-project screen's layout to typed view references so callers can reach each
 * widget without looking it up by id. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up every
 * required child by its resource id and builds the binding only when all of them are present. The
 * finished binding keeps the same view objects for its whole life, and getRoot hands back the
 * layout's top ConstraintLayout for use as the screen content.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ActivityCreateProjectBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root it receives to that
   * type; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * The four divider lines are held as plain View, since the binding needs no behaviour beyond the
   * base view type from them.
   */
  @NonNull
  public final View divLineIndustry;

  @NonNull
  public final View divLinePrjAddr;

  @NonNull
  public final View divLinePrjGroup;

  @NonNull
  public final View divLinePrjName;

  @NonNull
  public final TextView industry;

  @NonNull
  public final TextView industryText;

  @NonNull
  public final TextView prjAddr;

  @NonNull
  public final TextView prjAddrText;

  @NonNull
  public final TextView prjGroup;

  @NonNull
  public final TextView prjGroupText;

  @NonNull
  public final TextView prjInstallPicText;

  /**
   * The only editable field in the binding; every other text element here is a read-only TextView.
   */
  @NonNull
  public final EditText prjName;

  @NonNull
  public final TextView prjNameText;

  @NonNull
  public final TextView prjStatus;

  @NonNull
  public final TextView prjStatusText;

  @NonNull
  public final Button save;

  @NonNull
  public final ImageButton selectPic;

  @NonNull
  public final LinearLayout step1;

  /**
   * A nested ConstraintLayout inside the root, held separately so callers can show, hide or change
   * that group as one unit.
   */
  @NonNull
  public final ConstraintLayout stepTips;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which has already found each argument; the
   * constructor therefore stores them without null checks.
   */
  private ActivityCreateProjectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull View divLineIndustry, @NonNull View divLinePrjAddr, @NonNull View divLinePrjGroup,
      @NonNull View divLinePrjName, @NonNull TextView industry, @NonNull TextView industryText,
      @NonNull TextView prjAddr, @NonNull TextView prjAddrText, @NonNull TextView prjGroup,
      @NonNull TextView prjGroupText, @NonNull TextView prjInstallPicText, @NonNull EditText prjName,
      @NonNull TextView prjNameText, @NonNull TextView prjStatus, @NonNull TextView prjStatusText,
      @NonNull Button save, @NonNull ImageButton selectPic, @NonNull LinearLayout step1,
      @NonNull ConstraintLayout stepTips, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.divLineIndustry = divLineIndustry;
    this.divLinePrjAddr = divLinePrjAddr;
    this.divLinePrjGroup = divLinePrjGroup;
    this.divLinePrjName = divLinePrjName;
    this.industry = industry;
    this.industryText = industryText;
    this.prjAddr = prjAddr;
    this.prjAddrText = prjAddrText;
    this.prjGroup = prjGroup;
    this.prjGroupText = prjGroupText;
    this.prjInstallPicText = prjInstallPicText;
    this.prjName = prjName;
    this.prjNameText = prjNameText;
    this.prjStatus = prjStatus;
    this.prjStatusText = prjStatusText;
    this.save = save;
    this.selectPic = selectPic;
    this.step1 = step1;
    this.stepTips = stepTips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root stands on its own until the
   * caller places it, for example as an activity's content.
   */
  @NonNull
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return the parent instead of
    // the inflated layout, and bind needs the layout's own root. The parent, when given, still
    // supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_create_project, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand after inflation, so the result matches what inflating with
      // attachToRoot set to true would give, while root still points at the layout itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateProjectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id for the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while success
    // leaves it through the return, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in constructor argument order and stop at the first miss, so the error names
      // only that view; if both save and title were absent, the reported id would be the one for
      // save.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divLineIndustry;
      View divLineIndustry = ViewBindings.findChildViewById(rootView, id);
      if (divLineIndustry == null) {
        break missingId;
      }

      id = R.id.divLinePrjAddr;
      View divLinePrjAddr = ViewBindings.findChildViewById(rootView, id);
      if (divLinePrjAddr == null) {
        break missingId;
      }

      id = R.id.divLinePrjGroup;
      View divLinePrjGroup = ViewBindings.findChildViewById(rootView, id);
      if (divLinePrjGroup == null) {
        break missingId;
      }

      id = R.id.divLinePrjName;
      View divLinePrjName = ViewBindings.findChildViewById(rootView, id);
      if (divLinePrjName == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.industryText;
      TextView industryText = ViewBindings.findChildViewById(rootView, id);
      if (industryText == null) {
        break missingId;
      }

      id = R.id.prjAddr;
      TextView prjAddr = ViewBindings.findChildViewById(rootView, id);
      if (prjAddr == null) {
        break missingId;
      }

      id = R.id.prjAddrText;
      TextView prjAddrText = ViewBindings.findChildViewById(rootView, id);
      if (prjAddrText == null) {
        break missingId;
      }

      id = R.id.prjGroup;
      TextView prjGroup = ViewBindings.findChildViewById(rootView, id);
      if (prjGroup == null) {
        break missingId;
      }

      id = R.id.prjGroupText;
      TextView prjGroupText = ViewBindings.findChildViewById(rootView, id);
      if (prjGroupText == null) {
        break missingId;
      }

      id = R.id.prjInstallPicText;
      TextView prjInstallPicText = ViewBindings.findChildViewById(rootView, id);
      if (prjInstallPicText == null) {
        break missingId;
      }

      id = R.id.prjName;
      EditText prjName = ViewBindings.findChildViewById(rootView, id);
      if (prjName == null) {
        break missingId;
      }

      id = R.id.prjNameText;
      TextView prjNameText = ViewBindings.findChildViewById(rootView, id);
      if (prjNameText == null) {
        break missingId;
      }

      id = R.id.prjStatus;
      TextView prjStatus = ViewBindings.findChildViewById(rootView, id);
      if (prjStatus == null) {
        break missingId;
      }

      id = R.id.prjStatusText;
      TextView prjStatusText = ViewBindings.findChildViewById(rootView, id);
      if (prjStatusText == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selectPic;
      ImageButton selectPic = ViewBindings.findChildViewById(rootView, id);
      if (selectPic == null) {
        break missingId;
      }

      id = R.id.step1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // so bind fits only a tree whose root is that type.
      return new ActivityCreateProjectBinding((ConstraintLayout) rootView, back, divLineIndustry,
          divLinePrjAddr, divLinePrjGroup, divLinePrjName, industry, industryText, prjAddr,
          prjAddrText, prjGroup, prjGroupText, prjInstallPicText, prjName, prjNameText, prjStatus,
          prjStatusText, save, selectPic, step1, stepTips, title);
    }
    // The name has the form package:type/entry, for example lanberix.pims.com:id/save when the save
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as an unchecked NullPointerException, so callers of bind and inflate
    // need no throws clause or try block for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
