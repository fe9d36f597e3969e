/*
 * Inflates the activity_room_manager layout, or wraps an existing tree, and exposes thirteen child
 * views as final fields, among them a tab bar, two RecyclerViews with their count texts and a
 * select-all checkbox. Both inflate overloads pass the root to bind, which resolves each id in
 * order and constructs the object only after every one is found. The first missing view ends the
 * search with a NullPointerException that names its resource. The root itself must be a
 * ConstraintLayout.
 */
package lanberix.pims.com.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Final with only final fields, so a binding keeps the same view references for as long as it
 * exists.
 */
public final class ActivityRoomManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageButton back;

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
  public final RecyclerView roomList;

  @NonNull
  public final TextView roomTotalNumber;

  /**
   * Uses the app's own ImageViewCheckBox class, so the layout's view with this id must be of that
   * type for bind to succeed.
   */
  @NonNull
  public final ImageViewCheckBox selectAllCheckbox;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private; bind is the single entry point and passes only views it has already found.
   */
  private ActivityRoomManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton add, @NonNull ImageButton back, @NonNull TabLayout configTab,
      @NonNull ImageButton delete, @NonNull RecyclerView groupList,
      @NonNull TextView groupTotalNumber, @NonNull ConstraintLayout listContainer,
      @NonNull ConstraintLayout listTitle, @NonNull RecyclerView roomList,
      @NonNull TextView roomTotalNumber, @NonNull ImageViewCheckBox selectAllCheckbox,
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
    this.roomList = roomList;
    this.roomTotalNumber = roomTotalNumber;
    this.selectAllCheckbox = selectAllCheckbox;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the root is added to parent in a separate step so bind
    // works on the same view either way. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_room_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityRoomManagerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // id is updated before every lookup, so a break from the block carries the id that was not
    // found. If groupList and roomList are both absent, groupList is reported because it comes
    // first.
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
      // The declared type drives the generic cast of findChildViewById's result, so a view of
      // another class under this id throws ClassCastException rather than breaking out.
      ImageViewCheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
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

      // Only reached with all thirteen views non-null; the cast of rootView is the last point that
      // can fail.
      return new ActivityRoomManagerBinding((ConstraintLayout) rootView, add, back, configTab,
          delete, groupList, groupTotalNumber, listContainer, listTitle, roomList, roomTotalNumber,
          selectAllCheckbox, title, topBar);
    }
    // getResourceName maps the id to its package:type/name string so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
