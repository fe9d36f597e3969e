/*
 * Holds the fragment_room_ctrl_main_board layout's FrameLayout root and nothing else: no child
 * view is bound by id, so inflate and bind only produce and wrap the root.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lanberix.pims.com.R;

public final class FragmentRoomCtrlMainBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRoomCtrlMainBoardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomCtrlMainBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached with parent's layout parameters, then adds the root only if attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentRoomCtrlMainBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_ctrl_main_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomCtrlMainBoardBinding bind(@NonNull View rootView) {
    // The only check bind makes; a null root throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRoomCtrlMainBoardBinding((FrameLayout) rootView);
  }
}
