package lanberix.pims.com.util

/**
 * Every cloud endpoint starts with /dsw-gateway/ followed by a service segment such as
 * dsw-cloud-user. The LOCAL_ entries have neither and are relative paths. Several names hold the
 * same path, so editing one constant leaves the others unchanged.
 */
object ProtocolUtil {

    //request
    const val LOGIN_BY_ADMIN = "/dsw-gateway/dsw-cloud-user/user/login/admin" //admin login
    const val ENGINEERING_CONTRACTOR_LOGIN = "/dsw-gateway/dsw-cloud-user/user/login/constractor" // engineering contractor login
    const val GET_VERIFY_CODE_WHEN_RESET_PWD_OR_LOGIN = "/dsw-gateway/dsw-cloud-user/user/verification/code/phone" // get verify code while resetting login password
    const val PHONE_AND_VERIFY_CODE_LOGIN = "/dsw-gateway/dsw-cloud-user/user/login/code/phone" // phone and verify code login
    const val ENGINEERING_BUSINESSMAN_ACCOUNT_REGISTER = "/dsw-gateway/dsw-cloud-user/user/register" //engineering businessman account register
    const val GET_GET_VERIFICATION_CODE = "/dsw-gateway/dsw-cloud-user/user/code/phone" //get verification code
    /**
     * Ends with a slash so an id can be appended straight onto it: GET_USER_BASE_INFO_BY_ID + 42
     * gives .../user/info/base/42. The same holds for every other constant here that ends in a
     * slash.
     */
    const val GET_USER_BASE_INFO_BY_ID = "/dsw-gateway/dsw-cloud-user/user/info/base/" //get user basic information by id : admin

    // project manage
    const val GET_PROJECT_DETAIL = "/dsw-gateway/dsw-cloud-manage/device/project/info/" //get project detail
    /**
     * Unlike GET_PROJECT_LIST_BY_PAGE, this path ends in a slash and expects a trailing segment.
     */
    const val GET_PROJECT_LIST = "/dsw-gateway/dsw-cloud-manage/device/project/list/" //get project list
    const val CREATE_PROJECT = "/dsw-gateway/dsw-cloud-manage/device/project/add" //create project
    const val DELETE_PRJ = "/dsw-gateway/dsw-cloud-manage/device/project/delete" //delete project
    const val EDIT_PRJ_CONTRACTOR = "/dsw-gateway/dsw-cloud-manage/device/project/update/contractor"//edit contractor information under project
    const val EDIT_PRJ = "/dsw-gateway/dsw-cloud-manage/device/project/update" // edit project information
    const val UPDATE_PRJ_SUB_ACCOUNT_HOSTING_LIST = "/dsw-gateway/dsw-cloud-manage/device/project/update/sub" // update sub account hosting list

    //group manage
    const val CREATE_GROUP = "/dsw-gateway/dsw-cloud-manage/device/group/add" //create group
    const val GET_GROUP_LIST_AFFILIATION = "/dsw-gateway/dsw-cloud-manage/device/group/list" //get group list affiliated with specific project

    //server device manage
    const val GET_SERVER_DEV_INFO = "/dsw-gateway/dsw-cloud-manage/device/info/multiserver/project"

    //work order manage
    const val CREATE_WORK_ORDER = "/dsw-gateway/dsw-cloud-maintain/work/order/add" // create work order by admin
    const val FORWARD_WORK_ORDER = "/dsw-gateway/dsw-cloud-maintain/work/order/forward" //forward or transfer work order
    const val ACCEPT_WORK_ORDER = "/dsw-gateway/dsw-cloud-maintain/work/order/acceptance" //accept work order
    const val FINISH_WORK_ORDER = "/dsw-gateway/dsw-cloud-maintain/work/order/finish" // finish work order
    const val GET_WORK_ORDER_NUM_WAITING_TO_BE_HANDLED = "/dsw-gateway/dsw-cloud-maintain/work/order/statistics/wait_handle_num" // get work order resource pool num
    const val GET_WORK_ORDER_DETAIL = "/dsw-gateway/dsw-cloud-maintain/work/order/detail/" // get work order detail

