/*
 * Inflates a layout, or wraps a view tree that is already inflated, and resolves every view it
 * needs into typed final fields, failing as soon as any id is absent. Both inflate overloads lead
 * into bind. bind looks up each id under the root in a fixed order and then passes the found views
 * to the private constructor, so bind is the only way to get an instance. The root must be a
 * ConstraintLayout. The first id that cannot be found ends the lookup with a NullPointerException
 * that names that id's resource name. After construction nothing changes: getRoot and the fields
 * return the views found when bind ran.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

/**
 * Every view field is public, final and non-null and is set once by the private constructor, so
 * callers can read the fields directly once bind has returned. The set of fields fixes which ids
 * the layout must contain.
 */
public final class ActivityCreateProjectByEngineerContractorBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout. It stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name equals the R.id name it is looked up by, here R.id.DataSyncDirection. Renaming
   * an id therefore renames the public field that callers read.
   */
  @NonNull
  public final LinearLayout DataSyncDirection;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout contractorContainer;

  /**
   * The declared type matters. bind assigns the looked-up view to this type, so a view that has
   * this id but is not an EditText fails with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final LinearLayout detailAddressContainer;

  @NonNull
  public final TextView detailAddressTextView;

  @NonNull
  public final ConstraintLayout editListContainer;

  @NonNull
  public final LinearLayout industryContainer;

  @NonNull
  public final LinearLayout latitudeContainer;

  /**
   * The three latitude EditTexts and the three longitude EditTexts are separate fields. Nothing
   * here reads, combines or checks their text; that is left to the code using the binding.
   */
  @NonNull
  public final EditText latitudeDegrees;

  @NonNull
  public final LinearLayout latitudeEditContainer;

  @NonNull
  public final EditText latitudeMinutes;

  @NonNull
  public final EditText latitudeSeconds;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final LinearLayout longitudeContainer;

  @NonNull
  public final EditText longitudeDegrees;

  @NonNull
  public final LinearLayout longitudeEditContainer;

  @NonNull
  public final EditText longitudeMinutes;

  @NonNull
  public final EditText longitudeSeconds;

  @NonNull
  public final TextView longitudeText;

  /**
   * A view with this id must be a Button (or a subclass). A plain TextView with the same id would
   * fail the typed assignment in bind.
   */
  @NonNull
  public final Button nextStepOut;

  @NonNull
  public final TextView prjAddrText;

  @NonNull
  public final LinearLayout prjAddressContainer;

  @NonNull
  public final TextView prjContractorText;

  @NonNull
  public final TextView prjDataSyncDirectionText;

  @NonNull
  public final LinearLayout prjGroupContainer;

  @NonNull
  public final TextView prjGroupText;

  @NonNull
  public final TextView prjIndustryText;

  @NonNull
  public final EditText prjName;

  @NonNull
  public final LinearLayout prjNameEditContainer;

  @NonNull
  public final TextView prjNameText;

  @NonNull
  public final TextView selectAddr;

  @NonNull
  public final TextView selectContractor;

  @NonNull
  public final TextView selectDataSyncDirection;

  @NonNull
  public final TextView selectGroup;

  @NonNull
  public final TextView selectLatitude;

  @NonNull
  public final TextView selectLongitude;

  @NonNull
  public final TextView selectTemplate;

  @NonNull
  public final TextView selectindustry;

  @NonNull
  public final TextView smallAppTip;

  @NonNull
  public final ImageButton smallProgramArrow;

  @NonNull
  public final ConstraintLayout smallProgramBar;

  /**
   * This field is typed as plain View, so any kind of view carrying this id satisfies bind.
   */
  @NonNull
  public final View smallProgramBarBottomLine;

  @NonNull
  public final ScrollView smallProgramScrollView;

  @NonNull
  public final TextView smallProgramText;

  @NonNull
  public final TextView spceceText;

  @NonNull
  public final TextView spceceText2;

  /**
   * The four LinearLayouts named step1 to step4 are independent fields, each with its own id
   * lookup. Removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final LinearLayout step4;

  @NonNull
  public final ConstraintLayout stepTips;

  @NonNull
  public final LinearLayout templateSelectContainer;

  @NonNull
  public final TextView templateTextView;

  /**
   * title is the last id bind looks up, so it is reported missing only when every earlier id was
   * found.
   */
  @NonNull
  public final TextView title;

  /**
   * The constructor is private and is called only from bind, after every lookup has returned
   * non-null. Many parameters share the type TextView or LinearLayout, so if the order of
   * arguments in bind stopped matching this list, it would still compile but would put views in
   * the wrong fields.
   */
  private ActivityCreateProjectByEngineerContractorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout DataSyncDirection, @NonNull ImageButton back,
      @NonNull LinearLayout contractorContainer, @NonNull EditText detailAddress,
      @NonNull LinearLayout detailAddressContainer, @NonNull TextView detailAddressTextView,
      @NonNull ConstraintLayout editListContainer, @NonNull LinearLayout industryContainer,
      @NonNull LinearLayout latitudeContainer, @NonNull EditText latitudeDegrees,
      @NonNull LinearLayout latitudeEditContainer, @NonNull EditText latitudeMinutes,
      @NonNull EditText latitudeSeconds, @NonNull TextView latitudeText,
      @NonNull LinearLayout longitudeContainer, @NonNull EditText longitudeDegrees,
      @NonNull LinearLayout longitudeEditContainer, @NonNull EditText longitudeMinutes,
      @NonNull EditText longitudeSeconds, @NonNull TextView longitudeText,
      @NonNull Button nextStepOut, @NonNull TextView prjAddrText,
      @NonNull LinearLayout prjAddressContainer, @NonNull TextView prjContractorText,
      @NonNull TextView prjDataSyncDirectionText, @NonNull LinearLayout prjGroupContainer,
      @NonNull TextView prjGroupText, @NonNull TextView prjIndustryText, @NonNull EditText prjName,
      @NonNull LinearLayout prjNameEditContainer, @NonNull TextView prjNameText,
      @NonNull TextView selectAddr, @NonNull TextView selectContractor,
      @NonNull TextView selectDataSyncDirection, @NonNull TextView selectGroup,
      @NonNull TextView selectLatitude, @NonNull TextView selectLongitude,
      @NonNull TextView selectTemplate, @NonNull TextView selectindustry,
      @NonNull TextView smallAppTip, @NonNull ImageButton smallProgramArrow,
      @NonNull ConstraintLayout smallProgramBar, @NonNull View smallProgramBarBottomLine,
      @NonNull ScrollView smallProgramScrollView, @NonNull TextView smallProgramText,
      @NonNull TextView spceceText, @NonNull TextView spceceText2, @NonNull LinearLayout step1,
      @NonNull LinearLayout step2, @NonNull LinearLayout step3, @NonNull LinearLayout step4,
      @NonNull ConstraintLayout stepTips, @NonNull LinearLayout templateSelectContainer,
      @NonNull TextView templateTextView, @NonNull TextView title) {
    this.rootView = rootView;
    this.DataSyncDirection = DataSyncDirection;
    this.back = back;
    this.contractorContainer = contractorContainer;
    this.detailAddress = detailAddress;
    this.detailAddressContainer = detailAddressContainer;
    this.detailAddressTextView = detailAddressTextView;
    this.editListContainer = editListContainer;
    this.industryContainer = industryContainer;
    this.latitudeContainer = latitudeContainer;
    this.latitudeDegrees = latitudeDegrees;
    this.latitudeEditContainer = latitudeEditContainer;
    this.latitudeMinutes = latitudeMinutes;
    this.latitudeSeconds = latitudeSeconds;
    this.latitudeText = latitudeText;
    this.longitudeContainer = longitudeContainer;
    this.longitudeDegrees = longitudeDegrees;
    this.longitudeEditContainer = longitudeEditContainer;
    this.longitudeMinutes = longitudeMinutes;
    this.longitudeSeconds = longitudeSeconds;
    this.longitudeText = longitudeText;
    this.nextStepOut = nextStepOut;
    this.prjAddrText = prjAddrText;
    this.prjAddressContainer = prjAddressContainer;
    this.prjContractorText = prjContractorText;
    this.prjDataSyncDirectionText = prjDataSyncDirectionText;
    this.prjGroupContainer = prjGroupContainer;
    this.prjGroupText = prjGroupText;
    this.prjIndustryText = prjIndustryText;
    this.prjName = prjName;
    this.prjNameEditContainer = prjNameEditContainer;
    this.prjNameText = prjNameText;
    this.selectAddr = selectAddr;
    this.selectContractor = selectContractor;
    this.selectDataSyncDirection = selectDataSyncDirection;
    this.selectGroup = selectGroup;
    this.selectLatitude = selectLatitude;
    this.selectLongitude = selectLongitude;
    this.selectTemplate = selectTemplate;
    this.selectindustry = selectindustry;
    this.smallAppTip = smallAppTip;
    this.smallProgramArrow = smallProgramArrow;
    this.smallProgramBar = smallProgramBar;
    this.smallProgramBarBottomLine = smallProgramBarBottomLine;
    this.smallProgramScrollView = smallProgramScrollView;
    this.smallProgramText = smallProgramText;
    this.spceceText = spceceText;
    this.spceceText2 = spceceText2;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.stepTips = stepTips;
    this.templateSelectContainer = templateSelectContainer;
    this.templateTextView = templateTextView;
    this.title = title;
  }

  /**
   * This overrides ViewBinding.getRoot with the narrower ConstraintLayout return type. It returns
   * the same object that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The tree is then inflated with no
   * parent layout params and is left detached.
   */
  @NonNull
  public static ActivityCreateProjectByEngineerContractorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateProjectByEngineerContractorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root, and
    // inflate returns the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_create_project_by_engineer_contractor, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If bind throws, the inflated view stays attached to
    // the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing a descendant for every field id, each of the
   * declared type. On success it returns a fully populated binding; otherwise it throws and never
   * returns a partial one.
   */
  @NonNull
  public static ActivityCreateProjectByEngineerContractorBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // id always holds the id most recently tried, so after a break it names the view that was not
    // found. The lookups follow field order, which is the ASCII order of the id names; for
    // example, when both DataSyncDirection and back are missing, DataSyncDirection is the one
    // reported.
    missingId: {
      id = R.id.DataSyncDirection;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none has the id. The generic result is cast to the declared type at this assignment.
      LinearLayout DataSyncDirection = ViewBindings.findChildViewById(rootView, id);
      if (DataSyncDirection == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contractorContainer;
      LinearLayout contractorContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractorContainer == null) {
        break missingId;
      }

      id = R.id.detailAddress;
      EditText detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.detailAddressContainer;
      LinearLayout detailAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressContainer == null) {
        break missingId;
      }

      id = R.id.detailAddressTextView;
      TextView detailAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressTextView == null) {
        break missingId;
      }

      // editListContainer is a nested ConstraintLayout looked up by id. It is distinct from the
      // root even though both have the same type.
      id = R.id.editListContainer;
      ConstraintLayout editListContainer = ViewBindings.findChildViewById(rootView, id);
      if (editListContainer == null) {
        break missingId;
      }

      id = R.id.industryContainer;
      LinearLayout industryContainer = ViewBindings.findChildViewById(rootView, id);
      if (industryContainer == null) {
        break missingId;
      }

      id = R.id.latitudeContainer;
      LinearLayout latitudeContainer = ViewBindings.findChildViewById(rootView, id);
      if (latitudeContainer == null) {
        break missingId;
      }

      id = R.id.latitudeDegrees;
      EditText latitudeDegrees = ViewBindings.findChildViewById(rootView, id);
      if (latitudeDegrees == null) {
        break missingId;
      }

      id = R.id.latitudeEditContainer;
      LinearLayout latitudeEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (latitudeEditContainer == null) {
        break missingId;
      }

      id = R.id.latitudeMinutes;
      EditText latitudeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (latitudeMinutes == null) {
        break missingId;
      }

      id = R.id.latitudeSeconds;
      EditText latitudeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (latitudeSeconds == null) {
        break missingId;
      }

      id = R.id.latitudeText;
      TextView latitudeText = ViewBindings.findChildViewById(rootView, id);
      if (latitudeText == null) {
        break missingId;
      }

      id = R.id.longitudeContainer;
      LinearLayout longitudeContainer = ViewBindings.findChildViewById(rootView, id);
      if (longitudeContainer == null) {
        break missingId;
      }

      id = R.id.longitudeDegrees;
      EditText longitudeDegrees = ViewBindings.findChildViewById(rootView, id);
      if (longitudeDegrees == null) {
        break missingId;
      }

      id = R.id.longitudeEditContainer;
      LinearLayout longitudeEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (longitudeEditContainer == null) {
        break missingId;
      }

      id = R.id.longitudeMinutes;
      EditText longitudeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (longitudeMinutes == null) {
        break missingId;
      }

      id = R.id.longitudeSeconds;
      EditText longitudeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (longitudeSeconds == null) {
        break missingId;
      }

      id = R.id.longitudeText;
      TextView longitudeText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeText == null) {
        break missingId;
      }

      // Like every other lookup, a null result jumps straight to the error path below, and the
      // lookups after this one are not attempted.
      id = R.id.nextStepOut;
      Button nextStepOut = ViewBindings.findChildViewById(rootView, id);
      if (nextStepOut == null) {
        break missingId;
      }

      id = R.id.prjAddrText;
      TextView prjAddrText = ViewBindings.findChildViewById(rootView, id);
      if (prjAddrText == null) {
        break missingId;
      }

      id = R.id.prjAddressContainer;
      LinearLayout prjAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (prjAddressContainer == null) {
        break missingId;
      }

      id = R.id.prjContractorText;
      TextView prjContractorText = ViewBindings.findChildViewById(rootView, id);
      if (prjContractorText == null) {
        break missingId;
      }

      id = R.id.prjDataSyncDirectionText;
      TextView prjDataSyncDirectionText = ViewBindings.findChildViewById(rootView, id);
      if (prjDataSyncDirectionText == null) {
        break missingId;
      }

      id = R.id.prjGroupContainer;
      LinearLayout prjGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (prjGroupContainer == null) {
        break missingId;
      }

      id = R.id.prjGroupText;
      TextView prjGroupText = ViewBindings.findChildViewById(rootView, id);
      if (prjGroupText == null) {
        break missingId;
      }

      id = R.id.prjIndustryText;
      TextView prjIndustryText = ViewBindings.findChildViewById(rootView, id);
      if (prjIndustryText == null) {
        break missingId;
      }

      id = R.id.prjName;
      EditText prjName = ViewBindings.findChildViewById(rootView, id);
      if (prjName == null) {
        break missingId;
      }

      id = R.id.prjNameEditContainer;
      LinearLayout prjNameEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (prjNameEditContainer == null) {
        break missingId;
      }

      id = R.id.prjNameText;
      TextView prjNameText = ViewBindings.findChildViewById(rootView, id);
      if (prjNameText == null) {
        break missingId;
      }

      id = R.id.selectAddr;
      TextView selectAddr = ViewBindings.findChildViewById(rootView, id);
      if (selectAddr == null) {
        break missingId;
      }

      id = R.id.selectContractor;
      TextView selectContractor = ViewBindings.findChildViewById(rootView, id);
      if (selectContractor == null) {
        break missingId;
      }

      id = R.id.selectDataSyncDirection;
      TextView selectDataSyncDirection = ViewBindings.findChildViewById(rootView, id);
      if (selectDataSyncDirection == null) {
        break missingId;
      }

      id = R.id.selectGroup;
      TextView selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.selectLatitude;
      TextView selectLatitude = ViewBindings.findChildViewById(rootView, id);
      if (selectLatitude == null) {
        break missingId;
      }

      id = R.id.selectLongitude;
      TextView selectLongitude = ViewBindings.findChildViewById(rootView, id);
      if (selectLongitude == null) {
        break missingId;
      }

      id = R.id.selectTemplate;
      TextView selectTemplate = ViewBindings.findChildViewById(rootView, id);
      if (selectTemplate == null) {
        break missingId;
      }

      id = R.id.selectindustry;
      TextView selectindustry = ViewBindings.findChildViewById(rootView, id);
      if (selectindustry == null) {
        break missingId;
      }

      id = R.id.smallAppTip;
      TextView smallAppTip = ViewBindings.findChildViewById(rootView, id);
      if (smallAppTip == null) {
        break missingId;
      }

      id = R.id.smallProgramArrow;
      ImageButton smallProgramArrow = ViewBindings.findChildViewById(rootView, id);
      if (smallProgramArrow == null) {
        break missingId;
      }

      // The smallProgram ids are looked up one by one and are not found through one another.
      // Nesting in the layout does not matter as long as each one sits somewhere under rootView.
      id = R.id.smallProgramBar;
      ConstraintLayout smallProgramBar = ViewBindings.findChildViewById(rootView, id);
      if (smallProgramBar == null) {
        break missingId;
      }

      id = R.id.smallProgramBarBottomLine;
      View smallProgramBarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (smallProgramBarBottomLine == null) {
        break missingId;
      }

      id = R.id.smallProgramScrollView;
      ScrollView smallProgramScrollView = ViewBindings.findChildViewById(rootView, id);
      if (smallProgramScrollView == null) {
        break missingId;
      }

      id = R.id.smallProgramText;
      TextView smallProgramText = ViewBindings.findChildViewById(rootView, id);
      if (smallProgramText == null) {
        break missingId;
      }

      id = R.id.spceceText;
      TextView spceceText = ViewBindings.findChildViewById(rootView, id);
      if (spceceText == null) {
        break missingId;
      }

      id = R.id.spceceText2;
      TextView spceceText2 = ViewBindings.findChildViewById(rootView, id);
      if (spceceText2 == null) {
        break missingId;
      }

      // step1 to step4 and then stepTips follow ASCII order: the digit 4 sorts before the letter
      // T.
      id = R.id.step1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      LinearLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      LinearLayout step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.stepTips;
      ConstraintLayout stepTips = ViewBindings.findChildViewById(rootView, id);
      if (stepTips == null) {
        break missingId;
      }

      id = R.id.templateSelectContainer;
      LinearLayout templateSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateSelectContainer == null) {
        break missingId;
      }

      id = R.id.templateTextView;
      TextView templateTextView = ViewBindings.findChildViewById(rootView, id);
      if (templateTextView == null) {
        break missingId;
      }

      // When this last lookup succeeds, control falls through to construction instead of reaching
      // the exception.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout but
      // does contain every id therefore passes every lookup and then throws ClassCastException
      // here. The arguments follow the constructor's parameter order exactly.
      return new ActivityCreateProjectByEngineerContractorBinding((ConstraintLayout) rootView,
          DataSyncDirection, back, contractorContainer, detailAddress, detailAddressContainer,
          detailAddressTextView, editListContainer, industryContainer, latitudeContainer,
          latitudeDegrees, latitudeEditContainer, latitudeMinutes, latitudeSeconds, latitudeText,
          longitudeContainer, longitudeDegrees, longitudeEditContainer, longitudeMinutes,
          longitudeSeconds, longitudeText, nextStepOut, prjAddrText, prjAddressContainer,
          prjContractorText, prjDataSyncDirectionText, prjGroupContainer, prjGroupText,
          prjIndustryText, prjName, prjNameEditContainer, prjNameText, selectAddr, selectContractor,
          selectDataSyncDirection, selectGroup, selectLatitude, selectLongitude, selectTemplate,
          selectindustry, smallAppTip, smallProgramArrow, smallProgramBar,
          smallProgramBarBottomLine, smallProgramScrollView, smallProgramText, spceceText,
          spceceText2, step1, step2, step3, step4, stepTips, templateSelectContainer,
          templateTextView, title);
    }
    // Reached only by a break. getResourceName gives a name of the form package:type/entry, so a
    // missing back view produces a message ending in ":id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never hold a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
