/*
 * Binds the activity_door_plate_on_off_line_log layout, whose root is a ConstraintLayout, to five
 * typed views: a back button, a TabLayout, a title, a top bar and a ViewPager2. Inflation always
 * goes through bind, which checks each view in turn. bind throws on the first view that is absent,
 * before any instance is built.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;

public final class ActivityDoorPlateOnOffLineLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private ActivityDoorPlateOnOffLineLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TabLayout tabs, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.tabs = tabs;
    this.title = title;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorPlateOnOffLineLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached, and the caller must place it, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorPlateOnOffLineLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so the returned view is the
    // layout root that bind expects. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_door_plate_on_off_line_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorPlateOnOffLineLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups search only the descendants of rootView. A view found under an id but of another
    // class causes ClassCastException, not the missing-id message.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityDoorPlateOnOffLineLogBinding((ConstraintLayout) rootView, back, tabs, title,
          topBar, viewPager);
    }
    // Reports only the first missing id, in the order back, tabs, title, topBar, viewPager, for
    // example "lanberix.pims.com:id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is returned in this case; the caller gets a NullPointerException that carries
    // the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