    /**
     * The admin variant is the bare path and the contractor variant adds /engineer. The alarm-log
     * and OLT replace-config pairs follow the same suffix rule, so keep them in step when a path
     * changes.
     */
    const val GET_WORK_ORDER_LIST_BY_ADMIN = "/dsw-gateway/dsw-cloud-maintain/work/order/page/list" // get work order list : admin
    const val GET_WORK_ORDER_LIST_BY_CONTRACTOR = "/dsw-gateway/dsw-cloud-maintain/work/order/page/list/engineer" // get work order list : by contractor and construction

    //ptz manage
    const val GET_PTZ_LIST_BY_PAGE = "/dsw-gateway/dsw-cloud-maintain/device/ptz/page/list" //get ptz list  containing brand, model, remarks
    /**
     * Same path as GET_DEV_MODEL_LIST_BY_TYPE and GET_CLOUD_PRODUCT_INFO_LIST. These are three
     * separate constants, so changing one path leaves the other two on the old value.
     */
    const val GET_PTZ_LIST = "/dsw-gateway/dsw-cloud-maintain/device/ptz/list"// get ptz type list
    const val GET_DEV_MODEL_LIST_BY_TYPE = "/dsw-gateway/dsw-cloud-maintain/device/ptz/list" // get device model list by type
    const val GET_DEVICE_TYPE_BY_DEVICE_MODEL = "/dsw-gateway/dsw-cloud-maintain/device/ptz/model" // get device type by device model
    const val GET_PTZ_DETAIL = "/dsw-gateway/dsw-cloud-maintain/device/ptz/detail/" // get device detail information

    //subaccount
    const val GET_USER_LIST = "/dsw-gateway/dsw-cloud-user/user/list"// get account sub account list

    //device
    const val UPDATE_DEVICE_INFO = "/dsw-gateway/dsw-cloud-manage/device/update" //update device information
    const val GET_DEVICE_LIST_BY_PAGE = "/dsw-gateway/dsw-cloud-manage/device/list/page/project" // get project device list by page

    //cloud product
    const val GET_CLOUD_PRODUCT_INFO_LIST = "/dsw-gateway/dsw-cloud-maintain/device/ptz/list" //get cloud product info list
    const val GET_OLT_DEV_LIST = "/dsw-gateway/dsw-cloud-onuolt/olt/device/general/list" //get multi generation olt list
    const val GET_PROJECT_SCHEME_LIST_BY_PAGE = "/dsw-gateway/dsw-cloud-maintain/project/scheme/page/list" // get project scheme list by page
    const val GET_PROJECT_SCHEME_DETAIL = "/dsw-gateway/dsw-cloud-maintain/project/scheme/detail/" // get project scheme detail by scheme id
    const val UPDATE_SCHEME_NAME = "/dsw-gateway/dsw-cloud-maintain/project/scheme/update/name" // update scheme name
    const val UPDATE_SCHEME="/dsw-gateway/dsw-cloud-maintain/project/scheme/update" // update scheme
    /**
     * The scheme id goes in the path here, hence the trailing slash. UPDATE_SCHEME has none.
     */
    const val DELETE_SCHEME="/dsw-gateway/dsw-cloud-maintain/project/scheme/delete/" // delete scheme
    const val ADD_DEV_TO_PRJ = "/dsw-gateway/dsw-cloud-onuolt/olt/device/general/add_device" // add deivce to project
    const val GET_OLT_DEV_DETAIL = "/dsw-gateway/dsw-cloud-onuolt/olt/device/detail/"
    const val GET_OLT_PON_PORT_LIST = "/dsw-gateway/dsw-cloud-onuolt/olt/device/board/pon" //get pon port list
    const val DISTRIBUTE_PRE_PRJ_CONFIG = "/dsw-gateway/dsw-cloud-manage/device/project/send/preset/params"
    /**
     * Pairs with DISTRIBUTE_PRE_PRJ_CONFIG. The trailing slash takes an identifier appended to the
     * path.
     */
    const val GET_DISTRIBUTE_PRE_PRJ_CONFIG_RESULT = "/dsw-gateway/dsw-cloud-manage/device/project/send/preset/result/"
    const val CALL_OLT_DEV_UPGRADE = ("/dsw-gateway/dsw-cloud-onuolt/olt/device/upgrade/send")
    const val GET_OLT_ONU_UPGRADE_PACKAGE_LIST = "/dsw-gateway/dsw-cloud-onuolt/app/uppack/list" // get olt/onu upgrade package list
    const val REPLACE_OLT_CONFIG = "/dsw-gateway/dsw-cloud-onuolt/olt/device/replace_config/set"
    const val GET_OLT_CONFIG_LIST_FOR_REPLACE_ADMIN = "/dsw-gateway/dsw-cloud-onuolt/olt/device/replace_config/list" //获取可以被替换配置的OLT 设备（admin 权限）
    const val GET_OLT_CONFIG_LIST_FOR_REPLACE_CONTRACTOR = "/dsw-gateway/dsw-cloud-onuolt/olt/device/replace_config/list/engineer" //获取可以被替换配置的OLT 设备（工程商和施工方权限）
    const val GET_OLT_BACKUP_DATA_LIST = "/dsw-gateway/dsw-cloud-onuolt/olt/device/data/backup/page/list" //获取备份文件列表
    const val GET_OLT_DEV_REPLACE_CONFIG_STATUS = "/dsw-gateway/dsw-cloud-onuolt/olt/device/replace_config/status" //获取olt设备替换配置状态
    const val GET_OLT_UP_LINK_PORT_LIST = "/dsw-gateway/dsw-cloud-onuolt/olt/device/switch_port/up_link_port/list" //get olt up link port list


