/*
 * Wraps the views of the activity_config_prj_room_list layout. These are a top bar, a TabLayout,
 * two RecyclerView lists with their own total labels, a select-all checkbox, a step-tips area and
 * a next-step button. inflate builds the tree and hands it to bind, which looks up fifteen
 * required children by id in field order and constructs the binding only when all of them are
 * present. The binding keeps the views themselves, so changes made through its fields show
 * directly in the displayed tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;
import lanberix.pims.com.ui.view.ImageViewCheckBox;

/**
 * Both groupList and roomList are required fields, so a layout holding only one of the lists
 * cannot be bound at all.
 */
public final class ActivityConfigPrjRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageButton back;

  /**
   * A Material TabLayout. bind gets it through the same generic lookup as the plain views, so the
   * id must point at a view of that class.
   */
  @NonNull
  public final TabLayout configTab;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final TextView groupTotalNumber;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final ConstraintLayout listTitle;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final TextView roomTotalNumber;

  @NonNull
  public final ImageViewCheckBox selectAllCheckbox;

  @NonNull
  public final ConstraintLayout stepTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Stores the sixteen references, root included, with no checks; bind is the only caller and has
   * already rejected nulls.
   */
  private ActivityConfigPrjRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton add, @NonNull ImageButton back, @NonNull TabLayout configTab,
      @NonNull ImageButton delete, @NonNull RecyclerView groupList,
      @NonNull TextView groupTotalNumber, @NonNull ConstraintLayout listContainer,
      @NonNull ConstraintLayout listTitle, @NonNull Button nextStep,
      @NonNull RecyclerView roomList, @NonNull TextView roomTotalNumber,
      @NonNull ImageViewCheckBox selectAllCheckbox, @NonNull ConstraintLayout stepTips,
      @NonNull TextView title, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.configTab = configTab;
    this.delete = delete;
    this.groupList = groupList;
    this.groupTotalNumber = groupTotalNumber;
    this.listContainer = listContainer;
    this.listTitle = listTitle;
    this.nextStep = nextStep;
    this.roomList = roomList;
    this.roomTotalNumber = roomTotalNumber;
    this.selectAllCheckbox = selectAllCheckbox;
    this.stepTips = stepTips;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigPrjRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigPrjRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view; with
    // a non-null parent it still gets layout parameters from that parent.
    View root = inflater.inflate(R.layout.activity_config_prj_room_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigPrjRoomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null one breaks out. If listContainer and stepTips
    // are both absent, id is left at R.id.listContainer, so only that name reaches the message.
    missingId: {
      id = R.id.add;
      ImageButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.configTab;
      TabLayout configTab = ViewBindings.findChildViewById(rootView, id);
      if (configTab == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.groupList;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.groupTotalNumber;
      TextView groupTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalNumber == null) {
        break missingId;
      }

      id = R.id.listContainer;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listTitle;
      ConstraintLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.nextStep;
      Button nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.roomList;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.roomTotalNumber;
      TextView roomTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomTotalNumber == null) {
        break missingId;
      }

      id = R.id.selectAllCheckbox;
      ImageViewCheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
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

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeed; the cast of rootView then throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new ActivityConfigPrjRoomListBinding((ConstraintLayout) rootView, add, back,
          configTab, delete, groupList, groupTotalNumber, listContainer, listTitle, nextStep,
          roomList, roomTotalNumber, selectAllCheckbox, stepTips, title, topBar);
    }
    // Produces a readable name such as lanberix.pims.com:id/nextStep, so the exception message points
    // at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a null result, so a binding either has every field set or
    // is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
