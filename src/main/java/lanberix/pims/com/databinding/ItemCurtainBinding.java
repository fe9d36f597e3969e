/*
 * Binds the item_curtain layout, a ConstraintLayout with an image, several text labels, three
 * text-view buttons and a nested ConstraintLayout, to typed fields. inflate builds the view tree
 * and passes its root to bind. bind finds eight children by id in field order and constructs the
 * holder only when all of them are present. The first missing child aborts binding with a
 * NullPointerException naming its resource, so a returned instance has every field set.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ItemCurtainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBtnContainer;

  @NonNull
  public final ImageView iconCurtain;

  @NonNull
  public final TextView isOnLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offBtn;

  @NonNull
  public final TextView onBtn;

  @NonNull
  public final TextView pauseBtn;

  @NonNull
  public final TextView state;

  private ItemCurtainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBtnContainer, @NonNull ImageView iconCurtain,
      @NonNull TextView isOnLine, @NonNull TextView name, @NonNull TextView offBtn,
      @NonNull TextView onBtn, @NonNull TextView pauseBtn, @NonNull TextView state) {
    this.rootView = rootView;
    this.bottomBtnContainer = bottomBtnContainer;
    this.iconCurtain = iconCurtain;
    this.isOnLine = isOnLine;
    this.name = name;
    this.offBtn = offBtn;
    this.onBtn = onBtn;
    this.pauseBtn = pauseBtn;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so inflate returns the item root rather than
    // the parent. Layout params still come from the parent, and the root is added to it by hand
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_curtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurtainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // For example, if offBtn is missing, bottomBtnContainer through name have already been found,
    // the break leaves id at R.id.offBtn, and onBtn, pauseBtn and state are never looked up.
    missingId: {
      id = R.id.bottomBtnContainer;
      ConstraintLayout bottomBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnContainer == null) {
        break missingId;
      }

      id = R.id.iconCurtain;
      ImageView iconCurtain = ViewBindings.findChildViewById(rootView, id);
      if (iconCurtain == null) {
        break missingId;
      }

      id = R.id.isOnLine;
      TextView isOnLine = ViewBindings.findChildViewById(rootView, id);
      if (isOnLine == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offBtn;
      TextView offBtn = ViewBindings.findChildViewById(rootView, id);
      if (offBtn == null) {
        break missingId;
      }

      id = R.id.onBtn;
      TextView onBtn = ViewBindings.findChildViewById(rootView, id);
      if (onBtn == null) {
        break missingId;
      }

      id = R.id.pauseBtn;
      TextView pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the supplied view must be a ConstraintLayout or a
      // ClassCastException is thrown here.
      return new ItemCurtainBinding((ConstraintLayout) rootView, bottomBtnContainer, iconCurtain,
          isOnLine, name, offBtn, onBtn, pauseBtn, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