    //ONU devices
    const val GET_ONU_AND_CRTL_SCREEN_DEV_LIST = "/dsw-gateway/dsw-cloud-onuolt/onu/device/list" // get onu device list
    const val GET_OUN_DEV_DETAIL = "/dsw-gateway/dsw-cloud-onuolt/onu/device/detail/" // get onu detail
    /**
     * Same path as GET_ONU_AND_CRTL_SCREEN_DEV_LIST, so both names reach one endpoint.
     */
    const val GET_ONU_CONFIG_LIST_FOR_REPLACE = "/dsw-gateway/dsw-cloud-onuolt/onu/device/list" //获取可以被替换配置的ONU 设备
    const val REPLACE_CONFIG_FOR_ONU = "/dsw-gateway/dsw-cloud-onuolt/onu/device/replace_config/set" //配置替换（ONU设备）

    // sub account manage
    const val GET_CONTRACTOR_SUB_ACCOUNT = "/dsw-gateway/dsw-cloud-user/user/constractor/sub/list/page" // get contractor sub accounts list
    const val GET_CONTRACTOR_SUB_ACCOUNT_ROLE_LIST = "/dsw-gateway/dsw-cloud-user/role/list" //get contractor sub account role list
    const val ADD_SUB_ACCOUNT = "/dsw-gateway/dsw-cloud-user/user/constractor/add/sub" // add sub account
    const val GET_SUB_ACCOUNT_ROLE_PERMISSION = "/dsw-gateway/dsw-cloud-user/permission/sub/list/role"//get sub account role permission list

    //project binding device
    const val PRJ_BIND_DEVICE = "/dsw-gateway/dsw-cloud-manage/device/project/bind/update" // update device binding project id
    const val GET_PRJ_BINDING_DEVICE = "/dsw-gateway/dsw-cloud-manage/device/list/project/used" // get binding device list

    //project filling
    const val GET_FILLINGS_LIST_BY_PAGE = "/dsw-gateway/dsw-cloud-maintain/project/record/page/list/self"
    const val ADD_FILLING = "/dsw-gateway/dsw-cloud-maintain/project/record/add"
    const val GET_FILLING_DETAIL = "/dsw-gateway/dsw-cloud-maintain/project/record/detail/"
    const val DELETE_FILLING_DETAIL = "/dsw-gateway/dsw-cloud-maintain/project/record/delete/"

