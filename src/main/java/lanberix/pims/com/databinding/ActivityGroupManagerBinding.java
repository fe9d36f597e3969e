/*
 * Binds the activity_group_manager layout to typed fields through the same steps: inflate builds
 * the tree, bind finds each required id under the root in a fixed order, and only then does the
 * private constructor receive the views. The first id that is not found raises a
 * NullPointerException naming it. The root must be a ConstraintLayout, since bind casts it to one.
 * The class holds references to both groupList and the noData views and has no logic that decides
 * which of them is shown.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ActivityGroupManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addGroup;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button createGroupBtn;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final ConstraintLayout groupListContainer;

  @NonNull
  public final ConstraintLayout noDataContainer;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Arguments are positional. addGroup and back are both ImageButton, and three of the views are
   * ConstraintLayout, so swapping any two in bind's call would compile but wire the wrong views.
   */
  private ActivityGroupManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addGroup, @NonNull ImageButton back, @NonNull Button createGroupBtn,
      @NonNull RecyclerView groupList, @NonNull ConstraintLayout groupListContainer,
      @NonNull ConstraintLayout noDataContainer, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull TextView title, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.addGroup = addGroup;
    this.back = back;
    this.createGroupBtn = createGroupBtn;
    this.groupList = groupList;
    this.groupListContainer = groupListContainer;
    this.noDataContainer = noDataContainer;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is requested, because with true the inflater would return
    // the parent and bind would search from it. Attaching is done by addView instead, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failing id. For example,
    // with addGroup present and back absent, the error names back and the later ids are never
    // checked.
    missingId: {
      id = R.id.addGroup;
      ImageButton addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.createGroupBtn;
      Button createGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (createGroupBtn == null) {
        break missingId;
      }

      id = R.id.groupList;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.groupListContainer;
      ConstraintLayout groupListContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupListContainer == null) {
        break missingId;
      }

      id = R.id.noDataContainer;
      ConstraintLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.noDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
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

      // The ConstraintLayout cast happens only after every lookup has succeeded. A root of another
      // type that still has every id fails here with a ClassCastException.
      return new ActivityGroupManagerBinding((ConstraintLayout) rootView, addGroup, back,
          createGroupBtn, groupList, groupListContainer, noDataContainer, noDataImg, noDataText,
          title, topBar);
    }
    // Reports the full resource name of the missing id, for example "lanberix.pims.com:id/groupList".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the labelled block was left through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
