/*
 * Holds typed references to the views of the tools_filling_list layout: labelled text fields with
 * colon separators, a container, and a button named fillingsItemBtn. The inflate methods create
 * the layout and pass its root to bind; bind can also wrap a root inflated elsewhere. bind looks
 * up 15 child IDs in order and builds the binding through the private constructor only when every
 * one is present. The first missing ID ends the search and is reported in a NullPointerException.
 * Every view field is final and set only once, at construction.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanberix.pims.com.R;

public final class ToolsFillingListBinding implements ViewBinding {
  /**
   * The inflated root, private so that callers reach it only through getRoot; it is the same
   * object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView colonContractNumber;

  @NonNull
  public final TextView colonPrjAddr;

  @NonNull
  public final TextView colonPrjName;

  @NonNull
  public final TextView colonSalesman;

  @NonNull
  public final TextView contractNumber;

  @NonNull
  public final TextView contractNumberText;

  @NonNull
  public final ConstraintLayout deviceInfoContainer;

  @NonNull
  public final Button fillingsItemBtn;

  @NonNull
  public final TextView prjAddr;

  @NonNull
  public final TextView prjAddrText;

  @NonNull
  public final TextView prjNameText;

  /**
   * Looked up with R.id.prjname, all lower case; R.id.prjName, which another binding uses, is a
   * different constant, so the spelling in the layout must match exactly.
   */
  @NonNull
  public final TextView prjname;

  @NonNull
  public final TextView registered;

  @NonNull
  public final TextView salesman;

  @NonNull
  public final TextView salesmanText;

  /**
   * Only bind calls this, with all 15 views already found. Most parameters are TextView, so the
   * order of arguments in bind is what keeps each field tied to the right view.
   */
  private ToolsFillingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView colonContractNumber, @NonNull TextView colonPrjAddr,
      @NonNull TextView colonPrjName, @NonNull TextView colonSalesman,
      @NonNull TextView contractNumber, @NonNull TextView contractNumberText,
      @NonNull ConstraintLayout deviceInfoContainer, @NonNull Button fillingsItemBtn,
      @NonNull TextView prjAddr, @NonNull TextView prjAddrText, @NonNull TextView prjNameText,
      @NonNull TextView prjname, @NonNull TextView registered, @NonNull TextView salesman,
      @NonNull TextView salesmanText) {
    this.rootView = rootView;
    this.colonContractNumber = colonContractNumber;
    this.colonPrjAddr = colonPrjAddr;
    this.colonPrjName = colonPrjName;
    this.colonSalesman = colonSalesman;
    this.contractNumber = contractNumber;
    this.contractNumberText = contractNumberText;
    this.deviceInfoContainer = deviceInfoContainer;
    this.fillingsItemBtn = fillingsItemBtn;
    this.prjAddr = prjAddr;
    this.prjAddrText = prjAddrText;
    this.prjNameText = prjNameText;
    this.prjname = prjname;
    this.registered = registered;
    this.salesman = salesman;
    this.salesmanText = salesmanText;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout to match the cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attaching, so the root's layout_*
   * attributes in the XML are not applied yet.
   */
  @NonNull
  public static ToolsFillingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attach false, so its layout params are applied while
   * adding stays optional. attachToParent true requires a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static ToolsFillingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tools_filling_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing ID, or ClassCastException if all views exist
   * but the root is not a ConstraintLayout.
   */
  @NonNull
  public static ToolsFillingListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // Lookup order decides which name is reported when several views are absent; with both
      // colonPrjAddr and salesman missing, the message names colonPrjAddr.
      id = R.id.colonContractNumber;
      TextView colonContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (colonContractNumber == null) {
        break missingId;
      }

      id = R.id.colonPrjAddr;
      TextView colonPrjAddr = ViewBindings.findChildViewById(rootView, id);
      if (colonPrjAddr == null) {
        break missingId;
      }

      id = R.id.colonPrjName;
      TextView colonPrjName = ViewBindings.findChildViewById(rootView, id);
      if (colonPrjName == null) {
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

      id = R.id.deviceInfoContainer;
      ConstraintLayout deviceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoContainer == null) {
        break missingId;
      }

      id = R.id.fillingsItemBtn;
      Button fillingsItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (fillingsItemBtn == null) {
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

      id = R.id.prjNameText;
      TextView prjNameText = ViewBindings.findChildViewById(rootView, id);
      if (prjNameText == null) {
        break missingId;
      }

      // Checked after prjNameText, so a layout missing both views reports prjNameText.
      id = R.id.prjname;
      TextView prjname = ViewBindings.findChildViewById(rootView, id);
      if (prjname == null) {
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

      return new ToolsFillingListBinding((ConstraintLayout) rootView, colonContractNumber,
          colonPrjAddr, colonPrjName, colonSalesman, contractNumber, contractNumberText,
          deviceInfoContainer, fillingsItemBtn, prjAddr, prjAddrText, prjNameText, prjname,
          registered, salesman, salesmanText);
    }
    // Example: a missing prjname gives "Missing required view with ID: lanberix.pims.com:id/prjname".
    String missingId = rootView.getResources().getResourceName(id);
    // Ending in an exception keeps every @NonNull field honest: a binding exists only when all 15
    // views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