    //device statistic
    const val GET_PRJ_STATISTIC = "/dsw-gateway/dsw-cloud-manage/device/project/statistic/data/"

    //select project sub account
    const val GET_PRJ_SUB_ACCOUNT_LIST = "/dsw-gateway/dsw-cloud-manage/project/sub/list/select/" //get project sub account list

    //select pre bind device
    const val GET_PRJ_PRE_BIND_DEV_LIST = "/dsw-gateway/dsw-cloud-manage/device/list/project/select" // get pre bind devices list by project id
    /**
     * No leading slash and no /dsw-gateway/ prefix, unlike the cloud paths. Adding a leading slash
     * would change how the path joins onto a base URL, so keep the other LOCAL_ entries in this
     * same form.
     */
    const val LOCAL_RCU_REPLACE_CONFIG = "dsw-rcu/room/replace"
    const val LOCAL_ROOM_CTRL_ROOM_CONFIG_LIST = "dsw-rcu/room/list" // get room control room config list

    const val LOCAL_DOOR_REBOOT = "dsw-rcu/doorplate/reboot"
    const val LOCAL_RCU_RESET_TO_FACTORY = "dsw-rcu/room/restore"

    const val LOCAL_SYS_SERVER_REBOOT = "dsw-sysconfig/sysconfig/power"
    const val LOCAL_SYS_SERVER_RESET_FAC = "dsw-sysconfig/sysconfig/default"
    const val LOCAL_SYS_SERVER_NETWORK_STATUS = "dsw-sysconfig/network/status"

    //rcu management
    const val GET_ROOM_CONTROL_MOTHER_BOARD_LIST = "/dsw-gateway/dsw-cloud-rcu/rcu/list" //get room control mother board status list
    const val GET_DOORPLATE_DEV_LIST = "/dsw-gateway/dsw-cloud-rcu/doorplate/list" // 门牌信息
    const val GET_ROOM_DEV_LIST = "/dsw-gateway/dsw-cloud-rcu/room/device/state"

    // device remote control
    const val SET_ROOM_DEV_STATE = "/dsw-gateway/dsw-cloud-rcu/room/device/control" //控制一路设备状态
    /**
     * Adds /all to SET_ROOM_DEV_STATE's path and is a separate endpoint from it.
     */
    const val SET_ROOM_DEV_STATE_ALL = "/dsw-gateway/dsw-cloud-rcu/room/device/control/all" //控制全部设备状态

    /**
     * Relative like the other LOCAL_ paths, with no leading slash.
     */
    const val LOCAL_DOOR_PLATE_ON_OFF_LINE_LOG = "dsw-rcu/room/message/list/doorplate/status"
    const val LOCAL_RCU_ONLINE_OFFLINE_LOG = "dsw-rcu/room/message/list/rcu/status"

    //room management
    const val ADD_ROOM_GROUP = "/dsw-gateway/dsw-cloud-manage/project/room/group/add" // add group
    const val ADD_ROOM_TO_PRJ = "/dsw-gateway/dsw-cloud-manage/project/room/add" // add room to project
    const val GET_ROOM_TYPE_LIST = "/dsw-gateway/dsw-cloud-manage/project/rcu/room/type/list" //get room type list
    const val ADD_RCU_ROOM_TYPE = "/dsw-gateway/dsw-cloud-manage/project/rcu/room/type/add" // add rcu type
    const val GET_PRJ_ROOM_GROUP_LIST = "/dsw-gateway/dsw-cloud-manage/project/room/group/list" //get project room group list
    const val GET_PRJ_ROOM_LIST = "/dsw-gateway/dsw-cloud-manage/project/room/list" //get project room list
    const val DELETE_ROOMS = "/dsw-gateway/dsw-cloud-manage/project/room/delete" // delete room
    const val DELETE_ROOM_TYPES = "/dsw-gateway/dsw-cloud-manage/project/rcu/room/type/delete" // delete rcu types
    const val DELETE_ROOM_GROUP = "/dsw-gateway/dsw-cloud-manage/project/room/group/delete" // delete room group

