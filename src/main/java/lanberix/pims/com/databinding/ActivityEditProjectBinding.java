/*
 * Wraps the activity_edit_project layout so that its views can be reached as typed fields instead
 * of through repeated findViewById calls. Both inflate overloads build the view tree from
 * R.layout.activity_edit_project and pass its root to bind. bind looks up each listed id under
 * that root in a fixed order, and only when every one is found does it pass them all to the
 * private constructor. The first id that cannot be found stops the lookup and raises a
 * NullPointerException that names it, so no binding object exists with a null view. The root must
 * also be a ConstraintLayout, because bind casts it to one.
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
 * Holds one final reference per bound view, so a binding points at the same views for its whole
 * life. Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivityEditProjectBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same view object that bind received,
   * after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Keeps the capitalised name of its id, R.id.DataSyncDirection. Each field's declared type is
   * the type that bind assigns the lookup result to, so a layout view with this id that is not a
   * LinearLayout fails with a ClassCastException inside bind rather than with the missing-view
   * message.
   */
  @NonNull
  public final LinearLayout DataSyncDirection;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout contractorContainer;

  /**
   * An EditText. Its container, detailAddressContainer, and the TextView detailAddressTextView are
   * separate fields, each with its own required id.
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
   * The latitude input is split over three EditText fields, latitudeDegrees, latitudeMinutes and
   * latitudeSeconds, and longitude is split the same way. Nothing here joins or checks their
   * contents, so callers read each field on its own.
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

  /**
   * prjName is the editable field, while prjNameText is a separate TextView with its own id. The
   * two are not interchangeable when reading input.
   */
  @NonNull
  public final EditText prjName;

  @NonNull
  public final LinearLayout prjNameEditContainer;

  @NonNull
  public final TextView prjNameText;

  /**
   * Declared as Button, while back and smallProgramArrow are ImageButton. The layout must use a
   * matching widget type for each id, or the lookup in bind fails its cast.
   */
  @NonNull
  public final Button save;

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
  public final ImageButton smallProgramArrow;

  @NonNull
  public final ConstraintLayout smallProgramBar;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View smallProgramBarBottomLine;

  @NonNull
  public final ScrollView smallProgramScrollView;

  @NonNull
  public final TextView smallProgramText;

  /**
   * spceceText and spceceText2 are required like every other field. Removing either one from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView spceceText;

  @NonNull
  public final TextView spceceText2;

  @NonNull
  public final LinearLayout templateSelectContainer;

  @NonNull
  public final TextView templateTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  private ActivityEditProjectBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull TextView prjAddrText, @NonNull LinearLayout prjAddressContainer,
      @NonNull TextView prjContractorText, @NonNull TextView prjDataSyncDirectionText,
      @NonNull LinearLayout prjGroupContainer, @NonNull TextView prjGroupText,
      @NonNull TextView prjIndustryText, @NonNull EditText prjName,
      @NonNull LinearLayout prjNameEditContainer, @NonNull TextView prjNameText,
      @NonNull Button save, @NonNull TextView selectAddr, @NonNull TextView selectContractor,
      @NonNull TextView selectDataSyncDirection, @NonNull TextView selectGroup,
      @NonNull TextView selectLatitude, @NonNull TextView selectLongitude,
      @NonNull TextView selectTemplate, @NonNull TextView selectindustry,
      @NonNull ImageButton smallProgramArrow, @NonNull ConstraintLayout smallProgramBar,
      @NonNull View smallProgramBarBottomLine, @NonNull ScrollView smallProgramScrollView,
      @NonNull TextView smallProgramText, @NonNull TextView spceceText,
      @NonNull TextView spceceText2, @NonNull LinearLayout templateSelectContainer,
      @NonNull TextView templateTextView, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
    // Plain stores with no checks, because bind has already rejected every missing view before
    // this runs.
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
    this.save = save;
    this.selectAddr = selectAddr;
    this.selectContractor = selectContractor;
    this.selectDataSyncDirection = selectDataSyncDirection;
    this.selectGroup = selectGroup;
    this.selectLatitude = selectLatitude;
    this.selectLongitude = selectLongitude;
    this.selectTemplate = selectTemplate;
    this.selectindustry = selectindustry;
    this.smallProgramArrow = smallProgramArrow;
    this.smallProgramBar = smallProgramBar;
    this.smallProgramBarBottomLine = smallProgramBarBottomLine;
    this.smallProgramScrollView = smallProgramScrollView;
    this.smallProgramText = smallProgramText;
    this.spceceText = spceceText;
    this.spceceText2 = spceceText2;
    this.templateSelectContainer = templateSelectContainer;
    this.templateTextView = templateTextView;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Returns the view that bind was given. The return type is narrowed from ViewBinding's View to
   * ConstraintLayout, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The returned root is therefore not attached anywhere, and the
   * caller has to place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityEditProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true and a null parent, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachment is requested. With true,
    // LayoutInflater.inflate returns the parent rather than the new layout root, and bind would
    // then search from the wrong view. The parent is still used to create layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_edit_project, parent, false);
    // Attaches the root by hand, so the root, not the parent, is what reaches bind below.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, the root has already been added to the
    // parent and stays there.
    return bind(root);
  }

  /**
   * Works on any view tree that was inflated elsewhere, provided its root is a ConstraintLayout
   * and it contains every id looked up below. One failed lookup ends the method, and no later ids
   * are examined.
   */
  @NonNull
  public static ActivityEditProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every path through this labelled block either breaks out of it or returns from the method.
    // The code after the block therefore runs only when a view is missing. The label shares its
    // name with a later local String, which Java allows because labels have their own namespace.
    missingId: {
      // id is set before each lookup so that, at any break, it holds exactly the id that failed.
      // For example, if DataSyncDirection and back exist but contractorContainer does not, the
      // block is left with id equal to R.id.contractorContainer.
      id = R.id.DataSyncDirection;
      // findChildViewById returns null when nothing under rootView has the id. Its generic result
      // is cast to LinearLayout when it is assigned here.
      LinearLayout DataSyncDirection = ViewBindings.findChildViewById(rootView, id);
      if (DataSyncDirection == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing. If both
      // back and save are absent, only back is named.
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

      // Like every other lookup, a hit with the wrong widget type, for example a TextView carrying
      // R.id.save, surfaces as a ClassCastException at this assignment.
      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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

      id = R.id.smallProgramArrow;
      ImageButton smallProgramArrow = ViewBindings.findChildViewById(rootView, id);
      if (smallProgramArrow == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The last required id. Passing this check means all lookups have succeeded.
      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that holds every id but is not a
      // ConstraintLayout therefore fails with a ClassCastException, not with the missing-view
      // message. The arguments follow the constructor's parameter order one for one.
      return new ActivityEditProjectBinding((ConstraintLayout) rootView, DataSyncDirection, back,
          contractorContainer, detailAddress, detailAddressContainer, detailAddressTextView,
          editListContainer, industryContainer, latitudeContainer, latitudeDegrees,
          latitudeEditContainer, latitudeMinutes, latitudeSeconds, latitudeText, longitudeContainer,
          longitudeDegrees, longitudeEditContainer, longitudeMinutes, longitudeSeconds,
          longitudeText, prjAddrText, prjAddressContainer, prjContractorText,
          prjDataSyncDirectionText, prjGroupContainer, prjGroupText, prjIndustryText, prjName,
          prjNameEditContainer, prjNameText, save, selectAddr, selectContractor,
          selectDataSyncDirection, selectGroup, selectLatitude, selectLongitude, selectTemplate,
          selectindustry, smallProgramArrow, smallProgramBar, smallProgramBarBottomLine,
          smallProgramScrollView, smallProgramText, spceceText, spceceText2, templateSelectContainer,
          templateTextView, title, topBar);
    }
    // Reached only through a break, so id is the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full "package:type/entry" form, for example "Missing required view
    // with ID: lanberix.pims.com:id/back".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
