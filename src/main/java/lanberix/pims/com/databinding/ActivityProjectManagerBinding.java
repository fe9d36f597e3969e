/*
 * Binds the activity_project_manager layout to typed view references. inflate builds the view
 * tree, then bind looks up 134 child views by id and checks each one against null before any field
 * is set. Only when every lookup succeeds does bind pass the views, in one fixed order, to the
 * private constructor, which stores them in final public fields beside the root. The first absent
 * id stops the search and becomes a NullPointerException that names that id's resource. Callers
 * need a tree whose root is a ConstraintLayout and that holds every id, and they should keep the
 * returned object no longer than its views.
 */
package lanberix.pims.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lanberix.pims.com.R;

/**
 * Holds one final reference per looked-up view, plus the root. Instances come only from bind
 * because the constructor is private, so every instance has passed all of bind's null checks. The
 * fields are public and final: callers read views straight off the object but cannot replace them.
 * Holding this object keeps every one of these views reachable, so drop it when the view tree is
 * discarded.
 */
public final class ActivityProjectManagerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed ConstraintLayout because bind casts the
   * root to that class, and a root of any other class makes bind throw ClassCastException after
   * all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the bound views. Like every public field here it is non-null by construction, since
   * bind never reaches the constructor while any of its lookups has returned null.
   */
  @NonNull
  public final TextView TVTerminalOffLineNumber;

  /**
   * Bound as a TextView. If the layout gives this id to a view of some other class, the generic
   * lookup's implicit cast fails with ClassCastException inside bind, not with the missing-view
   * report.
   */
  @NonNull
  public final TextView TVTerminalOnLineNumber;

  /**
   * Capitalised like the two fields above and kept that way, because each field mirrors its R.id
   * name and bind looks this one up through R.id.TvTerminalDataContainer with exactly this case.
   */
  @NonNull
  public final ConstraintLayout TvTerminalDataContainer;

  /**
   * A ConstraintLayout, not a Button, so any click handling a caller adds has to go through
   * setOnClickListener on the container itself.
   */
  @NonNull
  public final ConstraintLayout addDevice;

  /**
   * One of three alarmDev TextViews. This one has no OnLine or OffLine suffix, and bind looks it
   * up before the other two because the lookups run in the same order as these declarations.
   */
  @NonNull
  public final TextView alarmDevNumber;

  @NonNull
  public final TextView alarmDevOffLineNumber;

  @NonNull
  public final TextView alarmDevOnLineNumber;

  @NonNull
  public final TextView alarmDevText;

  /**
   * The only ImageButton among the fields. It is found by id like the rest, so a layout that drops
   * or renames it makes bind fail on R.id.back.
   */
  @NonNull
  public final ImageButton back;

  /**
   * Typed TextView whatever its name suggests; only the declared type limits what callers can do
   * with it, and bind checks nothing beyond existence and that type.
   */
  @NonNull
  public final TextView backslash;

  /**
   * A ConstraintLayout container. Hiding it with setVisibility hides whatever the layout nests
   * inside it; this class records no such nesting.
   */
  @NonNull
  public final ConstraintLayout broadCastDataContainer;

  @NonNull
  public final TextView broadcastControlDevNumber;

  @NonNull
  public final TextView broadcastControlDevOffLineNumber;

  @NonNull
  public final TextView broadcastControlDevOnLineNumber;

  @NonNull
  public final TextView broadcastControlDevText;

  @NonNull
  public final TextView broadcastSysText;

  /**
   * Looked up directly under the root like every other field. Reaching it never depends on first
   * finding any enclosing container field.
   */
  @NonNull
  public final ConstraintLayout controlPanelContainer;

  @NonNull
  public final TextView controlScreenNumber;

  @NonNull
  public final TextView corporateGroupName;

  @NonNull
  public final TextView ctrlMainBoardOffLineNumber;

  @NonNull
  public final TextView ctrlMainBoardOnLineNumber;

  @NonNull
  public final TextView ctrlMainBoardText;

  /**
   * First of the ctrlPanel containers. Each is a separate field, so showing one never changes
   * another unless the caller does so.
   */
  @NonNull
  public final ConstraintLayout ctrlPanelBasic;

  /**
   * Paired by name with ctrlPanelBasicSubAccount, but the two are independent ConstraintLayout
   * fields; choosing which one to show is left wholly to callers.
   */
  @NonNull
  public final ConstraintLayout ctrlPanelBasicNormalAccount;

  @NonNull
  public final ConstraintLayout ctrlPanelBasicSubAccount;

  @NonNull
  public final ConstraintLayout ctrlPanelConfig;

  @NonNull
  public final ConstraintLayout ctrlPanelDevice;

  @NonNull
  public final ConstraintLayout ctrlPanelMaintenance;

  /**
   * A container field like the panels above. Code in this class neither adds children to it nor
   * removes any.
   */
  @NonNull
  public final ConstraintLayout ctrlPanelTabContentContainer;

  @NonNull
  public final TextView ctrlScreenOffLineNumber;

  @NonNull
  public final TextView ctrlScreenOnLineNumber;

  @NonNull
  public final TextView ctrlScreenText;

  @NonNull
  public final ConstraintLayout deviceInfoContainer;

  @NonNull
  public final ConstraintLayout deviceManager;

  @NonNull
  public final ConstraintLayout distributeConfigRecords;

  @NonNull
  public final ConstraintLayout editPrj;

  @NonNull
  public final ConstraintLayout editPrjSubAccount;

  /**
   * First of five emptyBtn fields. Along with emptyItemInBasic they are ConstraintLayouts bound
   * exactly like the named panels, and nothing here treats them differently.
   */
  @NonNull
  public final ConstraintLayout emptyBtnInBasicSubAccount1;

  @NonNull
  public final ConstraintLayout emptyBtnInBasicSubAccount2;

  @NonNull
  public final ConstraintLayout emptyBtnInMaintenance1;

  @NonNull
  public final ConstraintLayout emptyBtnInMaintenance2;

  @NonNull
  public final ConstraintLayout emptyBtnInMaintenance3;

  @NonNull
  public final ConstraintLayout emptyItemInBasic;

  /**
   * A TextView that bind requires to exist even when callers keep it hidden. Removing it from the
   * layout breaks bind as a whole, not only this field.
   */
  @NonNull
  public final TextView errTipInProjectTopology;

  /**
   * Typed as plain View, so bind only checks that some view carries this id. The implicit cast to
   * View accepts a view of any class.
   */
  @NonNull
  public final View hLineInBroadCastDataContainer;

  @NonNull
  public final View hLineInRoomCtrlSysDataContainer;

  @NonNull
  public final View hLineInnetSysDataContainer;

  /**
   * Another plain View. As with the hLine fields, the layout may change this view's class freely
   * without breaking bind.
   */
  @NonNull
  public final View horizontalLine;

  /**
   * First of five icon ImageViews. Binding does not touch their images; callers set them through
   * setImageResource or setImageDrawable.
   */
  @NonNull
  public final ImageView iconBroadcastSys;

  @NonNull
  public final ImageView iconNetSys;

  @NonNull
  public final ImageView iconRoomCtrlSys;

  @NonNull
  public final ImageView iconSmartTv;

  @NonNull
  public final ImageView iconTelSys;

  /**
   * A ConstraintLayout whose lookup sits between the icon lookups and netSysText, matching the
   * order of these declarations.
   */
  @NonNull
  public final ConstraintLayout netSysDataContainer;

  @NonNull
  public final TextView netSysText;

  @NonNull
  public final ConstraintLayout networkSystemConfiguration;

  /**
   * Name kept exactly as its R.id entry. Renaming only this field changes nothing about the lookup
   * in bind, which uses R.id.olt.
   */
  @NonNull
  public final TextView olt;

  @NonNull
  public final TextView oltOffLineNumber;

  @NonNull
  public final TextView oltOnLineNumber;

  /**
   * The ImageView that bind searches for right after oltOnLineNumber, following the alphabetical
   * order of the ids.
   */
  @NonNull
  public final ImageView onLineStatusIcon;

  @NonNull
  public final TextView onlineDevNumberTip;

  @NonNull
  public final TextView onuOffLineNumber;

  @NonNull
  public final TextView onuOnLineNumber;

  /**
   * Spelled as its id R.id.oun, and a TextView like the olt field.
   */
  @NonNull
  public final TextView oun;

  @NonNull
  public final ConstraintLayout prjAlarmLog;

  /**
   * A Material TabLayout. bind only finds it, so tabs and tab-selection listeners must be added by
   * callers after binding.
   */
  @NonNull
  public final TabLayout prjCtrlPanelTab;

  /**
   * A plain View paired by name with prjCtrlPanelTab. Binding sets up no link between the two.
   */
  @NonNull
  public final View prjCtrlPanelTabBottomLine;

  @NonNull
  public final ConstraintLayout prjHosting;

  @NonNull
  public final ConstraintLayout prjMiniProgramHosting;

  @NonNull
  public final ConstraintLayout prjMiniProgramHostingSubAccount;

  @NonNull
  public final ConstraintLayout prjOverViewContainer;

  @NonNull
  public final ConstraintLayout prjRoomManager;

  @NonNull
  public final ConstraintLayout prjRoomManagerSubAccount;

  @NonNull
  public final ConstraintLayout prjViewContentContainer;

  /**
   * Second TabLayout, independent of prjCtrlPanelTab. Each keeps its own tabs and selection state.
   */
  @NonNull
  public final TabLayout prjViewTab;

  @NonNull
  public final View prjViewTabBottomLine;

  @NonNull
  public final ConstraintLayout prjWorkOrder;

  @NonNull
  public final ImageView projectIndustryTypeIcon;

  @NonNull
  public final ConstraintLayout projectStatusContainer;

  /**
   * A TextView that only the caller gives content; binding leaves whatever text the layout already
   * holds.
   */
  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final ConstraintLayout projectTopologyContainer;

  @NonNull
  public final ConstraintLayout replaceDevice;

  /**
   * Spelled as in R.id.roomContorl. Renaming the id in the layout alone would break compilation of
   * bind, since that R constant would no longer exist.
   */
  @NonNull
  public final ConstraintLayout roomContorl;

  @NonNull
  public final ConstraintLayout roomControlSystemConfiguration;

  @NonNull
  public final ConstraintLayout roomCtrlSysDataContainer;

  @NonNull
  public final TextView roomCtrlSysText;

  @NonNull
  public final TextView roomDoorCtrlOffLineNumber;

  @NonNull
  public final TextView roomDoorCtrlOnLineNumber;

  @NonNull
  public final TextView roomDoorCtrlText;

  /**
   * A TextView like the others. Binding does not change its text, so it shows the layout's text
   * until a caller sets a new value.
   */
  @NonNull
  public final TextView runTime;

  /**
   * An ImageView; binding does not change its image, so it shows the layout's image until a caller
   * changes it.
   */
  @NonNull
  public final ImageView serverDevIcon;

  @NonNull
  public final TextView serverOffLineNumber;

  @NonNull
  public final TextView serverOnLineNumber;

  @NonNull
  public final TextView serverText;

  /**
   * First of eight slash-prefixed TextViews. They are declared and looked up in alphabetical order
   * of their ids, and each is separate from the OnLine and OffLine fields.
   */
  @NonNull
  public final TextView slashCtrlMainBoardNumber;

  @NonNull
  public final TextView slashOltNumber;

  @NonNull
  public final TextView slashOnuNumber;

  @NonNull
  public final TextView slashRoomDoorCtrlBoardNumber;

  @NonNull
  public final TextView slashServerNumber;

  @NonNull
  public final TextView slashSpeakerNumber;

  @NonNull
  public final TextView slashTVTerminalNumber;

  @NonNull
  public final TextView slashTelTerminalNumber;

  /**
   * A ConstraintLayout that has to exist for bind to succeed, as every field does.
   */
  @NonNull
  public final ConstraintLayout smartTvConfiguration;

  @NonNull
  public final TextView smartTvText;

  @NonNull
  public final TextView speakerOffLineNumber;

  @NonNull
  public final TextView speakerOnLineNumber;

  @NonNull
  public final TextView speakerText;

  @NonNull
  public final TextView telSysText;

  @NonNull
  public final ConstraintLayout telTerminalDataContainer;

  @NonNull
  public final TextView telTerminalOffLineNumber;

  @NonNull
  public final TextView telTerminalOnLineNumber;

  @NonNull
  public final ConstraintLayout telephoneSystemConfiguration;

  /**
   * Paired by name with totalOnLineDevNumber. This class only holds the two TextViews and never
   * computes or sets either value.
   */
  @NonNull
  public final TextView totalOffLineNumber;

  @NonNull
  public final TextView totalOnLineDevNumber;

  /**
   * First of the tree-named fields, all typed plain View. As with the hLine fields, bind only
   * requires that each id exists.
   */
  @NonNull
  public final View treeLine;

  @NonNull
  public final View treeLine1;

  @NonNull
  public final View treeSubLine1;

  /**
   * Its lookup comes right after treeSubLine1 because the sort puts a longer name after its own
   * prefix.
   */
  @NonNull
  public final View treeSubLine1InBroadCastDataContainer;

  @NonNull
  public final View treeSubLine1InRoomCtrlSysDataContainer;

  @NonNull
  public final View treeSubLine2;

  @NonNull
  public final View treeSubLine2InBroadCastDataContainer;

  @NonNull
  public final View treeSubLine2InRoomCtrlSysDataContainer;

  @NonNull
  public final View treeSubLine3;

  @NonNull
  public final View treeSubLine3InBroadCastDataContainer;

  @NonNull
  public final View treeSubLine4;

  @NonNull
  public final View treeSubLine5;

  /**
   * The treeSubSubLine fields are plain View references too, each found separately under the root.
   */
  @NonNull
  public final View treeSubSubLine1;

  @NonNull
  public final View treeSubSubLine1InnetSysDataContainer;

  @NonNull
  public final View treeSubSubLine2;

  @NonNull
  public final View treeSubSubLine2InnetSysDataContainer;

  @NonNull
  public final View treeSubSubLine3;

  @NonNull
  public final View treeSubSubLine3InnetSysDataContainer;

  @NonNull
  public final View treeSubSubLine4;

  /**
   * The last field, the last lookup in bind and the last constructor argument. A view added to the
   * layout needs a slot in each of these three lists.
   */
  @NonNull
  public final View treeSubSubLine5;

  /**
   * Takes the root and then each view in field-declaration order. Many parameters share a type, so
   * swapping two TextView arguments at the call in bind would still compile and quietly store each
   * view in the other's field. It only assigns and relies on bind for all null checking.
   */
  private ActivityProjectManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TVTerminalOffLineNumber, @NonNull TextView TVTerminalOnLineNumber,
      @NonNull ConstraintLayout TvTerminalDataContainer, @NonNull ConstraintLayout addDevice,
      @NonNull TextView alarmDevNumber, @NonNull TextView alarmDevOffLineNumber,
      @NonNull TextView alarmDevOnLineNumber, @NonNull TextView alarmDevText,
      @NonNull ImageButton back, @NonNull TextView backslash,
      @NonNull ConstraintLayout broadCastDataContainer,
      @NonNull TextView broadcastControlDevNumber,
      @NonNull TextView broadcastControlDevOffLineNumber,
      @NonNull TextView broadcastControlDevOnLineNumber, @NonNull TextView broadcastControlDevText,
      @NonNull TextView broadcastSysText, @NonNull ConstraintLayout controlPanelContainer,
      @NonNull TextView controlScreenNumber, @NonNull TextView corporateGroupName,
      @NonNull TextView ctrlMainBoardOffLineNumber, @NonNull TextView ctrlMainBoardOnLineNumber,
      @NonNull TextView ctrlMainBoardText, @NonNull ConstraintLayout ctrlPanelBasic,
      @NonNull ConstraintLayout ctrlPanelBasicNormalAccount,
      @NonNull ConstraintLayout ctrlPanelBasicSubAccount,
      @NonNull ConstraintLayout ctrlPanelConfig, @NonNull ConstraintLayout ctrlPanelDevice,
      @NonNull ConstraintLayout ctrlPanelMaintenance,
      @NonNull ConstraintLayout ctrlPanelTabContentContainer,
      @NonNull TextView ctrlScreenOffLineNumber, @NonNull TextView ctrlScreenOnLineNumber,
      @NonNull TextView ctrlScreenText, @NonNull ConstraintLayout deviceInfoContainer,
      @NonNull ConstraintLayout deviceManager,
      @NonNull ConstraintLayout distributeConfigRecords, @NonNull ConstraintLayout editPrj,
      @NonNull ConstraintLayout editPrjSubAccount,
      @NonNull ConstraintLayout emptyBtnInBasicSubAccount1,
      @NonNull ConstraintLayout emptyBtnInBasicSubAccount2,
      @NonNull ConstraintLayout emptyBtnInMaintenance1,
      @NonNull ConstraintLayout emptyBtnInMaintenance2,
      @NonNull ConstraintLayout emptyBtnInMaintenance3,
      @NonNull ConstraintLayout emptyItemInBasic, @NonNull TextView errTipInProjectTopology,
      @NonNull View hLineInBroadCastDataContainer,
      @NonNull View hLineInRoomCtrlSysDataContainer, @NonNull View hLineInnetSysDataContainer,
      @NonNull View horizontalLine, @NonNull ImageView iconBroadcastSys,
      @NonNull ImageView iconNetSys, @NonNull ImageView iconRoomCtrlSys,
      @NonNull ImageView iconSmartTv, @NonNull ImageView iconTelSys,
      @NonNull ConstraintLayout netSysDataContainer, @NonNull TextView netSysText,
      @NonNull ConstraintLayout networkSystemConfiguration, @NonNull TextView olt,
      @NonNull TextView oltOffLineNumber, @NonNull TextView oltOnLineNumber,
      @NonNull ImageView onLineStatusIcon, @NonNull TextView onlineDevNumberTip,
      @NonNull TextView onuOffLineNumber, @NonNull TextView onuOnLineNumber, @NonNull TextView oun,
      @NonNull ConstraintLayout prjAlarmLog, @NonNull TabLayout prjCtrlPanelTab,
      @NonNull View prjCtrlPanelTabBottomLine, @NonNull ConstraintLayout prjHosting,
      @NonNull ConstraintLayout prjMiniProgramHosting,
      @NonNull ConstraintLayout prjMiniProgramHostingSubAccount,
      @NonNull ConstraintLayout prjOverViewContainer,
      @NonNull ConstraintLayout prjRoomManager,
      @NonNull ConstraintLayout prjRoomManagerSubAccount,
      @NonNull ConstraintLayout prjViewContentContainer, @NonNull TabLayout prjViewTab,
      @NonNull View prjViewTabBottomLine, @NonNull ConstraintLayout prjWorkOrder,
      @NonNull ImageView projectIndustryTypeIcon,
      @NonNull ConstraintLayout projectStatusContainer, @NonNull TextView projectTitle,
      @NonNull ConstraintLayout projectTopologyContainer,
      @NonNull ConstraintLayout replaceDevice, @NonNull ConstraintLayout roomContorl,
      @NonNull ConstraintLayout roomControlSystemConfiguration,
      @NonNull ConstraintLayout roomCtrlSysDataContainer, @NonNull TextView roomCtrlSysText,
      @NonNull TextView roomDoorCtrlOffLineNumber, @NonNull TextView roomDoorCtrlOnLineNumber,
      @NonNull TextView roomDoorCtrlText, @NonNull TextView runTime,
      @NonNull ImageView serverDevIcon, @NonNull TextView serverOffLineNumber,
      @NonNull TextView serverOnLineNumber, @NonNull TextView serverText,
      @NonNull TextView slashCtrlMainBoardNumber, @NonNull TextView slashOltNumber,
      @NonNull TextView slashOnuNumber, @NonNull TextView slashRoomDoorCtrlBoardNumber,
      @NonNull TextView slashServerNumber, @NonNull TextView slashSpeakerNumber,
      @NonNull TextView slashTVTerminalNumber, @NonNull TextView slashTelTerminalNumber,
      @NonNull ConstraintLayout smartTvConfiguration, @NonNull TextView smartTvText,
      @NonNull TextView speakerOffLineNumber, @NonNull TextView speakerOnLineNumber,
      @NonNull TextView speakerText, @NonNull TextView telSysText,
      @NonNull ConstraintLayout telTerminalDataContainer,
      @NonNull TextView telTerminalOffLineNumber, @NonNull TextView telTerminalOnLineNumber,
      @NonNull ConstraintLayout telephoneSystemConfiguration,
      @NonNull TextView totalOffLineNumber, @NonNull TextView totalOnLineDevNumber,
      @NonNull View treeLine, @NonNull View treeLine1, @NonNull View treeSubLine1,
      @NonNull View treeSubLine1InBroadCastDataContainer,
      @NonNull View treeSubLine1InRoomCtrlSysDataContainer, @NonNull View treeSubLine2,
      @NonNull View treeSubLine2InBroadCastDataContainer,
      @NonNull View treeSubLine2InRoomCtrlSysDataContainer, @NonNull View treeSubLine3,
      @NonNull View treeSubLine3InBroadCastDataContainer, @NonNull View treeSubLine4,
      @NonNull View treeSubLine5, @NonNull View treeSubSubLine1,
      @NonNull View treeSubSubLine1InnetSysDataContainer, @NonNull View treeSubSubLine2,
      @NonNull View treeSubSubLine2InnetSysDataContainer, @NonNull View treeSubSubLine3,
      @NonNull View treeSubSubLine3InnetSysDataContainer, @NonNull View treeSubSubLine4,
      @NonNull View treeSubSubLine5) {
    // The root is stored first; getRoot returns exactly this instance.
    this.rootView = rootView;
    // Each assignment copies a parameter into the field of the same name. A field left unassigned
    // here would fail compilation because every field is final.
    this.TVTerminalOffLineNumber = TVTerminalOffLineNumber;
    this.TVTerminalOnLineNumber = TVTerminalOnLineNumber;
    this.TvTerminalDataContainer = TvTerminalDataContainer;
    this.addDevice = addDevice;
    this.alarmDevNumber = alarmDevNumber;
    this.alarmDevOffLineNumber = alarmDevOffLineNumber;
    this.alarmDevOnLineNumber = alarmDevOnLineNumber;
    this.alarmDevText = alarmDevText;
    this.back = back;
    this.backslash = backslash;
    this.broadCastDataContainer = broadCastDataContainer;
    this.broadcastControlDevNumber = broadcastControlDevNumber;
    this.broadcastControlDevOffLineNumber = broadcastControlDevOffLineNumber;
    this.broadcastControlDevOnLineNumber = broadcastControlDevOnLineNumber;
    this.broadcastControlDevText = broadcastControlDevText;
    this.broadcastSysText = broadcastSysText;
    this.controlPanelContainer = controlPanelContainer;
    this.controlScreenNumber = controlScreenNumber;
    this.corporateGroupName = corporateGroupName;
    this.ctrlMainBoardOffLineNumber = ctrlMainBoardOffLineNumber;
    this.ctrlMainBoardOnLineNumber = ctrlMainBoardOnLineNumber;
    this.ctrlMainBoardText = ctrlMainBoardText;
    this.ctrlPanelBasic = ctrlPanelBasic;
    this.ctrlPanelBasicNormalAccount = ctrlPanelBasicNormalAccount;
    this.ctrlPanelBasicSubAccount = ctrlPanelBasicSubAccount;
    this.ctrlPanelConfig = ctrlPanelConfig;
    this.ctrlPanelDevice = ctrlPanelDevice;
    this.ctrlPanelMaintenance = ctrlPanelMaintenance;
    this.ctrlPanelTabContentContainer = ctrlPanelTabContentContainer;
    this.ctrlScreenOffLineNumber = ctrlScreenOffLineNumber;
    this.ctrlScreenOnLineNumber = ctrlScreenOnLineNumber;
    this.ctrlScreenText = ctrlScreenText;
    this.deviceInfoContainer = deviceInfoContainer;
    this.deviceManager = deviceManager;
    this.distributeConfigRecords = distributeConfigRecords;
    this.editPrj = editPrj;
    this.editPrjSubAccount = editPrjSubAccount;
    this.emptyBtnInBasicSubAccount1 = emptyBtnInBasicSubAccount1;
    this.emptyBtnInBasicSubAccount2 = emptyBtnInBasicSubAccount2;
    this.emptyBtnInMaintenance1 = emptyBtnInMaintenance1;
    this.emptyBtnInMaintenance2 = emptyBtnInMaintenance2;
    this.emptyBtnInMaintenance3 = emptyBtnInMaintenance3;
    this.emptyItemInBasic = emptyItemInBasic;
    this.errTipInProjectTopology = errTipInProjectTopology;
    this.hLineInBroadCastDataContainer = hLineInBroadCastDataContainer;
    this.hLineInRoomCtrlSysDataContainer = hLineInRoomCtrlSysDataContainer;
    this.hLineInnetSysDataContainer = hLineInnetSysDataContainer;
    this.horizontalLine = horizontalLine;
    this.iconBroadcastSys = iconBroadcastSys;
    this.iconNetSys = iconNetSys;
    this.iconRoomCtrlSys = iconRoomCtrlSys;
    this.iconSmartTv = iconSmartTv;
    this.iconTelSys = iconTelSys;
    this.netSysDataContainer = netSysDataContainer;
    this.netSysText = netSysText;
    this.networkSystemConfiguration = networkSystemConfiguration;
    this.olt = olt;
    this.oltOffLineNumber = oltOffLineNumber;
    this.oltOnLineNumber = oltOnLineNumber;
    this.onLineStatusIcon = onLineStatusIcon;
    this.onlineDevNumberTip = onlineDevNumberTip;
    this.onuOffLineNumber = onuOffLineNumber;
    this.onuOnLineNumber = onuOnLineNumber;
    this.oun = oun;
    this.prjAlarmLog = prjAlarmLog;
    // Both TabLayouts are stored as they are; this class sets up no tabs.
    this.prjCtrlPanelTab = prjCtrlPanelTab;
    this.prjCtrlPanelTabBottomLine = prjCtrlPanelTabBottomLine;
    this.prjHosting = prjHosting;
    this.prjMiniProgramHosting = prjMiniProgramHosting;
    this.prjMiniProgramHostingSubAccount = prjMiniProgramHostingSubAccount;
    this.prjOverViewContainer = prjOverViewContainer;
    this.prjRoomManager = prjRoomManager;
    this.prjRoomManagerSubAccount = prjRoomManagerSubAccount;
    this.prjViewContentContainer = prjViewContentContainer;
    this.prjViewTab = prjViewTab;
    this.prjViewTabBottomLine = prjViewTabBottomLine;
    this.prjWorkOrder = prjWorkOrder;
    this.projectIndustryTypeIcon = projectIndustryTypeIcon;
    this.projectStatusContainer = projectStatusContainer;
    this.projectTitle = projectTitle;
    this.projectTopologyContainer = projectTopologyContainer;
    this.replaceDevice = replaceDevice;
    this.roomContorl = roomContorl;
    this.roomControlSystemConfiguration = roomControlSystemConfiguration;
    this.roomCtrlSysDataContainer = roomCtrlSysDataContainer;
    this.roomCtrlSysText = roomCtrlSysText;
    this.roomDoorCtrlOffLineNumber = roomDoorCtrlOffLineNumber;
    this.roomDoorCtrlOnLineNumber = roomDoorCtrlOnLineNumber;
    this.roomDoorCtrlText = roomDoorCtrlText;
    this.runTime = runTime;
    this.serverDevIcon = serverDevIcon;
    this.serverOffLineNumber = serverOffLineNumber;
    this.serverOnLineNumber = serverOnLineNumber;
    this.serverText = serverText;
    this.slashCtrlMainBoardNumber = slashCtrlMainBoardNumber;
    this.slashOltNumber = slashOltNumber;
    this.slashOnuNumber = slashOnuNumber;
    this.slashRoomDoorCtrlBoardNumber = slashRoomDoorCtrlBoardNumber;
    this.slashServerNumber = slashServerNumber;
    this.slashSpeakerNumber = slashSpeakerNumber;
    this.slashTVTerminalNumber = slashTVTerminalNumber;
    this.slashTelTerminalNumber = slashTelTerminalNumber;
    this.smartTvConfiguration = smartTvConfiguration;
    this.smartTvText = smartTvText;
    this.speakerOffLineNumber = speakerOffLineNumber;
    this.speakerOnLineNumber = speakerOnLineNumber;
    this.speakerText = speakerText;
    this.telSysText = telSysText;
    this.telTerminalDataContainer = telTerminalDataContainer;
    this.telTerminalOffLineNumber = telTerminalOffLineNumber;
    this.telTerminalOnLineNumber = telTerminalOnLineNumber;
    this.telephoneSystemConfiguration = telephoneSystemConfiguration;
    this.totalOffLineNumber = totalOffLineNumber;
    this.totalOnLineDevNumber = totalOnLineDevNumber;
    this.treeLine = treeLine;
    this.treeLine1 = treeLine1;
    this.treeSubLine1 = treeSubLine1;
    this.treeSubLine1InBroadCastDataContainer = treeSubLine1InBroadCastDataContainer;
    this.treeSubLine1InRoomCtrlSysDataContainer = treeSubLine1InRoomCtrlSysDataContainer;
    this.treeSubLine2 = treeSubLine2;
    this.treeSubLine2InBroadCastDataContainer = treeSubLine2InBroadCastDataContainer;
    this.treeSubLine2InRoomCtrlSysDataContainer = treeSubLine2InRoomCtrlSysDataContainer;
    this.treeSubLine3 = treeSubLine3;
    this.treeSubLine3InBroadCastDataContainer = treeSubLine3InBroadCastDataContainer;
    this.treeSubLine4 = treeSubLine4;
    this.treeSubLine5 = treeSubLine5;
    this.treeSubSubLine1 = treeSubSubLine1;
    this.treeSubSubLine1InnetSysDataContainer = treeSubSubLine1InnetSysDataContainer;
    this.treeSubSubLine2 = treeSubSubLine2;
    this.treeSubSubLine2InnetSysDataContainer = treeSubSubLine2InnetSysDataContainer;
    this.treeSubSubLine3 = treeSubSubLine3;
    this.treeSubSubLine3InnetSysDataContainer = treeSubSubLine3InnetSysDataContainer;
    this.treeSubSubLine4 = treeSubSubLine4;
    // After this line every field is set, and none can change for the life of the object.
    this.treeSubSubLine5 = treeSubSubLine5;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, which Java
   * allows through covariant return, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. LayoutInflater then creates no layout
   * parameters for the root from a parent, and the caller must place the root itself, for example
   * through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityProjectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false for attaching and adds the view afterwards when asked. The binding's root
   * is therefore the inflated view, not the parent that LayoutInflater returns when it attaches
   * the view itself.
   */
  @NonNull
  public static ActivityProjectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout parameters for the new root even though attaching is
    // false here; with a null parent the root gets none.
    View root = inflater.inflate(R.layout.activity_project_manager, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. A missing id therefore throws while the root already sits
    // inside the parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one made by inflate. The tree must contain every listed
   * id with a compatible view class and have a ConstraintLayout root, or bind throws.
   */
  @NonNull
  public static ActivityProjectManagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported in the exception.
    int id;
    // A labelled block rather than a loop. Each lookup gets its own local with its own static
    // type, and any break skips the return and goes straight to the error code after the block.
    missingId: {
      // id is set before each lookup so that it still holds the id just searched if a break
      // follows. For example, if R.id.back is absent, id equals R.id.back on leaving the block and
      // the message names back, not alarmDevText.
      id = R.id.TVTerminalOffLineNumber;
      // findChildViewById is generic, so its result is cast to TextView at this assignment. A view
      // of another class under this id throws ClassCastException here and never reaches the null
      // check.
      TextView TVTerminalOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order, so only the first absent id is reported. If both olt and oun
      // are missing, the message names olt and oun is never searched.
      if (TVTerminalOffLineNumber == null) {
        break missingId;
      }

      id = R.id.TVTerminalOnLineNumber;
      TextView TVTerminalOnLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (TVTerminalOnLineNumber == null) {
        break missingId;
      }

      // The static type of the local decides the cast. Here a ConstraintLayout subclass would
      // pass, but a plain FrameLayout under this id would fail the implicit cast.
      id = R.id.TvTerminalDataContainer;
      ConstraintLayout TvTerminalDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (TvTerminalDataContainer == null) {
        break missingId;
      }

      id = R.id.addDevice;
      ConstraintLayout addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.alarmDevNumber;
      TextView alarmDevNumber = ViewBindings.findChildViewById(rootView, id);
      if (alarmDevNumber == null) {
        break missingId;
      }

      id = R.id.alarmDevOffLineNumber;
      TextView alarmDevOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (alarmDevOffLineNumber == null) {
        break missingId;
      }

      id = R.id.alarmDevOnLineNumber;
      TextView alarmDevOnLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (alarmDevOnLineNumber == null) {
        break missingId;
      }

      id = R.id.alarmDevText;
      TextView alarmDevText = ViewBindings.findChildViewById(rootView, id);
      if (alarmDevText == null) {
        break missingId;
      }

      // The single ImageButton lookup. A plain ImageView under this id would fail the implicit
      // cast because ImageView is not an ImageButton.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backslash;
      TextView backslash = ViewBindings.findChildViewById(rootView, id);
      if (backslash == null) {
        break missingId;
      }

      id = R.id.broadCastDataContainer;
      ConstraintLayout broadCastDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (broadCastDataContainer == null) {
        break missingId;
      }

      id = R.id.broadcastControlDevNumber;
      TextView broadcastControlDevNumber = ViewBindings.findChildViewById(rootView, id);
      if (broadcastControlDevNumber == null) {
        break missingId;
      }

      id = R.id.broadcastControlDevOffLineNumber;
      TextView broadcastControlDevOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (broadcastControlDevOffLineNumber == null) {
        break missingId;
      }

      id = R.id.broadcastControlDevOnLineNumber;
      TextView broadcastControlDevOnLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (broadcastControlDevOnLineNumber == null) {
        break missingId;
      }

      id = R.id.broadcastControlDevText;
      TextView broadcastControlDevText = ViewBindings.findChildViewById(rootView, id);
      if (broadcastControlDevText == null) {
        break missingId;
      }

      id = R.id.broadcastSysText;
      TextView broadcastSysText = ViewBindings.findChildViewById(rootView, id);
      if (broadcastSysText == null) {
        break missingId;
      }

      id = R.id.controlPanelContainer;
      ConstraintLayout controlPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlPanelContainer == null) {
        break missingId;
      }

      id = R.id.controlScreenNumber;
      TextView controlScreenNumber = ViewBindings.findChildViewById(rootView, id);
      if (controlScreenNumber == null) {
        break missingId;
      }

      id = R.id.corporateGroupName;
      TextView corporateGroupName = ViewBindings.findChildViewById(rootView, id);
      if (corporateGroupName == null) {
        break missingId;
      }

      id = R.id.ctrlMainBoardOffLineNumber;
      TextView ctrlMainBoardOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (ctrlMainBoardOffLineNumber == null) {
        break missingId;
      }

      id = R.id.ctrlMainBoardOnLineNumber;
      TextView ctrlMainBoardOnLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (ctrlMainBoardOnLineNumber == null) {
        break missingId;
      }

      id = R.id.ctrlMainBoardText;
      TextView ctrlMainBoardText = ViewBindings.findChildViewById(rootView, id);
      if (ctrlMainBoardText == null) {
        break missingId;
      }

      id = R.id.ctrlPanelBasic;
      ConstraintLayout ctrlPanelBasic = ViewBindings.findChildViewById(rootView, id);
      if (ctrlPanelBasic == null) {
        break missingId;
      }

      id = R.id.ctrlPanelBasicNormalAccount;
      ConstraintLayout ctrlPanelBasicNormalAccount = ViewBindings.findChildViewById(rootView, id);
      if (ctrlPanelBasicNormalAccount == null) {
        break missingId;
      }

      id = R.id.ctrlPanelBasicSubAccount;
      ConstraintLayout ctrlPanelBasicSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (ctrlPanelBasicSubAccount == null) {
        break missingId;
      }

      id = R.id.ctrlPanelConfig;
      ConstraintLayout ctrlPanelConfig = ViewBindings.findChildViewById(rootView, id);
      if (ctrlPanelConfig == null) {
        break missingId;
      }

      id = R.id.ctrlPanelDevice;
      ConstraintLayout ctrlPanelDevice = ViewBindings.findChildViewById(rootView, id);
      if (ctrlPanelDevice == null) {
        break missingId;
      }

      id = R.id.ctrlPanelMaintenance;
      ConstraintLayout ctrlPanelMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (ctrlPanelMaintenance == null) {
        break missingId;
      }

      id = R.id.ctrlPanelTabContentContainer;
      ConstraintLayout ctrlPanelTabContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctrlPanelTabContentContainer == null) {
        break missingId;
      }

      id = R.id.ctrlScreenOffLineNumber;
      TextView ctrlScreenOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (ctrlScreenOffLineNumber == null) {
        break missingId;
      }

      id = R.id.ctrlScreenOnLineNumber;
      TextView ctrlScreenOnLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (ctrlScreenOnLineNumber == null) {
        break missingId;
      }

      id = R.id.ctrlScreenText;
      TextView ctrlScreenText = ViewBindings.findChildViewById(rootView, id);
      if (ctrlScreenText == null) {
        break missingId;
      }

      id = R.id.deviceInfoContainer;
      ConstraintLayout deviceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoContainer == null) {
        break missingId;
      }

      id = R.id.deviceManager;
      ConstraintLayout deviceManager = ViewBindings.findChildViewById(rootView, id);
      if (deviceManager == null) {
        break missingId;
      }

      id = R.id.distributeConfigRecords;
      ConstraintLayout distributeConfigRecords = ViewBindings.findChildViewById(rootView, id);
      if (distributeConfigRecords == null) {
        break missingId;
      }

      id = R.id.editPrj;
      ConstraintLayout editPrj = ViewBindings.findChildViewById(rootView, id);
      if (editPrj == null) {
        break missingId;
      }

      id = R.id.editPrjSubAccount;
      ConstraintLayout editPrjSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (editPrjSubAccount == null) {
        break missingId;
      }

      id = R.id.emptyBtnInBasicSubAccount1;
      ConstraintLayout emptyBtnInBasicSubAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtnInBasicSubAccount1 == null) {
        break missingId;
      }

      id = R.id.emptyBtnInBasicSubAccount2;
      ConstraintLayout emptyBtnInBasicSubAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtnInBasicSubAccount2 == null) {
        break missingId;
      }

      id = R.id.emptyBtnInMaintenance1;
      ConstraintLayout emptyBtnInMaintenance1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtnInMaintenance1 == null) {
        break missingId;
      }

      id = R.id.emptyBtnInMaintenance2;
      ConstraintLayout emptyBtnInMaintenance2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtnInMaintenance2 == null) {
        break missingId;
      }

      id = R.id.emptyBtnInMaintenance3;
      ConstraintLayout emptyBtnInMaintenance3 = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtnInMaintenance3 == null) {
        break missingId;
      }

      id = R.id.emptyItemInBasic;
      ConstraintLayout emptyItemInBasic = ViewBindings.findChildViewById(rootView, id);
      if (emptyItemInBasic == null) {
        break missingId;
      }

      id = R.id.errTipInProjectTopology;
      TextView errTipInProjectTopology = ViewBindings.findChildViewById(rootView, id);
      if (errTipInProjectTopology == null) {
        break missingId;
      }

      // Plain View locals such as this accept any view with the id, so only its absence can stop
      // bind here.
      id = R.id.hLineInBroadCastDataContainer;
      View hLineInBroadCastDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (hLineInBroadCastDataContainer == null) {
        break missingId;
      }

      id = R.id.hLineInRoomCtrlSysDataContainer;
      View hLineInRoomCtrlSysDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (hLineInRoomCtrlSysDataContainer == null) {
        break missingId;
      }

      id = R.id.hLineInnetSysDataContainer;
      View hLineInnetSysDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (hLineInnetSysDataContainer == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.iconBroadcastSys;
      ImageView iconBroadcastSys = ViewBindings.findChildViewById(rootView, id);
      if (iconBroadcastSys == null) {
        break missingId;
      }

      id = R.id.iconNetSys;
      ImageView iconNetSys = ViewBindings.findChildViewById(rootView, id);
      if (iconNetSys == null) {
        break missingId;
      }

      id = R.id.iconRoomCtrlSys;
      ImageView iconRoomCtrlSys = ViewBindings.findChildViewById(rootView, id);
      if (iconRoomCtrlSys == null) {
        break missingId;
      }

      id = R.id.iconSmartTv;
      ImageView iconSmartTv = ViewBindings.findChildViewById(rootView, id);
      if (iconSmartTv == null) {
        break missingId;
      }

      id = R.id.iconTelSys;
      ImageView iconTelSys = ViewBindings.findChildViewById(rootView, id);
      if (iconTelSys == null) {
        break missingId;
      }

      id = R.id.netSysDataContainer;
      ConstraintLayout netSysDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (netSysDataContainer == null) {
        break missingId;
      }

      id = R.id.netSysText;
      TextView netSysText = ViewBindings.findChildViewById(rootView, id);
      if (netSysText == null) {
        break missingId;
      }

      id = R.id.networkSystemConfiguration;
      ConstraintLayout networkSystemConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (networkSystemConfiguration == null) {
        break missingId;
      }

      // From here each search covers the whole tree again. Earlier results do not narrow it, so
      // the cost grows with the number of ids.
      id = R.id.olt;
      TextView olt = ViewBindings.findChildViewById(rootView, id);
      if (olt == null) {
        break missingId;
      }

      id = R.id.oltOffLineNumber;
      TextView oltOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (oltOffLineNumber == null) {
        break missingId;
      }

      id = R.id.oltOnLineNumber;
      TextView oltOnLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (oltOnLineNumber == null) {
        break missingId;
      }

      id = R.id.onLineStatusIcon;
      ImageView onLineStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (onLineStatusIcon == null) {
        break missingId;
      }

      id = R.id.onlineDevNumberTip;
      TextView onlineDevNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (onlineDevNumberTip == null) {
        break missingId;
      }

      id = R.id.onuOffLineNumber;
      TextView onuOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (onuOffLineNumber == null) {
        break missingId;
      }

      id = R.id.onuOnLineNumber;
      TextView onuOnLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (onuOnLineNumber == null) {
        break missingId;
      }

      id = R.id.oun;
      TextView oun = ViewBindings.findChildViewById(rootView, id);
      if (oun == null) {
        break missingId;
      }

      id = R.id.prjAlarmLog;
      ConstraintLayout prjAlarmLog = ViewBindings.findChildViewById(rootView, id);
      if (prjAlarmLog == null) {
        break missingId;
      }

      // A TabLayout lookup. It needs a view of that Material class or a subclass under this id.
      id = R.id.prjCtrlPanelTab;
      TabLayout prjCtrlPanelTab = ViewBindings.findChildViewById(rootView, id);
      if (prjCtrlPanelTab == null) {
        break missingId;
      }

      id = R.id.prjCtrlPanelTabBottomLine;
      View prjCtrlPanelTabBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (prjCtrlPanelTabBottomLine == null) {
        break missingId;
      }

      id = R.id.prjHosting;
      ConstraintLayout prjHosting = ViewBindings.findChildViewById(rootView, id);
      if (prjHosting == null) {
        break missingId;
      }

      id = R.id.prjMiniProgramHosting;
      ConstraintLayout prjMiniProgramHosting = ViewBindings.findChildViewById(rootView, id);
      if (prjMiniProgramHosting == null) {
        break missingId;
      }

      id = R.id.prjMiniProgramHostingSubAccount;
      ConstraintLayout prjMiniProgramHostingSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (prjMiniProgramHostingSubAccount == null) {
        break missingId;
      }

      id = R.id.prjOverViewContainer;
      ConstraintLayout prjOverViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (prjOverViewContainer == null) {
        break missingId;
      }

      id = R.id.prjRoomManager;
      ConstraintLayout prjRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (prjRoomManager == null) {
        break missingId;
      }

      id = R.id.prjRoomManagerSubAccount;
      ConstraintLayout prjRoomManagerSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (prjRoomManagerSubAccount == null) {
        break missingId;
      }

      id = R.id.prjViewContentContainer;
      ConstraintLayout prjViewContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (prjViewContentContainer == null) {
        break missingId;
      }

      id = R.id.prjViewTab;
      TabLayout prjViewTab = ViewBindings.findChildViewById(rootView, id);
      if (prjViewTab == null) {
        break missingId;
      }

      id = R.id.prjViewTabBottomLine;
      View prjViewTabBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (prjViewTabBottomLine == null) {
        break missingId;
      }

      id = R.id.prjWorkOrder;
      ConstraintLayout prjWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (prjWorkOrder == null) {
        break missingId;
      }

      id = R.id.projectIndustryTypeIcon;
      ImageView projectIndustryTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectIndustryTypeIcon == null) {
        break missingId;
      }

      id = R.id.projectStatusContainer;
      ConstraintLayout projectStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectStatusContainer == null) {
        break missingId;
      }

      id = R.id.projectTitle;
      TextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.projectTopologyContainer;
      ConstraintLayout projectTopologyContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectTopologyContainer == null) {
        break missingId;
      }

      id = R.id.replaceDevice;
      ConstraintLayout replaceDevice = ViewBindings.findChildViewById(rootView, id);
      if (replaceDevice == null) {
        break missingId;
      }

      // Uses the spelling roomContorl, matching the field and the layout id.
      id = R.id.roomContorl;
      ConstraintLayout roomContorl = ViewBindings.findChildViewById(rootView, id);
      if (roomContorl == null) {
        break missingId;
      }

      id = R.id.roomControlSystemConfiguration;
      ConstraintLayout roomControlSystemConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (roomControlSystemConfiguration == null) {
        break missingId;
      }

      id = R.id.roomCtrlSysDataContainer;
      ConstraintLayout roomCtrlSysDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomCtrlSysDataContainer == null) {
        break missingId;
      }

      id = R.id.roomCtrlSysText;
      TextView roomCtrlSysText = ViewBindings.findChildViewById(rootView, id);
      if (roomCtrlSysText == null) {
        break missingId;
      }

      id = R.id.roomDoorCtrlOffLineNumber;
      TextView roomDoorCtrlOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomDoorCtrlOffLineNumber == null) {
        break missingId;
      }

      id = R.id.roomDoorCtrlOnLineNumber;
      TextView roomDoorCtrlOnLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomDoorCtrlOnLineNumber == null) {
        break missingId;
      }

      id = R.id.roomDoorCtrlText;
      TextView roomDoorCtrlText = ViewBindings.findChildViewById(rootView, id);
      if (roomDoorCtrlText == null) {
        break missingId;
      }

      id = R.id.runTime;
      TextView runTime = ViewBindings.findChildViewById(rootView, id);
      if (runTime == null) {
        break missingId;
      }

      id = R.id.serverDevIcon;
      ImageView serverDevIcon = ViewBindings.findChildViewById(rootView, id);
      if (serverDevIcon == null) {
        break missingId;
      }

      id = R.id.serverOffLineNumber;
      TextView serverOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (serverOffLineNumber == null) {
        break missingId;
      }

      id = R.id.serverOnLineNumber;
      TextView serverOnLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (serverOnLineNumber == null) {
        break missingId;
      }

      id = R.id.serverText;
      TextView serverText = ViewBindings.findChildViewById(rootView, id);
      if (serverText == null) {
        break missingId;
      }

      id = R.id.slashCtrlMainBoardNumber;
      TextView slashCtrlMainBoardNumber = ViewBindings.findChildViewById(rootView, id);
      if (slashCtrlMainBoardNumber == null) {
        break missingId;
      }

      id = R.id.slashOltNumber;
      TextView slashOltNumber = ViewBindings.findChildViewById(rootView, id);
      if (slashOltNumber == null) {
        break missingId;
      }

      id = R.id.slashOnuNumber;
      TextView slashOnuNumber = ViewBindings.findChildViewById(rootView, id);
      if (slashOnuNumber == null) {
        break missingId;
      }

      id = R.id.slashRoomDoorCtrlBoardNumber;
      TextView slashRoomDoorCtrlBoardNumber = ViewBindings.findChildViewById(rootView, id);
      if (slashRoomDoorCtrlBoardNumber == null) {
        break missingId;
      }

      id = R.id.slashServerNumber;
      TextView slashServerNumber = ViewBindings.findChildViewById(rootView, id);
      if (slashServerNumber == null) {
        break missingId;
      }

      id = R.id.slashSpeakerNumber;
      TextView slashSpeakerNumber = ViewBindings.findChildViewById(rootView, id);
      if (slashSpeakerNumber == null) {
        break missingId;
      }

      id = R.id.slashTVTerminalNumber;
      TextView slashTVTerminalNumber = ViewBindings.findChildViewById(rootView, id);
      if (slashTVTerminalNumber == null) {
        break missingId;
      }

      id = R.id.slashTelTerminalNumber;
      TextView slashTelTerminalNumber = ViewBindings.findChildViewById(rootView, id);
      if (slashTelTerminalNumber == null) {
        break missingId;
      }

      id = R.id.smartTvConfiguration;
      ConstraintLayout smartTvConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (smartTvConfiguration == null) {
        break missingId;
      }

      id = R.id.smartTvText;
      TextView smartTvText = ViewBindings.findChildViewById(rootView, id);
      if (smartTvText == null) {
        break missingId;
      }

      id = R.id.speakerOffLineNumber;
      TextView speakerOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (speakerOffLineNumber == null) {
        break missingId;
      }

      id = R.id.speakerOnLineNumber;
      TextView speakerOnLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (speakerOnLineNumber == null) {
        break missingId;
      }

      id = R.id.speakerText;
      TextView speakerText = ViewBindings.findChildViewById(rootView, id);
      if (speakerText == null) {
        break missingId;
      }

      id = R.id.telSysText;
      TextView telSysText = ViewBindings.findChildViewById(rootView, id);
      if (telSysText == null) {
        break missingId;
      }

      id = R.id.telTerminalDataContainer;
      ConstraintLayout telTerminalDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (telTerminalDataContainer == null) {
        break missingId;
      }

      id = R.id.telTerminalOffLineNumber;
      TextView telTerminalOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (telTerminalOffLineNumber == null) {
        break missingId;
      }

      id = R.id.telTerminalOnLineNumber;
      TextView telTerminalOnLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (telTerminalOnLineNumber == null) {
        break missingId;
      }

      id = R.id.telephoneSystemConfiguration;
      ConstraintLayout telephoneSystemConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (telephoneSystemConfiguration == null) {
        break missingId;
      }

      id = R.id.totalOffLineNumber;
      TextView totalOffLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalOffLineNumber == null) {
        break missingId;
      }

      id = R.id.totalOnLineDevNumber;
      TextView totalOnLineDevNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalOnLineDevNumber == null) {
        break missingId;
      }

      // The tree-named lookups below are all typed View and can fail only on absence.
      id = R.id.treeLine;
      View treeLine = ViewBindings.findChildViewById(rootView, id);
      if (treeLine == null) {
        break missingId;
      }

      id = R.id.treeLine1;
      View treeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (treeLine1 == null) {
        break missingId;
      }

      id = R.id.treeSubLine1;
      View treeSubLine1 = ViewBindings.findChildViewById(rootView, id);
      if (treeSubLine1 == null) {
        break missingId;
      }

      id = R.id.treeSubLine1InBroadCastDataContainer;
      View treeSubLine1InBroadCastDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (treeSubLine1InBroadCastDataContainer == null) {
        break missingId;
      }

      id = R.id.treeSubLine1InRoomCtrlSysDataContainer;
      View treeSubLine1InRoomCtrlSysDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (treeSubLine1InRoomCtrlSysDataContainer == null) {
        break missingId;
      }

      id = R.id.treeSubLine2;
      View treeSubLine2 = ViewBindings.findChildViewById(rootView, id);
      if (treeSubLine2 == null) {
        break missingId;
      }

      id = R.id.treeSubLine2InBroadCastDataContainer;
      View treeSubLine2InBroadCastDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (treeSubLine2InBroadCastDataContainer == null) {
        break missingId;
      }

      id = R.id.treeSubLine2InRoomCtrlSysDataContainer;
      View treeSubLine2InRoomCtrlSysDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (treeSubLine2InRoomCtrlSysDataContainer == null) {
        break missingId;
      }

      id = R.id.treeSubLine3;
      View treeSubLine3 = ViewBindings.findChildViewById(rootView, id);
      if (treeSubLine3 == null) {
        break missingId;
      }

      id = R.id.treeSubLine3InBroadCastDataContainer;
      View treeSubLine3InBroadCastDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (treeSubLine3InBroadCastDataContainer == null) {
        break missingId;
      }

      id = R.id.treeSubLine4;
      View treeSubLine4 = ViewBindings.findChildViewById(rootView, id);
      if (treeSubLine4 == null) {
        break missingId;
      }

      id = R.id.treeSubLine5;
      View treeSubLine5 = ViewBindings.findChildViewById(rootView, id);
      if (treeSubLine5 == null) {
        break missingId;
      }

      id = R.id.treeSubSubLine1;
      View treeSubSubLine1 = ViewBindings.findChildViewById(rootView, id);
      if (treeSubSubLine1 == null) {
        break missingId;
      }

      id = R.id.treeSubSubLine1InnetSysDataContainer;
      View treeSubSubLine1InnetSysDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (treeSubSubLine1InnetSysDataContainer == null) {
        break missingId;
      }

      id = R.id.treeSubSubLine2;
      View treeSubSubLine2 = ViewBindings.findChildViewById(rootView, id);
      if (treeSubSubLine2 == null) {
        break missingId;
      }

      id = R.id.treeSubSubLine2InnetSysDataContainer;
      View treeSubSubLine2InnetSysDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (treeSubSubLine2InnetSysDataContainer == null) {
        break missingId;
      }

      id = R.id.treeSubSubLine3;
      View treeSubSubLine3 = ViewBindings.findChildViewById(rootView, id);
      if (treeSubSubLine3 == null) {
        break missingId;
      }

      id = R.id.treeSubSubLine3InnetSysDataContainer;
      View treeSubSubLine3InnetSysDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (treeSubSubLine3InnetSysDataContainer == null) {
        break missingId;
      }

      id = R.id.treeSubSubLine4;
      View treeSubSubLine4 = ViewBindings.findChildViewById(rootView, id);
      if (treeSubSubLine4 == null) {
        break missingId;
      }

      // The last lookup. Once it passes, control falls through to the constructor call.
      id = R.id.treeSubSubLine5;
      View treeSubSubLine5 = ViewBindings.findChildViewById(rootView, id);
      if (treeSubSubLine5 == null) {
        break missingId;
      }

      // Reached only when all 134 lookups have succeeded. The cast of rootView to ConstraintLayout
      // happens only now, so a root of the wrong class is caught after every child is found, and
      // as ClassCastException instead of the missing-view report. The argument order must match
      // the constructor's parameter list exactly.
      return new ActivityProjectManagerBinding((ConstraintLayout) rootView,
          TVTerminalOffLineNumber, TVTerminalOnLineNumber, TvTerminalDataContainer, addDevice,
          alarmDevNumber, alarmDevOffLineNumber, alarmDevOnLineNumber, alarmDevText, back,
          backslash, broadCastDataContainer, broadcastControlDevNumber,
          broadcastControlDevOffLineNumber, broadcastControlDevOnLineNumber,
          broadcastControlDevText, broadcastSysText, controlPanelContainer, controlScreenNumber,
          corporateGroupName, ctrlMainBoardOffLineNumber, ctrlMainBoardOnLineNumber,
          ctrlMainBoardText, ctrlPanelBasic, ctrlPanelBasicNormalAccount, ctrlPanelBasicSubAccount,
          ctrlPanelConfig, ctrlPanelDevice, ctrlPanelMaintenance, ctrlPanelTabContentContainer,
          ctrlScreenOffLineNumber, ctrlScreenOnLineNumber, ctrlScreenText, deviceInfoContainer,
          deviceManager, distributeConfigRecords, editPrj, editPrjSubAccount,
          emptyBtnInBasicSubAccount1, emptyBtnInBasicSubAccount2, emptyBtnInMaintenance1,
          emptyBtnInMaintenance2, emptyBtnInMaintenance3, emptyItemInBasic, errTipInProjectTopology,
          hLineInBroadCastDataContainer, hLineInRoomCtrlSysDataContainer,
          hLineInnetSysDataContainer, horizontalLine, iconBroadcastSys, iconNetSys, iconRoomCtrlSys,
          iconSmartTv, iconTelSys, netSysDataContainer, netSysText, networkSystemConfiguration, olt,
          oltOffLineNumber, oltOnLineNumber, onLineStatusIcon, onlineDevNumberTip,
          onuOffLineNumber, onuOnLineNumber, oun, prjAlarmLog, prjCtrlPanelTab,
          prjCtrlPanelTabBottomLine, prjHosting, prjMiniProgramHosting,
          prjMiniProgramHostingSubAccount, prjOverViewContainer, prjRoomManager,
          prjRoomManagerSubAccount, prjViewContentContainer, prjViewTab, prjViewTabBottomLine,
          prjWorkOrder, projectIndustryTypeIcon, projectStatusContainer, projectTitle,
          projectTopologyContainer, replaceDevice, roomContorl, roomControlSystemConfiguration,
          roomCtrlSysDataContainer, roomCtrlSysText, roomDoorCtrlOffLineNumber,
          roomDoorCtrlOnLineNumber, roomDoorCtrlText, runTime, serverDevIcon, serverOffLineNumber,
          serverOnLineNumber, serverText, slashCtrlMainBoardNumber, slashOltNumber, slashOnuNumber,
          slashRoomDoorCtrlBoardNumber, slashServerNumber, slashSpeakerNumber, slashTVTerminalNumber,
          slashTelTerminalNumber, smartTvConfiguration, smartTvText, speakerOffLineNumber,
          speakerOnLineNumber, speakerText, telSysText, telTerminalDataContainer,
          telTerminalOffLineNumber, telTerminalOnLineNumber, telephoneSystemConfiguration,
          totalOffLineNumber, totalOnLineDevNumber, treeLine, treeLine1, treeSubLine1,
          treeSubLine1InBroadCastDataContainer, treeSubLine1InRoomCtrlSysDataContainer,
          treeSubLine2, treeSubLine2InBroadCastDataContainer, treeSubLine2InRoomCtrlSysDataContainer,
          treeSubLine3, treeSubLine3InBroadCastDataContainer, treeSubLine4, treeSubLine5,
          treeSubSubLine1, treeSubSubLine1InnetSysDataContainer, treeSubSubLine2,
          treeSubSubLine2InnetSysDataContainer, treeSubSubLine3,
          treeSubSubLine3InnetSysDataContainer, treeSubSubLine4, treeSubSubLine5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry, so the message ends in, for example, id/olt instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a layout-specific exception, so callers that want to
    // recover from a bad layout must catch this type. concat yields "Missing required view with
    // ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
