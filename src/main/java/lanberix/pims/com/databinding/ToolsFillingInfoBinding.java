/*
 * Holds typed references to the views of the tools_filling_info layout: text fields with their
 * labels and colon separators, a top bar with a back button and title, two LinearLayout
 * containers, a delete button, two divider views, an error text and a progress bar. inflate builds
 * the layout and then calls bind; bind can also be called alone on a root inflated elsewhere. bind
 * looks up 27 child IDs in a fixed order and builds the binding through the private constructor
 * only when all of them are found. A missing view stops the search at once and is reported by its
 * resource name. The fields are final, so the binding always reflects the tree it was built from.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ToolsFillingInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, private so that callers reach it only through getRoot, which returns
   * it with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the layout IDs exactly, capital letters included; renaming the ID in XML
   * changes both this name and the R.id constant bind looks up.
   */
  @NonNull
  public final LinearLayout ButtonLayout;

  @NonNull
  public final LinearLayout ListLayout;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView colonContractNumber;

  @NonNull
  public final TextView colonFillingTime;

  @NonNull
  public final TextView colonPrjAddr;

  @NonNull
  public final TextView colonSalesman;

  @NonNull
  public final TextView contractNumber;

  @NonNull
  public final TextView contractNumberText;

  @NonNull
  public final Button delete;

  @NonNull
  public final ConstraintLayout deviceInfoContainer;

  /**
   * Typed as plain View, so only the base View API is available on it; the same holds for
   * divLine2.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final View divLine2;

  @NonNull
  public final TextView errTip;

  @NonNull
  public final TextView fillingTime;

  @NonNull
  public final TextView fillingTimeText;

  /**
   * Declared as ProgressBar, so the lookup result is assigned to that type; the layout element
   * with this ID must be a ProgressBar or a subclass for the cast to succeed.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView prjAddr;

  @NonNull
  public final TextView prjAddrText;

  @NonNull
  public final TextView prjName;

  @NonNull
  public final TextView purchasingList;

  @NonNull
  public final TextView purchasingListText;

  @NonNull
  public final TextView registered;

  @NonNull
  public final TextView salesman;

  @NonNull
  public final TextView salesmanText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Reached only from bind, after all 27 lookups have returned non-null views; the argument order
   * must match the call in bind exactly, since many parameters share the TextView type and a swap
   * would still compile.
   */
  private ToolsFillingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ButtonLayout, @NonNull LinearLayout ListLayout,
      @NonNull ImageButton back, @NonNull TextView colonContractNumber,
      @NonNull TextView colonFillingTime, @NonNull TextView colonPrjAddr,
      @NonNull TextView colonSalesman, @NonNull TextView contractNumber,
      @NonNull TextView contractNumberText, @NonNull Button delete,
      @NonNull ConstraintLayout deviceInfoContainer, @NonNull View divLine, @NonNull View divLine2,
      @NonNull TextView errTip, @NonNull TextView fillingTime, @NonNull TextView fillingTimeText,
      @NonNull ProgressBar loading, @NonNull TextView prjAddr, @NonNull TextView prjAddrText,
      @NonNull TextView prjName, @NonNull TextView purchasingList,
      @NonNull TextView purchasingListText, @NonNull TextView registered,
      @NonNull TextView salesman, @NonNull TextView salesmanText, @NonNull TextView title,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.ButtonLayout = ButtonLayout;
    this.ListLayout = ListLayout;
    this.back = back;
    this.colonContractNumber = colonContractNumber;
    this.colonFillingTime = colonFillingTime;
    this.colonPrjAddr = colonPrjAddr;
    this.colonSalesman = colonSalesman;
    this.contractNumber = contractNumber;
    this.contractNumberText = contractNumberText;
    this.delete = delete;
    this.deviceInfoContainer = deviceInfoContainer;
    this.divLine = divLine;
    this.divLine2 = divLine2;
    this.errTip = errTip;
    this.fillingTime = fillingTime;
    this.fillingTimeText = fillingTimeText;
    this.loading = loading;
    this.prjAddr = prjAddr;
    this.prjAddrText = prjAddrText;
    this.prjName = prjName;
    this.purchasingList = purchasingList;
    this.purchasingListText = purchasingListText;
    this.registered = registered;
    this.salesman = salesman;
    this.salesmanText = salesmanText;
    this.title = title;
    this.topBar = topBar;
  }

  /**
   * Returns the same root object that bind received, typed as ConstraintLayout instead of plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root's own layout_* attributes get
   * no layout params at this point.
   */
  @NonNull
  public static ToolsFillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attach false lets the parent generate layout params while
   * this method decides whether to add the view. Passing attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ToolsFillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tools_filling_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout containing every listed ID. If a view is missing,
   * NullPointerException is thrown before the cast is reached; if the root has the wrong type,
   * ClassCastException is thrown at the cast.
   */
  @NonNull
  public static ToolsFillingInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // id is written before every lookup and read only after a break, so it always names the view
      // that was not found.
      id = R.id.ButtonLayout;
      LinearLayout ButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLayout == null) {
        break missingId;
      }

      id = R.id.ListLayout;
      LinearLayout ListLayout = ViewBindings.findChildViewById(rootView, id);
      if (ListLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.colonContractNumber;
      TextView colonContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (colonContractNumber == null) {
        break missingId;
      }

      id = R.id.colonFillingTime;
      TextView colonFillingTime = ViewBindings.findChildViewById(rootView, id);
      if (colonFillingTime == null) {
        break missingId;
      }

      id = R.id.colonPrjAddr;
      TextView colonPrjAddr = ViewBindings.findChildViewById(rootView, id);
      if (colonPrjAddr == null) {
        break missingId;
      }

      id = R.id.colonSalesman;
      TextView colonSalesman = ViewBindings.findChildViewById(rootView, id);
      if (colonSalesman == null) {
        break missingId;
      }

      id = R.id.contractNumber;
      TextView contractNumber = ViewBindings.findChildViewById(rootView, id);
      if (contractNumber == null) {
        break missingId;
      }

      id = R.id.contractNumberText;
      TextView contractNumberText = ViewBindings.findChildViewById(rootView, id);
      if (contractNumberText == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deviceInfoContainer;
      ConstraintLayout deviceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoContainer == null) {
        break missingId;
      }

      id = R.id.divLine;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      // divLine and divLine2 are separate IDs; both must exist, and when only divLine2 is absent
      // the error names divLine2.
      id = R.id.divLine2;
      View divLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divLine2 == null) {
        break missingId;
      }

      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.fillingTime;
      TextView fillingTime = ViewBindings.findChildViewById(rootView, id);
      if (fillingTime == null) {
        break missingId;
      }

      id = R.id.fillingTimeText;
      TextView fillingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fillingTimeText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.prjAddr;
      TextView prjAddr = ViewBindings.findChildViewById(rootView, id);
      if (prjAddr == null) {
        break missingId;
      }

      id = R.id.prjAddrText;
      TextView prjAddrText = ViewBindings.findChildViewById(rootView, id);
      if (prjAddrText == null) {
        break missingId;
      }

      id = R.id.prjName;
      TextView prjName = ViewBindings.findChildViewById(rootView, id);
      if (prjName == null) {
        break missingId;
      }

      id = R.id.purchasingList;
      TextView purchasingList = ViewBindings.findChildViewById(rootView, id);
      if (purchasingList == null) {
        break missingId;
      }

      id = R.id.purchasingListText;
      TextView purchasingListText = ViewBindings.findChildViewById(rootView, id);
      if (purchasingListText == null) {
        break missingId;
      }

      id = R.id.registered;
      TextView registered = ViewBindings.findChildViewById(rootView, id);
      if (registered == null) {
        break missingId;
      }

      id = R.id.salesman;
      TextView salesman = ViewBindings.findChildViewById(rootView, id);
      if (salesman == null) {
        break missingId;
      }

      id = R.id.salesmanText;
      TextView salesmanText = ViewBindings.findChildViewById(rootView, id);
      if (salesmanText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // topBar is checked last, so its name appears in the error only when all 26 earlier views
      // were found.
      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast here, once every child has been found; the constructor never sees a
      // partially filled set of views.
      return new ToolsFillingInfoBinding((ConstraintLayout) rootView, ButtonLayout, ListLayout,
          back, colonContractNumber, colonFillingTime, colonPrjAddr, colonSalesman, contractNumber,
          contractNumberText, delete, deviceInfoContainer, divLine, divLine2, errTip, fillingTime,
          fillingTimeText, loading, prjAddr, prjAddrText, prjName, purchasingList,
          purchasingListText, registered, salesman, salesmanText, title, topBar);
    }
    // Example: a missing topBar gives "Missing required view with ID: lanberix.pims.com:id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName maps the numeric ID back to a readable package:type/entry name for the
    // message, as in the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