    //server multi backup
    const val GET_SERVER_BACKUP_DATA_LIST = "/dsw-gateway/dsw-cloud-manage/iptv/backup/list" // get server backup data list
    const val SYNC_BACKUP_DATA_TO_DEV = "/dsw-gateway/dsw-cloud-manage/iptv/backup/sync"

    //submit small app hosting phone number
    const val SUBMIT_SMALL_APP_HOSTING_PHONE_NUMBER = "/dsw-gateway/dsw-cloud-manage/device/project/update/hotel/user"

    //了解大板数据
    const val CALL_LOCAL_SERVER_INTERFACE = "/dsw-gateway/dsw-cloud-manage/skd32/general/api" // excute local command

    //speaker devices
    const val GET_VOICE_DEV_LIST = "/dsw-gateway/dsw-cloud-manage/speaker/device/list"

    //get small app template
    const val GET_SMALL_APP_TEMPLATE = "/dsw-gateway/dsw-cloud-mui/template/list"

    //project language configuration
    const val GET_PRJ_LANGUAGE_CONFIG_INFO = "/dsw-gateway/dsw-cloud-manage/project/applang/config/list"

    //update project language configuration information
    const val UPDATE_PRJ_LANGUAGE_CONFIG_INFO = "/dsw-gateway/dsw-cloud-manage/project/applang/config/update/list"

    //get distribute record
    const val GET_DISTRIBUTE_RECORDS = "/dsw-gateway/dsw-cloud-manage/multi/preset/log/list/page"

    //get distribute config log
    const val GET_DISTRIBUTE_CONFIG_LOG = "/dsw-gateway/dsw-cloud-manage/multi/preset/log/list"

    //reboot device
    const val REBOOT_OUN_OR_XIAOWEI_SCREEN = "/dsw-gateway/dsw-cloud-onuolt/onu/device/batch/reboot"

    //get alam log related to project
    const val GET_ALAM_LOG = "/dsw-gateway/dsw-cloud-maintain/fault/alarm/log/page/list/project"

    //get alarm log related to contractor
    const val GET_ALAM_LOG_FOR_CONTRACTOR = "/dsw-gateway/dsw-cloud-maintain/fault/alarm/log/page/list/engineer"

    //get alarm log related to admin
    const val GET_ALAM_LOG_FOR_ADMIN = "/dsw-gateway/dsw-cloud-maintain/fault/alarm/log/page/list"

    const val GET_QRY_LIST_BY_PAGE = "/dsw-gateway/dsw-cloud-maintain/maintenance/qry/page/list"

    //get oltConfig
    const val GET_PRJ_OLT_BASIC_PRE_CONFIG = "/dsw-gateway/dsw-cloud-manage/project/optical/base/config/info/"

    //olt basci pre config
    const val OLT_BASIC_PRE_CONFIG = "/dsw-gateway/dsw-cloud-manage/project/optical/base/config/update"

    const val GET_PRJ_TEL_EX_LIST = "/dsw-gateway/dsw-cloud-manage/project/pbx/extension/list"

    const val ADD_PRJ_TEL_EX = "/dsw-gateway/dsw-cloud-manage/project/pbx/extension/add"
    const val DELETE_TEL_EX = "/dsw-gateway/dsw-cloud-manage/project/pbx/extension/delete"
    const val GET_PROJECT_LIST_BY_PAGE = "/dsw-gateway/dsw-cloud-manage/device/project/list/page"
    /**
     * info2/ is a different endpoint from GET_PROJECT_DETAIL's info/. Both take an appended id.
     */
    const val GET_PROJECT_DETAIL2 = "/dsw-gateway/dsw-cloud-manage/device/project/info2/"

    //json type header
    const val JSON_TYPE = "application/json;charset=utf-8"

}
