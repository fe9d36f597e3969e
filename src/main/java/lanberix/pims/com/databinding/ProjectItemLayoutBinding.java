/*
 * Holds typed references to the views of the project_item_layout resource, so callers can reach
 * each child without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. Bind finds the twenty-two required children and hands them, with the root, to the
 * private constructor. A call to bind either returns an instance whose every field is set or
 * throws, so no half-filled binding escapes. Every successful inflate or bind returns a new
 * instance.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ProjectItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout before
   * storing it here, so the inflated layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clickBtn;

  @NonNull
  public final TextView corporateName;

  /**
   * Filled from R.id.is_on_cloud_icon. It is the only lookup in bind whose ID name differs from
   * its field name, so renaming the ID in the layout means editing this line in bind.
   */
  @NonNull
  public final ImageView isOnCloudIcon;

  @NonNull
  public final Button moreOptionBtn;

  @NonNull
  public final ImageView phoneDevIcon;

  @NonNull
  public final TextView projectDate;

  /**
   * Typed as ConstraintLayout, like projectTypeContainer, so whatever view carries this ID in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout projectDevContainer;

  @NonNull
  public final ImageView projectIndustryTypeIcon;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectStatus;

  @NonNull
  public final ConstraintLayout projectTypeContainer;

  @NonNull
  public final ImageView roomCtrlPanelIcon;

  @NonNull
  public final ImageView serverDevIcon;

  @NonNull
  public final TextView serverDevOffLineNumber;

  @NonNull
  public final TextView serverDevOnlineNumber;

  @NonNull
  public final TextView slashPhoneDev;

  @NonNull
  public final TextView slashRoomCtrlPanel;

  @NonNull
  public final TextView slashServer;

  @NonNull
  public final TextView slashTvDev;

  @NonNull
  public final ImageView tvDevIcon;

  @NonNull
  public final ImageView workOrderWaitingHandleIcon;

  @NonNull
  public final TextView workOrderWaitingHandleNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order of the single call in bind.
   */
  private ProjectItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button clickBtn,
      @NonNull TextView corporateName, @NonNull ImageView isOnCloudIcon,
      @NonNull Button moreOptionBtn, @NonNull ImageView phoneDevIcon,
      @NonNull TextView projectDate, @NonNull ConstraintLayout projectDevContainer,
      @NonNull ImageView projectIndustryTypeIcon, @NonNull TextView projectName,
      @NonNull TextView projectStatus, @NonNull ConstraintLayout projectTypeContainer,
      @NonNull ImageView roomCtrlPanelIcon, @NonNull ImageView serverDevIcon,
      @NonNull TextView serverDevOffLineNumber, @NonNull TextView serverDevOnlineNumber,
      @NonNull TextView slashPhoneDev, @NonNull TextView slashRoomCtrlPanel,
      @NonNull TextView slashServer, @NonNull TextView slashTvDev, @NonNull ImageView tvDevIcon,
      @NonNull ImageView workOrderWaitingHandleIcon,
      @NonNull TextView workOrderWaitingHandleNumber) {
    this.rootView = rootView;
    this.clickBtn = clickBtn;
    this.corporateName = corporateName;
    this.isOnCloudIcon = isOnCloudIcon;
    this.moreOptionBtn = moreOptionBtn;
    this.phoneDevIcon = phoneDevIcon;
    this.projectDate = projectDate;
    this.projectDevContainer = projectDevContainer;
    this.projectIndustryTypeIcon = projectIndustryTypeIcon;
    this.projectName = projectName;
    this.projectStatus = projectStatus;
    this.projectTypeContainer = projectTypeContainer;
    this.roomCtrlPanelIcon = roomCtrlPanelIcon;
    this.serverDevIcon = serverDevIcon;
    this.serverDevOffLineNumber = serverDevOffLineNumber;
    this.serverDevOnlineNumber = serverDevOnlineNumber;
    this.slashPhoneDev = slashPhoneDev;
    this.slashRoomCtrlPanel = slashRoomCtrlPanel;
    this.slashServer = slashServer;
    this.slashTvDev = slashTvDev;
    this.tvDevIcon = tvDevIcon;
    this.workOrderWaitingHandleIcon = workOrderWaitingHandleIcon;
    this.workOrderWaitingHandleNumber = workOrderWaitingHandleNumber;
  }

  /**
   * Returns the exact view passed to bind. After the three-argument inflate with attachToParent
   * true, this view is already a child of that parent and must not be added again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater ignores the root's
   * layout_ attributes, so the caller supplies layout params when attaching it.
   */
  @NonNull
  public static ProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root, which bind needs, instead of parent itself.
    View root = inflater.inflate(R.layout.project_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    // addView places the root after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that
    // failed, skipping the return. For example, with clickBtn and corporateName present but
    // is_on_cloud_icon absent, id is R.id.is_on_cloud_icon at the break, and the later lookups
    // never run.
    missingId: {
      id = R.id.clickBtn;
      // findChildViewById searches the views below rootView, not rootView itself. The result takes
      // the variable's type, so a view of another class under this ID raises ClassCastException
      // here rather than the missing-view error.
      Button clickBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickBtn == null) {
        break missingId;
      }

      id = R.id.corporateName;
      TextView corporateName = ViewBindings.findChildViewById(rootView, id);
      if (corporateName == null) {
        break missingId;
      }

      id = R.id.is_on_cloud_icon;
      ImageView isOnCloudIcon = ViewBindings.findChildViewById(rootView, id);
      if (isOnCloudIcon == null) {
        break missingId;
      }

      id = R.id.moreOptionBtn;
      Button moreOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionBtn == null) {
        break missingId;
      }

      id = R.id.phoneDevIcon;
      ImageView phoneDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneDevIcon == null) {
        break missingId;
      }

      id = R.id.projectDate;
      TextView projectDate = ViewBindings.findChildViewById(rootView, id);
      if (projectDate == null) {
        break missingId;
      }

      id = R.id.projectDevContainer;
      // A nested container is bound like any other child. Views inside it are still found from
      // rootView, because the search covers the whole tree below the root.
      ConstraintLayout projectDevContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectDevContainer == null) {
        break missingId;
      }

      id = R.id.projectIndustryTypeIcon;
      ImageView projectIndustryTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectIndustryTypeIcon == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.projectStatus;
      TextView projectStatus = ViewBindings.findChildViewById(rootView, id);
      if (projectStatus == null) {
        break missingId;
      }

      id = R.id.projectTypeContainer;
      ConstraintLayout projectTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectTypeContainer == null) {
        break missingId;
      }

      id = R.id.roomCtrlPanelIcon;
      ImageView roomCtrlPanelIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomCtrlPanelIcon == null) {
        break missingId;
      }

      id = R.id.serverDevIcon;
      ImageView serverDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (serverDevIcon == null) {
        break missingId;
      }

      id = R.id.serverDevOffLineNumber;
      TextView serverDevOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (serverDevOffLineNumber == null) {
        break missingId;
      }

      id = R.id.serverDevOnlineNumber;
      TextView serverDevOnlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (serverDevOnlineNumber == null) {
        break missingId;
      }

      id = R.id.slashPhoneDev;
      TextView slashPhoneDev = ViewBindings.findChildViewById(rootView, id);
      if (slashPhoneDev == null) {
        break missingId;
      }

      id = R.id.slashRoomCtrlPanel;
      TextView slashRoomCtrlPanel = ViewBindings.findChildViewById(rootView, id);
      if (slashRoomCtrlPanel == null) {
        break missingId;
      }

      id = R.id.slashServer;
      TextView slashServer = ViewBindings.findChildViewById(rootView, id);
      if (slashServer == null) {
        break missingId;
      }

      id = R.id.slashTvDev;
      TextView slashTvDev = ViewBindings.findChildViewById(rootView, id);
      if (slashTvDev == null) {
        break missingId;
      }

      id = R.id.tvDevIcon;
      ImageView tvDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDevIcon == null) {
        break missingId;
      }

      id = R.id.workOrderWaitingHandleIcon;
      ImageView workOrderWaitingHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (workOrderWaitingHandleIcon == null) {
        break missingId;
      }

      id = R.id.workOrderWaitingHandleNumber;
      TextView workOrderWaitingHandleNumber = ViewBindings.findChildViewById(rootView, id);
      if (workOrderWaitingHandleNumber == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The cast additionally requires
      // rootView to be a ConstraintLayout, or a ClassCastException follows even though every child
      // was found.
      return new ProjectItemLayoutBinding((ConstraintLayout) rootView, clickBtn, corporateName,
          isOnCloudIcon, moreOptionBtn, phoneDevIcon, projectDate, projectDevContainer,
          projectIndustryTypeIcon, projectName, projectStatus, projectTypeContainer,
          roomCtrlPanelIcon, serverDevIcon, serverDevOffLineNumber, serverDevOnlineNumber,
          slashPhoneDev, slashRoomCtrlPanel, slashServer, slashTvDev, tvDevIcon,
          workOrderWaitingHandleIcon, workOrderWaitingHandleNumber);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing clickBtn
    // reads "Missing required view with ID: lanberix.pims.com:id/clickBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see an incomplete layout as a NullPointerException; no binding is returned in that
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
