/*
 * Gives typed access to the views in the intell_solution layout. inflate builds the view tree from
 * R.layout.intell_solution, may attach it to a parent, and passes the root to bind. bind looks up
 * each required view under that root in a fixed order, then either builds an instance holding all
 * of them or throws, naming the first id it could not find. Each instance keeps the root plus one
 * final reference per view, all set once in the private constructor, so callers read views through
 * fields instead of repeating lookups. getRoot hands back the root ConstraintLayout.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Implements ViewBinding, whose one required method is getRoot. Every view field of an instance is
 * non-null, because bind reaches the constructor only after every lookup has succeeded.
 */
public final class IntellSolutionBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout. It is kept private and reached only
   * through getRoot, unlike the public view fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ControlMotherboard;

  @NonNull
  public final LinearLayout ControlType;

  @NonNull
  public final LinearLayout DeviceNum;

  /**
   * A TextView distinct from the LinearLayout field needMachine. The names look alike, but the ids
   * differ (IfNeedMachine against need_machine) and so do the types.
   */
  @NonNull
  public final TextView IfNeedMachine;

  @NonNull
  public final EditText IntellIgentdoorplatenumDevNum;

  @NonNull
  public final Button IntelligentDoorplate;

  @NonNull
  public final EditText MotherboardDevNum;

  @NonNull
  public final LinearLayout NetType;

  @NonNull
  public final Button OLT;

  @NonNull
  public final Button ONU;

  @NonNull
  public final EditText OltDevNum;

  @NonNull
  public final LinearLayout OltNum;

  @NonNull
  public final EditText OnuDevNum;

  @NonNull
  public final LinearLayout OnuNum;

  @NonNull
  public final Button OnuScreen;

  @NonNull
  public final EditText OnuScreenDevNum;

  @NonNull
  public final LinearLayout OnuScreenNum;

  /**
   * An EditText distinct from the LinearLayout field roomnum further down. The two names differ
   * only in case, so Java and R.id treat them as separate members with separate ids.
   */
  @NonNull
  public final EditText RoomNum;

  @NonNull
  public final EditText RouteACDevNum;

  @NonNull
  public final EditText RouteAPDevNum;

  @NonNull
  public final LinearLayout RouteNum;

  @NonNull
  public final LinearLayout STBDevice;

  @NonNull
  public final TextView STBTvDevice;

  @NonNull
  public final EditText SoluionName;

  @NonNull
  public final LinearLayout TVENGDevice;

  @NonNull
  public final TextView TVENGTvDevice;

  @NonNull
  public final EditText TelDevNum;

  @NonNull
  public final LinearLayout TelNum;

  /**
   * An EditText found under the id TvNum. It is unrelated to the LinearLayout tvType, which bind
   * looks up last.
   */
  @NonNull
  public final EditText TvNum;

  @NonNull
  public final Button alarm;

  @NonNull
  public final EditText alarmDevNum;

  @NonNull
  public final LinearLayout alarmnum;

  @NonNull
  public final ImageButton back;

  /**
   * A ConstraintLayout nested under the root, separate from rootView and topBar. Its declared type
   * must match the layout element, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bold;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout broadcastType;

  @NonNull
  public final Button broadcastingsystem;

  @NonNull
  public final LinearLayout broadcasttext;

  @NonNull
  public final LinearLayout business;

  @NonNull
  public final Button controlsystem;

  @NonNull
  public final LinearLayout controltext;

  @NonNull
  public final Button create;

  @NonNull
  public final Button education;

  @NonNull
  public final Button engineeringMachines;

  /**
   * bind gives this TextView no text and no visibility, so whatever the layout sets for it is what
   * callers first see.
   */
  @NonNull
  public final TextView errTip;

  @NonNull
  public final LinearLayout fillinfo;

  @NonNull
  public final TextView historySolution;

  @NonNull
  public final Button hotel;

  @NonNull
  public final LinearLayout industry;

  @NonNull
  public final LinearLayout intelligentdoorplatenum;

  @NonNull
  public final Button judicial;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button massage;

  @NonNull
  public final Button medicaltreatment;

  @NonNull
  public final LinearLayout motherboardmodel;

  @NonNull
  public final LinearLayout motherboardnum;

  /**
   * Found under the id need_machine. The snake_case id becomes this camelCase field name, as also
   * happens for projectName and setBelongs.
   */
  @NonNull
  public final LinearLayout needMachine;

  @NonNull
  public final Button netsystem;

  @NonNull
  public final LinearLayout nettext;

  @NonNull
  public final Button other;

  /**
   * Found under the id project_name, so the field and id names differ in form.
   */
  @NonNull
  public final LinearLayout projectName;

  @NonNull
  public final LinearLayout roomnum;

  @NonNull
  public final Button route;

  @NonNull
  public final TextView seleteMotherboardModel;

  /**
   * Found under the id set_belongs, so the field and id names differ in form.
   */
  @NonNull
  public final LinearLayout setBelongs;

  @NonNull
  public final Button setTopBox;

  @NonNull
  public final LinearLayout setbusiness;

  @NonNull
  public final Button smarttv;

  @NonNull
  public final Button sound;

  @NonNull
  public final EditText soundDevnum;

  @NonNull
  public final LinearLayout soundnum;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final LinearLayout stvtext;

  @NonNull
  public final Button sub;

  @NonNull
  public final EditText subDevNum;

  @NonNull
  public final LinearLayout subnum;

  @NonNull
  public final Button telsys;

  @NonNull
  public final LinearLayout teltext;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout inside the root. Together with bold, it is one of two public fields of that
   * type, both apart from the private rootView.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final LinearLayout tvType;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * parameter order must match the argument list in bind exactly. Many parameters share a type, so
   * a swapped pair would still compile but would bind the wrong view to a field.
   */
  private IntellSolutionBinding(@NonNull ConstraintLayout rootView, @NonNull Button ControlMotherboard,
      @NonNull LinearLayout ControlType, @NonNull LinearLayout DeviceNum,
      @NonNull TextView IfNeedMachine, @NonNull EditText IntellIgentdoorplatenumDevNum,
      @NonNull Button IntelligentDoorplate, @NonNull EditText MotherboardDevNum,
      @NonNull LinearLayout NetType, @NonNull Button OLT, @NonNull Button ONU,
      @NonNull EditText OltDevNum, @NonNull LinearLayout OltNum, @NonNull EditText OnuDevNum,
      @NonNull LinearLayout OnuNum, @NonNull Button OnuScreen, @NonNull EditText OnuScreenDevNum,
      @NonNull LinearLayout OnuScreenNum, @NonNull EditText RoomNum, @NonNull EditText RouteACDevNum,
      @NonNull EditText RouteAPDevNum, @NonNull LinearLayout RouteNum,
      @NonNull LinearLayout STBDevice, @NonNull TextView STBTvDevice,
      @NonNull EditText SoluionName, @NonNull LinearLayout TVENGDevice,
      @NonNull TextView TVENGTvDevice, @NonNull EditText TelDevNum, @NonNull LinearLayout TelNum,
      @NonNull EditText TvNum, @NonNull Button alarm, @NonNull EditText alarmDevNum,
      @NonNull LinearLayout alarmnum, @NonNull ImageButton back, @NonNull ConstraintLayout bold,
      @NonNull LinearLayout bottom, @NonNull LinearLayout broadcastType,
      @NonNull Button broadcastingsystem, @NonNull LinearLayout broadcasttext,
      @NonNull LinearLayout business, @NonNull Button controlsystem,
      @NonNull LinearLayout controltext, @NonNull Button create, @NonNull Button education,
      @NonNull Button engineeringMachines, @NonNull TextView errTip,
      @NonNull LinearLayout fillinfo, @NonNull TextView historySolution, @NonNull Button hotel,
      @NonNull LinearLayout industry, @NonNull LinearLayout intelligentdoorplatenum,
      @NonNull Button judicial, @NonNull ProgressBar loading, @NonNull Button massage,
      @NonNull Button medicaltreatment, @NonNull LinearLayout motherboardmodel,
      @NonNull LinearLayout motherboardnum, @NonNull LinearLayout needMachine,
      @NonNull Button netsystem, @NonNull LinearLayout nettext, @NonNull Button other,
      @NonNull LinearLayout projectName, @NonNull LinearLayout roomnum, @NonNull Button route,
      @NonNull TextView seleteMotherboardModel, @NonNull LinearLayout setBelongs,
      @NonNull Button setTopBox, @NonNull LinearLayout setbusiness, @NonNull Button smarttv,
      @NonNull Button sound, @NonNull EditText soundDevnum, @NonNull LinearLayout soundnum,
      @NonNull LinearLayout step1, @NonNull LinearLayout step2, @NonNull LinearLayout stvtext,
      @NonNull Button sub, @NonNull EditText subDevNum, @NonNull LinearLayout subnum,
      @NonNull Button telsys, @NonNull LinearLayout teltext, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull LinearLayout tvType) {
    // Plain assignments only. No view is read, changed or wired with listeners here, so building
    // an instance leaves the view tree as it was inflated.
    this.rootView = rootView;
    this.ControlMotherboard = ControlMotherboard;
    this.ControlType = ControlType;
    this.DeviceNum = DeviceNum;
    this.IfNeedMachine = IfNeedMachine;
    this.IntellIgentdoorplatenumDevNum = IntellIgentdoorplatenumDevNum;
    this.IntelligentDoorplate = IntelligentDoorplate;
    this.MotherboardDevNum = MotherboardDevNum;
    this.NetType = NetType;
    this.OLT = OLT;
    this.ONU = ONU;
    this.OltDevNum = OltDevNum;
    this.OltNum = OltNum;
    this.OnuDevNum = OnuDevNum;
    this.OnuNum = OnuNum;
    this.OnuScreen = OnuScreen;
    this.OnuScreenDevNum = OnuScreenDevNum;
    this.OnuScreenNum = OnuScreenNum;
    this.RoomNum = RoomNum;
    this.RouteACDevNum = RouteACDevNum;
    this.RouteAPDevNum = RouteAPDevNum;
    this.RouteNum = RouteNum;
    this.STBDevice = STBDevice;
    this.STBTvDevice = STBTvDevice;
    this.SoluionName = SoluionName;
    this.TVENGDevice = TVENGDevice;
    this.TVENGTvDevice = TVENGTvDevice;
    this.TelDevNum = TelDevNum;
    this.TelNum = TelNum;
    this.TvNum = TvNum;
    this.alarm = alarm;
    this.alarmDevNum = alarmDevNum;
    this.alarmnum = alarmnum;
    this.back = back;
    this.bold = bold;
    this.bottom = bottom;
    this.broadcastType = broadcastType;
    this.broadcastingsystem = broadcastingsystem;
    this.broadcasttext = broadcasttext;
    this.business = business;
    this.controlsystem = controlsystem;
    this.controltext = controltext;
    this.create = create;
    this.education = education;
    this.engineeringMachines = engineeringMachines;
    this.errTip = errTip;
    this.fillinfo = fillinfo;
    this.historySolution = historySolution;
    this.hotel = hotel;
    this.industry = industry;
    this.intelligentdoorplatenum = intelligentdoorplatenum;
    this.judicial = judicial;
    this.loading = loading;
    this.massage = massage;
    this.medicaltreatment = medicaltreatment;
    this.motherboardmodel = motherboardmodel;
    this.motherboardnum = motherboardnum;
    this.needMachine = needMachine;
    this.netsystem = netsystem;
    this.nettext = nettext;
    this.other = other;
    this.projectName = projectName;
    this.roomnum = roomnum;
    this.route = route;
    this.seleteMotherboardModel = seleteMotherboardModel;
    this.setBelongs = setBelongs;
    this.setTopBox = setTopBox;
    this.setbusiness = setbusiness;
    this.smarttv = smarttv;
    this.sound = sound;
    this.soundDevnum = soundDevnum;
    this.soundnum = soundnum;
    this.step1 = step1;
    this.step2 = step2;
    this.stvtext = stvtext;
    this.sub = sub;
    this.subDevNum = subDevNum;
    this.subnum = subnum;
    this.telsys = telsys;
    this.teltext = teltext;
    this.title = title;
    this.topBar = topBar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, held in the field, so a change made through it
    // affects the bound tree itself.
    return rootView;
  }

  @NonNull
  public static IntellSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root therefore gets no layout params from a
    // parent, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so LayoutInflater returns the layout's own root
    // rather than parent. Parent is still passed so that its LayoutParams type is used for the
    // root's layout attributes.
    View root = inflater.inflate(R.layout.intell_solution, parent, false);
    // Attaching is done by hand after inflating, so that root, not parent, is what reaches bind.
    // When attachToParent is true, parent must be non-null for addView to run.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception comes only after the tree
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static IntellSolutionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labelled block instead of nested ifs. Each failed check jumps past the constructor call to
    // the throw while id still holds the failing lookup, and the success path returns from inside
    // the block. The label and the later local String share a name without clashing, since labels
    // live in their own namespace.
    missingId: {
      // Lookups run in this fixed order, the same order as the fields. If several views are
      // missing, only the first one in this order is reported; for example, with both OLT and
      // tvType absent the message names OLT.
      id = R.id.ControlMotherboard;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when none has the id. Its generic result is cast on assignment, so a view of some
      // other class carrying this id throws ClassCastException instead of breaking out to the
      // missing-view message.
      Button ControlMotherboard = ViewBindings.findChildViewById(rootView, id);
      if (ControlMotherboard == null) {
        break missingId;
      }

      id = R.id.ControlType;
      LinearLayout ControlType = ViewBindings.findChildViewById(rootView, id);
      if (ControlType == null) {
        break missingId;
      }

      id = R.id.DeviceNum;
      LinearLayout DeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (DeviceNum == null) {
        break missingId;
      }

      id = R.id.IfNeedMachine;
      TextView IfNeedMachine = ViewBindings.findChildViewById(rootView, id);
      if (IfNeedMachine == null) {
        break missingId;
      }

      id = R.id.IntellIgentdoorplatenumDevNum;
      EditText IntellIgentdoorplatenumDevNum = ViewBindings.findChildViewById(rootView, id);
      if (IntellIgentdoorplatenumDevNum == null) {
        break missingId;
      }

      id = R.id.IntelligentDoorplate;
      Button IntelligentDoorplate = ViewBindings.findChildViewById(rootView, id);
      if (IntelligentDoorplate == null) {
        break missingId;
      }

      id = R.id.MotherboardDevNum;
      EditText MotherboardDevNum = ViewBindings.findChildViewById(rootView, id);
      if (MotherboardDevNum == null) {
        break missingId;
      }

      id = R.id.NetType;
      LinearLayout NetType = ViewBindings.findChildViewById(rootView, id);
      if (NetType == null) {
        break missingId;
      }

      id = R.id.OLT;
      Button OLT = ViewBindings.findChildViewById(rootView, id);
      if (OLT == null) {
        break missingId;
      }

      id = R.id.ONU;
      Button ONU = ViewBindings.findChildViewById(rootView, id);
      if (ONU == null) {
        break missingId;
      }

      id = R.id.OltDevNum;
      EditText OltDevNum = ViewBindings.findChildViewById(rootView, id);
      if (OltDevNum == null) {
        break missingId;
      }

      id = R.id.OltNum;
      LinearLayout OltNum = ViewBindings.findChildViewById(rootView, id);
      if (OltNum == null) {
        break missingId;
      }

      id = R.id.OnuDevNum;
      EditText OnuDevNum = ViewBindings.findChildViewById(rootView, id);
      if (OnuDevNum == null) {
        break missingId;
      }

      id = R.id.OnuNum;
      LinearLayout OnuNum = ViewBindings.findChildViewById(rootView, id);
      if (OnuNum == null) {
        break missingId;
      }

      id = R.id.OnuScreen;
      Button OnuScreen = ViewBindings.findChildViewById(rootView, id);
      if (OnuScreen == null) {
        break missingId;
      }

      id = R.id.OnuScreenDevNum;
      EditText OnuScreenDevNum = ViewBindings.findChildViewById(rootView, id);
      if (OnuScreenDevNum == null) {
        break missingId;
      }

      id = R.id.OnuScreenNum;
      LinearLayout OnuScreenNum = ViewBindings.findChildViewById(rootView, id);
      if (OnuScreenNum == null) {
        break missingId;
      }

      // Looks up the EditText with id RoomNum. The LinearLayout with the lowercase id roomnum is a
      // separate lookup further on.
      id = R.id.RoomNum;
      EditText RoomNum = ViewBindings.findChildViewById(rootView, id);
      if (RoomNum == null) {
        break missingId;
      }

      id = R.id.RouteACDevNum;
      EditText RouteACDevNum = ViewBindings.findChildViewById(rootView, id);
      if (RouteACDevNum == null) {
        break missingId;
      }

      id = R.id.RouteAPDevNum;
      EditText RouteAPDevNum = ViewBindings.findChildViewById(rootView, id);
      if (RouteAPDevNum == null) {
        break missingId;
      }

      id = R.id.RouteNum;
      LinearLayout RouteNum = ViewBindings.findChildViewById(rootView, id);
      if (RouteNum == null) {
        break missingId;
      }

      id = R.id.STBDevice;
      LinearLayout STBDevice = ViewBindings.findChildViewById(rootView, id);
      if (STBDevice == null) {
        break missingId;
      }

      id = R.id.STBTvDevice;
      TextView STBTvDevice = ViewBindings.findChildViewById(rootView, id);
      if (STBTvDevice == null) {
        break missingId;
      }

      id = R.id.SoluionName;
      EditText SoluionName = ViewBindings.findChildViewById(rootView, id);
      if (SoluionName == null) {
        break missingId;
      }

      id = R.id.TVENGDevice;
      LinearLayout TVENGDevice = ViewBindings.findChildViewById(rootView, id);
      if (TVENGDevice == null) {
        break missingId;
      }

      id = R.id.TVENGTvDevice;
      TextView TVENGTvDevice = ViewBindings.findChildViewById(rootView, id);
      if (TVENGTvDevice == null) {
        break missingId;
      }

      id = R.id.TelDevNum;
      EditText TelDevNum = ViewBindings.findChildViewById(rootView, id);
      if (TelDevNum == null) {
        break missingId;
      }

      id = R.id.TelNum;
      LinearLayout TelNum = ViewBindings.findChildViewById(rootView, id);
      if (TelNum == null) {
        break missingId;
      }

      id = R.id.TvNum;
      EditText TvNum = ViewBindings.findChildViewById(rootView, id);
      if (TvNum == null) {
        break missingId;
      }

      id = R.id.alarm;
      Button alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.alarmDevNum;
      EditText alarmDevNum = ViewBindings.findChildViewById(rootView, id);
      if (alarmDevNum == null) {
        break missingId;
      }

      id = R.id.alarmnum;
      LinearLayout alarmnum = ViewBindings.findChildViewById(rootView, id);
      if (alarmnum == null) {
        break missingId;
      }

      // The only ImageButton lookup. A plain Button with this id would fail the cast on assignment
      // rather than count as missing.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bold;
      ConstraintLayout bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.broadcastType;
      LinearLayout broadcastType = ViewBindings.findChildViewById(rootView, id);
      if (broadcastType == null) {
        break missingId;
      }

      id = R.id.broadcastingsystem;
      Button broadcastingsystem = ViewBindings.findChildViewById(rootView, id);
      if (broadcastingsystem == null) {
        break missingId;
      }

      id = R.id.broadcasttext;
      LinearLayout broadcasttext = ViewBindings.findChildViewById(rootView, id);
      if (broadcasttext == null) {
        break missingId;
      }

      id = R.id.business;
      LinearLayout business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      id = R.id.controlsystem;
      Button controlsystem = ViewBindings.findChildViewById(rootView, id);
      if (controlsystem == null) {
        break missingId;
      }

      id = R.id.controltext;
      LinearLayout controltext = ViewBindings.findChildViewById(rootView, id);
      if (controltext == null) {
        break missingId;
      }

      id = R.id.create;
      Button create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.education;
      Button education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.engineeringMachines;
      Button engineeringMachines = ViewBindings.findChildViewById(rootView, id);
      if (engineeringMachines == null) {
        break missingId;
      }

      id = R.id.errTip;
      TextView errTip = ViewBindings.findChildViewById(rootView, id);
      if (errTip == null) {
        break missingId;
      }

      id = R.id.fillinfo;
      LinearLayout fillinfo = ViewBindings.findChildViewById(rootView, id);
      if (fillinfo == null) {
        break missingId;
      }

      id = R.id.historySolution;
      TextView historySolution = ViewBindings.findChildViewById(rootView, id);
      if (historySolution == null) {
        break missingId;
      }

      id = R.id.hotel;
      Button hotel = ViewBindings.findChildViewById(rootView, id);
      if (hotel == null) {
        break missingId;
      }

      id = R.id.industry;
      LinearLayout industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.intelligentdoorplatenum;
      LinearLayout intelligentdoorplatenum = ViewBindings.findChildViewById(rootView, id);
      if (intelligentdoorplatenum == null) {
        break missingId;
      }

      id = R.id.judicial;
      Button judicial = ViewBindings.findChildViewById(rootView, id);
      if (judicial == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.massage;
      Button massage = ViewBindings.findChildViewById(rootView, id);
      if (massage == null) {
        break missingId;
      }

      id = R.id.medicaltreatment;
      Button medicaltreatment = ViewBindings.findChildViewById(rootView, id);
      if (medicaltreatment == null) {
        break missingId;
      }

      id = R.id.motherboardmodel;
      LinearLayout motherboardmodel = ViewBindings.findChildViewById(rootView, id);
      if (motherboardmodel == null) {
        break missingId;
      }

      id = R.id.motherboardnum;
      LinearLayout motherboardnum = ViewBindings.findChildViewById(rootView, id);
      if (motherboardnum == null) {
        break missingId;
      }

      // The id used here is need_machine, while the local and the field are named needMachine.
      // Renaming either side means keeping this pairing in step.
      id = R.id.need_machine;
      LinearLayout needMachine = ViewBindings.findChildViewById(rootView, id);
      if (needMachine == null) {
        break missingId;
      }

      id = R.id.netsystem;
      Button netsystem = ViewBindings.findChildViewById(rootView, id);
      if (netsystem == null) {
        break missingId;
      }

      id = R.id.nettext;
      LinearLayout nettext = ViewBindings.findChildViewById(rootView, id);
      if (nettext == null) {
        break missingId;
      }

      id = R.id.other;
      Button other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      // Uses the id project_name for the projectName local, following the same snake_case to
      // camelCase mapping.
      id = R.id.project_name;
      LinearLayout projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.roomnum;
      LinearLayout roomnum = ViewBindings.findChildViewById(rootView, id);
      if (roomnum == null) {
        break missingId;
      }

      id = R.id.route;
      Button route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.seleteMotherboardModel;
      TextView seleteMotherboardModel = ViewBindings.findChildViewById(rootView, id);
      if (seleteMotherboardModel == null) {
        break missingId;
      }

      // Uses the id set_belongs for the setBelongs local, following the same snake_case to
      // camelCase mapping.
      id = R.id.set_belongs;
      LinearLayout setBelongs = ViewBindings.findChildViewById(rootView, id);
      if (setBelongs == null) {
        break missingId;
      }

      id = R.id.setTopBox;
      Button setTopBox = ViewBindings.findChildViewById(rootView, id);
      if (setTopBox == null) {
        break missingId;
      }

      id = R.id.setbusiness;
      LinearLayout setbusiness = ViewBindings.findChildViewById(rootView, id);
      if (setbusiness == null) {
        break missingId;
      }

      id = R.id.smarttv;
      Button smarttv = ViewBindings.findChildViewById(rootView, id);
      if (smarttv == null) {
        break missingId;
      }

      id = R.id.sound;
      Button sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.soundDevnum;
      EditText soundDevnum = ViewBindings.findChildViewById(rootView, id);
      if (soundDevnum == null) {
        break missingId;
      }

      id = R.id.soundnum;
      LinearLayout soundnum = ViewBindings.findChildViewById(rootView, id);
      if (soundnum == null) {
        break missingId;
      }

      id = R.id.step1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.stvtext;
      LinearLayout stvtext = ViewBindings.findChildViewById(rootView, id);
      if (stvtext == null) {
        break missingId;
      }

      id = R.id.sub;
      Button sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.subDevNum;
      EditText subDevNum = ViewBindings.findChildViewById(rootView, id);
      if (subDevNum == null) {
        break missingId;
      }

      id = R.id.subnum;
      LinearLayout subnum = ViewBindings.findChildViewById(rootView, id);
      if (subnum == null) {
        break missingId;
      }

      id = R.id.telsys;
      Button telsys = ViewBindings.findChildViewById(rootView, id);
      if (telsys == null) {
        break missingId;
      }

      id = R.id.teltext;
      LinearLayout teltext = ViewBindings.findChildViewById(rootView, id);
      if (teltext == null) {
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

      // The last lookup. Getting past it means every view was found, and id is not read again on
      // the success path.
      id = R.id.tvType;
      LinearLayout tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of another type fails with
      // ClassCastException even when every child view is present. The arguments line up one to one
      // with the constructor parameters.
      return new IntellSolutionBinding((ConstraintLayout) rootView, ControlMotherboard,
          ControlType, DeviceNum, IfNeedMachine, IntellIgentdoorplatenumDevNum,
          IntelligentDoorplate, MotherboardDevNum, NetType, OLT, ONU, OltDevNum, OltNum, OnuDevNum,
          OnuNum, OnuScreen, OnuScreenDevNum, OnuScreenNum, RoomNum, RouteACDevNum, RouteAPDevNum,
          RouteNum, STBDevice, STBTvDevice, SoluionName, TVENGDevice, TVENGTvDevice, TelDevNum,
          TelNum, TvNum, alarm, alarmDevNum, alarmnum, back, bold, bottom, broadcastType,
          broadcastingsystem, broadcasttext, business, controlsystem, controltext, create,
          education, engineeringMachines, errTip, fillinfo, historySolution, hotel, industry,
          intelligentdoorplatenum, judicial, loading, massage, medicaltreatment, motherboardmodel,
          motherboardnum, needMachine, netsystem, nettext, other, projectName, roomnum, route,
          seleteMotherboardModel, setBelongs, setTopBox, setbusiness, smarttv, sound, soundDevnum,
          soundnum, step1, step2, stvtext, sub, subDevNum, subnum, telsys, teltext, title, topBar,
          tvType);
    }
    // The id is turned into its full resource name for the message, for example
    // "lanberix.pims.com:id/need_machine" for the view behind needMachine. If the id is not a known
    // resource, this call throws instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. concat gives a message such as "Missing required view with ID:
    // lanberix.pims.com:id/OLT", which tells the caller which view to check in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
