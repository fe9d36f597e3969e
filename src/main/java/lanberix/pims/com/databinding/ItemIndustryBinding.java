/*
 * Binds the item_industry layout, a ConstraintLayout holding one ImageView and one TextView, to
 * typed fields. inflate builds the tree and passes its root to bind. bind looks up both children
 * by id, constructs the holder when both are found, and otherwise throws a NullPointerException
 * naming the first missing resource.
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

public final class ItemIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView industryName;

  private ItemIndustryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull TextView industryName) {
    this.rootView = rootView;
    this.checked = checked;
    this.industryName = industryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root rather than the parent. Layout params
    // still come from the parent, which is added to by hand and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndustryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // The lookup order decides the error: with checked present but industryName absent, id is
      // left at R.id.industryName when the break happens.
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.industryName;
      TextView industryName = ViewBindings.findChildViewById(rootView, id);
      if (industryName == null) {
        break missingId;
      }

      // The root is cast, so it must be a ConstraintLayout or a ClassCastException is thrown.
      return new ItemIndustryBinding((ConstraintLayout) rootView, checked, industryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
