/*
 * Wraps the project, device and account HTTP requests in suspend functions that the UI layer can
 * call. Each method builds its call in one of three ways and then returns the result unchanged.
 * The first is to serialize a bean with a new Gson and post it with HttpUtils.postByPath. The
 * second is to call a top-level request function, imported under an alias ending in Request so
 * that it does not clash with the method's own name. The third is to construct a request class and
 * invoke it with a trailing ().
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.getDistributeRecords as getDistributeRecordsRequest
import lanberix.pims.com.data.getDoorPlateList as getDoorPlateListRequest
import lanberix.pims.com.data.getDoorPlateLog as getDoorPlateLogRequest
import lanberix.pims.com.data.getOLTPonPortList as getOLTPonPortListRequest
import lanberix.pims.com.data.getOltBackupDataList as getOltBackupDataListRequest
import lanberix.pims.com.data.getOltDevDetail as getOltDevDetailRequest
import lanberix.pims.com.data.getOltDevList as getOltDevListRequest
import lanberix.pims.com.data.getOltReplaceConfigListForAdmin as getOltReplaceConfigListForAdminRequest
import lanberix.pims.com.data.getOltReplaceConfigListForContractor as getOltReplaceConfigListForContractorRequest
import lanberix.pims.com.data.getOltReplaceConfigStatus as getOltReplaceConfigStatusRequest
import lanberix.pims.com.data.getOltUpLinkPortList as getOltUpLinkPortListRequest
import lanberix.pims.com.data.getOnuConfigListForReplace as getOnuConfigListForReplaceRequest
import lanberix.pims.com.data.getOnuDevDetail as getOnuDevDetailRequest
import lanberix.pims.com.data.getOnuOrXiaoWeiCtrlScreenDevList as getOnuOrXiaoWeiCtrlScreenDevListRequest
import lanberix.pims.com.data.getOunOltUpgradePackageList as getOunOltUpgradePackageListRequest
import lanberix.pims.com.data.getPrjBindingDevices as getPrjBindingDevicesRequest
import lanberix.pims.com.data.getPrjDistributeConfigResult as getPrjDistributeConfigResultRequest
import lanberix.pims.com.data.getPrjStatistics as getPrjStatisticsRequest
import lanberix.pims.com.data.getPrjSubAccountList as getPrjSubAccountListRequest
import lanberix.pims.com.data.getPrjTelExList as getPrjTelExListRequest
import lanberix.pims.com.data.getRcuOnLingOffLineLog as getRcuOnLingOffLineLogRequest
import lanberix.pims.com.data.getRoomControlMotherBoardList as getRoomControlMotherBoardListRequest
import lanberix.pims.com.data.getServerDevNetworkStatus as getServerDevNetworkStatusRequest
import lanberix.pims.com.data.getServerInfoByPrj as getServerInfoByPrjRequest
import lanberix.pims.com.data.getServerRoomCtrlRoomList as getServerRoomCtrlRoomListRequest
import lanberix.pims.com.data.getVoiceDevList as getVoiceDevListRequest
import lanberix.pims.com.data.localServerResetFactory as localServerResetFactoryRequest
import lanberix.pims.com.data.prjDistributeConfig as prjDistributeConfigRequest
import lanberix.pims.com.data.rebootDoorPlate as rebootDoorPlateRequest
import lanberix.pims.com.data.rebootLocalServer as rebootLocalServerRequest
import lanberix.pims.com.data.rebootOnuDev as rebootOnuDevRequest
import lanberix.pims.com.data.replaceOltConfig as replaceOltConfigRequest
import lanberix.pims.com.data.replaceRcuRoomConfig as replaceRcuRoomConfigRequest
import lanberix.pims.com.data.requestDevList as requestDevListRequest
import lanberix.pims.com.data.requestPrjDetail as requestPrjDetailRequest
import lanberix.pims.com.data.requestServerBackUpDataList as requestServerBackUpDataListRequest
import lanberix.pims.com.data.resetFacRcu as resetFacRcuRequest
import lanberix.pims.com.data.bean.AddDevToPrjPostObj
import lanberix.pims.com.data.bean.AddTelExParam
import lanberix.pims.com.data.bean.PrjSubAccountPostObj
import lanberix.pims.com.data.bean.ReplayDevConfigParam
import lanberix.pims.com.data.bean.SmallAppHostingParam
import lanberix.pims.com.data.bean.UpdateDevInfoParam
import lanberix.pims.com.data.bean.UpdatePrjPostObj
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils
import lanberix.pims.com.util.PrjConfigDistributeType

/**
 * Each call builds its request object, serializes it with Gson and posts it on the IO dispatcher,
 * so the call never runs on the caller's thread. The authorization is read from
 * MyApplication.curAuthorization at call time.
 *
 * Thin suspend wrapper over the blocking HTTP request helpers. Every method moves its call onto
 * Dispatchers.IO, so callers may invoke it from the main dispatcher without blocking it. Each
 * result is returned exactly as the request produced it; nothing here retries, caches or inspects
 * it.
 */
class ProjectManagerRepository {
    /**
     * 更新项目子账号列表权限
     *
     * ids is sent as given: duplicates and an empty list are not filtered here.
     *
     * @param prjId 项目ID
     * @param ids 子账号ID列表
     */
    suspend fun updatePrjSubAccount(prjId: Long, ids: List<Int>): HttpRequestResult = withContext(Dispatchers.IO) {
        // PrjSubAccountPostObj holds the project id together with the sub-account ids that should
        // have access to it.
        val param = PrjSubAccountPostObj(prjId, ids)
        // A new Gson instance is created on every call, so the class keeps no fields and
        // concurrent calls share no serializer state.
        val data = Gson().toJson(param)
        // The value of postByPath is the last expression in the withContext block, so it becomes
        // the method's return value. The third argument is read at this moment, so a changed
        // MyApplication.curAuthorization applies to the next call without rebuilding the
        // repository.
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/project/update/sub",
            data, MyApplication.curAuthorization)
    }

    /**
     * 小程序接管
     */
    suspend fun smallAppHosting(prjId: Long, hostUserPhone: String): HttpRequestResult = withContext(Dispatchers.IO) {
        // The phone number is copied into the body as given; no format check is made before
        // posting.
        val param = SmallAppHostingParam(prjId, hostUserPhone)
        val data = Gson().toJson(param)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/project/update/hotel/user",
            data, MyApplication.curAuthorization)
    }

    /**
     * 同步设备备份数据
     *
     * reboot is passed on unchanged, with no range check here.
     */
    suspend fun syncDevBackupData(backupId: Int, devId: Int, reboot: Int): HttpRequestResult = withContext(Dispatchers.IO) {
        // The three values are positional, so their order must match the constructor of
        // ReplayDevConfigParam.
        val param = ReplayDevConfigParam(backupId, devId, reboot)
        val data = Gson().toJson(param)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/iptv/backup/sync",
            data, MyApplication.curAuthorization)
    }

    /**
     * Posts the device id and its new name to the device update endpoint, using the same
     * serialize-then-post pattern as the methods above.
     */
    suspend fun updateDevInfo(id: Int, name: String): HttpRequestResult = withContext(Dispatchers.IO) {
        val param = UpdateDevInfoParam(id, name)
        val data = Gson().toJson(param)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/update",
            data, MyApplication.curAuthorization)
    }

    //获取项目统计数据
    suspend fun getPrjStatistics(id: Long): HttpRequestResult {
        // withContext returns the value of its block, so the aliased request function's result is
        // handed straight back to the caller.
        return withContext(Dispatchers.IO) {
            getPrjStatisticsRequest(id)
        }
    }

    /**
     * 删除项目
     */
    suspend fun deletePrj(prjId:Long): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            // The trailing () calls the request object's invoke operator, which performs the
            // request; the object is built and used once per call.
            DeletePrjRequest(prjId)()
        }
    }

    /**
     * 获取项目详情数据
     */
    suspend fun requestPrjDetail(prjId: Long): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            requestPrjDetailRequest(prjId)
        }
    }


    /**
     * 编辑项目详情数据
     */
    suspend fun editPrjDetail(updatePrjPostObj: UpdatePrjPostObj): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            // The whole UpdatePrjPostObj is passed on, so any field a caller leaves unset is sent
            // exactly as it stands.
            EditPrjDetailRequest(updatePrjPostObj)()
        }
    }

    /**
     * 获取项目子账号列表
     *
     * @param prjId
     * @return
     */
    suspend fun getPrjSubAccountList(prjId:Long):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            getPrjSubAccountListRequest(prjId)
        }
    }

    /**
     * 发送项目同步指令
     *
     * @param prjId 项目ID
     * @param type 同步类型
     * @return
     */
    suspend fun prjDistributeConfig(prjId: Long, type:PrjConfigDistributeType):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The PrjConfigDistributeType value is passed through untouched; choosing what gets
            // synchronized is left to the request function.
            prjDistributeConfigRequest(prjId,type)
        }
    }

    /**
     * 获取项目配置分发结果
     *
     * @param prjId
     * @return
     */
    suspend fun getPrjDistributeConfigResult( prjId: Long):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            getPrjDistributeConfigResultRequest(prjId)
        }
    }

    /**
     * 获取用户分发记录列表
     */
    suspend fun getDistributeRecords(prjId: Long,pageNumber:Int,pageSize:Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The request function takes paging first and the project last, so the arguments are
            // reordered here to keep this method's signature project-first.
            getDistributeRecordsRequest(pageNumber,pageSize,prjId)
        }
    }


    /**
     * 绑定主服务器和备份服务器
     *
     * @param prjId
     * @param mainServerId
     * @param backupServerId
     * @return
     */
    suspend fun bindServerOrTvDev(prjId: Long, mainServerId: Int?, backupServerId: Int?,list:List<Int>):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // A null mainServerId or backupServerId is forwarded as null and is not replaced with
            // a default.
            BindServerOrTvDevRequest(prjId,mainServerId,backupServerId,list)()
        }
    }


    /**
     * 根据设备型号获取设备类型
     *
     * @param model
     * @return
     */
    suspend fun getDevTypeByModel(model:String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The model string is forwarded untrimmed; an empty model is sent as is.
            GetDevTypeByModelRequest(model)()
        }
    }

    //添加设备到项目
    suspend fun addDevToPrj(param: AddDevToPrjPostObj):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The AddDevToPrjPostObj is serialized whole, so every one of its fields reaches the
            // endpoint.
            var json = Gson().toJson(param)
            // This path targets the onuolt service, while most other posted paths in this class go
            // to the manage service.
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-onuolt/olt/device/general/add_device",json, MyApplication.curAuthorization)
        }
    }


    /**
     * 根据设备类型2 获取设备型号
     *
     * @param type
     * @return
     */
    suspend fun getDevModelListByType(type:String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            GetDevModelListByTypeRequest(type)()
        }
    }


    /**
     * Looks up the server information for a project through the aliased request function.
     */
    suspend fun getServerInfoByPrj(prjId: Long):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            getServerInfoByPrjRequest(prjId)
        }
    }

    /**
     * 获取服务器设备的网络连接状态
     *
     * @param devId
     * @return
     */
    suspend fun getServerDevNetworkStatus( devId: String):HttpRequestResult{
        // Server devices are addressed by a String devId here, while OLT and ONU calls further
        // down take an Int id.
        return withContext(Dispatchers.IO) {
            getServerDevNetworkStatusRequest(devId)
        }
    }

    /**
     * 重启本地服务器
     *
     * @param devId
     * @return
     */
    suspend fun rebootLocalServer(devId: String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // A reboot is sent for the server with this devId; the result only reports how the
            // request went.
            rebootLocalServerRequest(devId)
        }
    }

    /**
     * 重置本地服务器出厂设置
     *
     * @param devId
     * @return
     */
    suspend fun localServerResetFactory(devId: String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // Asks for a factory reset of the same local server that rebootLocalServer addresses
            // by devId.
            localServerResetFactoryRequest(devId)
        }
    }

    /**
     * 获取服务器下的房间控制列表
     *
     * @param devId
     * @return
     */
    suspend fun getServerRoomCtrlRoomList(devId: String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            getServerRoomCtrlRoomListRequest(devId)
        }
    }


    /**
     * Lists OLT devices; a null status or searchParam is passed on unchanged rather than replaced
     * with a default.
     */
    suspend fun getOltDevList( prjId: Long, status: Int?, searchParam: String?):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            getOltDevListRequest(prjId,status,searchParam)
        }
    }
    /**
     * 获取项目下ONU或者小微信号设备列表
     *
     * @param prjId 项目ID
     * @param status 设备状态
     * @param type 设备类型
     * @return
     */
    suspend fun getOnuOrXiaoWeiCtrlScreenDevList( prjId: Long, status: Int?,type:Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The status may be null, but the type is always required and selects which kind of
            // device is listed.
            getOnuOrXiaoWeiCtrlScreenDevListRequest(prjId,status,type)
        }
    }

    /**
     * 获取设备列表
     *
     * @param uid 用户ID
     * @param prjId 项目ID
     * @param type 设备类型
     * @param mode
     * @return
     */
    suspend fun requestDevList(uid:Int,prjId: Long,type:Int,mode:Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // All four values go through in the same order as this method's parameters.
            requestDevListRequest(uid,prjId,type,mode)
        }
    }

    /**
     * 绑定设备至主服务器或者备份服务器
     */
    suspend fun bindDev( prjId: Long, mainServerId: Int?, backupServerId: Int?,list:List<Int>):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // This delegates to BindDevRequest, not BindServerOrTvDevRequest, even though both
            // take the same parameters.
            BindDevRequest(prjId,mainServerId,backupServerId,list)()
        }
    }

    /**
     * 请求备份服务器到数据列表
     */
    suspend fun requestServerBackUpDataList(state:Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The state is forwarded as the only filter.
            requestServerBackUpDataListRequest(state)
        }
    }

    /**
     * 获取OLT备份数据列表
     */
    suspend fun getOltBackupDataList(pageNumber: Int, pageSize: Int,status:Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The paging values come before the status here, matching the order of the request
            // function.
            getOltBackupDataListRequest(pageNumber,pageSize,status)
        }
    }

    /**
     * OLT设备-一机换一机
     */
    suspend fun replaceOltConfig(id: Int, replace_config_id: Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The snake_case replace_config_id is passed positionally as the second argument.
            replaceOltConfigRequest(id,replace_config_id)
        }
    }

    /**
     * 变更项目承包商
     */
    suspend fun changePrjContractor( prjId: Long, phoneNumber: String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The phone number is the only identification given for the new contractor.
            ChangePrjContractorRequest(prjId,phoneNumber)()
        }
    }

    /**
     * 获取项目绑定的设备
     */
    suspend fun getPrjBindingDevices( prjId: Long):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            getPrjBindingDevicesRequest(prjId)
        }
    }

    /**
     * 获取项目分机列表
     */
    suspend fun getPrjTelExList(prjId:Long):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            getPrjTelExListRequest(prjId)
        }
    }

    /**
     * 添加分机到项目
     */
    suspend fun addTelExToPrj(prjId:Long, telExName:String, telExNumber:String, pwd:String, telExGroupName:String, roomNumber:String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // AddTelExParam takes prjId fifth, after the group name, so the arguments are
            // reordered from this method's signature. The password is put into the JSON body as
            // given.
            var json = Gson().toJson(AddTelExParam(telExName,telExNumber,pwd,telExGroupName,prjId,roomNumber))
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/project/pbx/extension/add",json, MyApplication.curAuthorization)
        }
    }

    /**
     * 删除分机
     */
    suspend fun deleteTelEx(list:List<Int>):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // Every extension id in the list is sent in one request.
            DeleteTelExRequest(list)()
        }
    }

    /**
     * 获取房间控制母板列表
     */
    suspend fun getRoomControlMotherBoardList(prjId: Long, rcuState: Int?, rcuNumber: String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // Only rcuState is nullable; rcuNumber must always be given, even when it is empty.
            getRoomControlMotherBoardListRequest(prjId,rcuState, rcuNumber)
        }
    }

    /**
     * 获取门锁列表
     */
    suspend fun getDoorPlateList(isOnline: Int?, devId: String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // A null isOnline is forwarded unchanged.
            getDoorPlateListRequest(isOnline, devId)
        }
    }

    /**
     * 获取设备端的已添加的分机SIP号列表
     */
    suspend fun getVoiceDevList(sn: String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            getVoiceDevListRequest(sn)
        }
    }

    /**
     * 获取ONU设备详情
     */
    suspend fun getOnuDevDetail(id: Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            getOnuDevDetailRequest(id)
        }
    }

    /**
     * 重启ONU设备
     *
     * @param id
     * @return
     */
    suspend fun rebootOnuDev(id: Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The reboot request addresses the ONU by the same Int id that getOnuDevDetail uses.
            rebootOnuDevRequest(id)
        }
    }


    /**
     * 获取ONU可用的一机换一机列表
     *
     * @param prjId
     * @param productClass
     * @param extendType
     * @return
     */
    suspend fun getOnuConfigListForReplace(prjId: Long, productClass: String, extendType: Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The three filters are passed in the same order as this method's parameters.
            getOnuConfigListForReplaceRequest(prjId,productClass,extendType)
        }
    }


    /**
     * 下发OLT一键配置
     *
     * @param prjId 项目ID
     * @param devId 设备ID
     * @param replaceConfigId 替换配置ID
     * @return
     */
    suspend fun applyConfigToDev(prjId: Long,devId: Int, replaceConfigId: Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // Builds the request object from all three ids and invokes it at once.
            ApplyConfigToDevRequest(prjId,devId,replaceConfigId)()
        }
    }

    /**
     * 获取OLT设备详情
     *
     * @param id
     * @return
     */
    suspend fun getOltDevDetail(id: Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            getOltDevDetailRequest(id)
        }
    }

    suspend fun getOLTPonPortList(id: Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // Reads the PON port list of the OLT with this id.
            getOLTPonPortListRequest(id)
        }
    }

    suspend fun getOltUpLinkPortList(id: Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // Reads the uplink ports of the same OLT that getOLTPonPortList addresses.
            getOltUpLinkPortListRequest(id)
        }
    }

    //获取OLT设备升级包列表
    suspend fun getOunOltUpgradePackageList(type:String,model:String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The type comes before the model, as the request function expects.
            getOunOltUpgradePackageListRequest(type,model)
        }
    }




    //对指定OLT设备推送升级
    suspend fun callOltUpgrade(devId:Int,pkgId:Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The device id and the package id are both Ints, so swapping them would not be caught
            // by the compiler.
            CallOltUpgradeRequest(devId,pkgId)()
        }
    }

    /**
     * 获取OLT可用的一机换一机配置（承包商）
     * @param userId：用户ID
     * @param productName：产品名称
     * @return
     */
    suspend fun getOltReplaceConfigListForContractor(userId: Int, productName: String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // This contractor variant also needs the user id, while the admin variant below takes
            // only the product name.
            getOltReplaceConfigListForContractorRequest(userId,productName)
        }
    }

    /**
     * 获取OLT可用的一机换一机配置（管理员）
     * @param productName：产品名称
     * @return
     */
    suspend fun getOltReplaceConfigListForAdmin(productName: String):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            getOltReplaceConfigListForAdminRequest(productName)
        }
    }

    /**
     * 获取OLT设备一机换一机配置状态
     * @param devId 设备ID
     * @return
     */
    suspend fun getOltReplaceConfigStatus(devId: Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // Reads the replacement status of the device with this devId.
            getOltReplaceConfigStatusRequest(devId)
        }
    }




    /**
     * 恢复RCU房间供厂商复位
     *
     * @param devId
     * @param rcuRoomIds
     * @return
     */
    suspend fun resetFacRcu(devId:String,rcuRoomIds:Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The request function takes the room id first and the server devId second, which is
            // the reverse of this method's parameters. The value named rcuRoomIds is a single Int.
            resetFacRcuRequest(rcuRoomIds,devId)
        }
    }

    /**
     * RCU房间配置一机换一机
     *
     * @param devId
     * @param id
     * @param configId
     * @return
     */
    suspend fun replaceRcuRoomConfig(devId: String,id:Int,configId:Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The request function takes the room id and the config id before the devId, so the
            // arguments are reordered from this method's signature.
            replaceRcuRoomConfigRequest(id,configId,devId)
        }
    }

    /**
     * 获取房间控制上下线日志
     *
     * @param serverSn
     * @param messageType
     * @param rcuNumber
     * @param pageNumber
     * @param pageSize
     * @return
     */
    suspend fun getRcuOnLingOffLineLog(serverSn:String,messageType:Int?,rcuNumber:String,pageNumber: Int,pageSize:Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // Paging comes first, then rcuNumber and messageType, with serverSn last, which is
            // roughly the reverse of this method's parameter order. A null messageType is passed
            // on unchanged.
            getRcuOnLingOffLineLogRequest(pageNumber,pageSize,rcuNumber,messageType,serverSn)
        }
    }


    //门禁模块

    /**
     * 重启门禁设备
     *
     * @param serverSn
     * @param doorId
     * @return
     */
    suspend fun rebootDoorPlate(serverSn:String,doorId: Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The door id is passed before the server serial number, which is the reverse of this
            // method's parameters.
            rebootDoorPlateRequest(doorId,serverSn)
        }
    }

    /**
     * 获取门禁设备上下线日志
     *
     * @param serverSn
     * @param messageType
     * @param mainBoardNumber
     * @param pageNumber
     * @param pageSize
     * @return
     */
    suspend fun getDoorPlateLog(serverSn:String, messageType:Int?, mainBoardNumber:String, pageNumber: Int, pageSize:Int):HttpRequestResult{
        return withContext(Dispatchers.IO) {
            // The arguments are reordered in the same way as getRcuOnLingOffLineLog, with the main
            // board number taking the place of the RCU number.
            getDoorPlateLogRequest(pageNumber,pageSize,mainBoardNumber,messageType,serverSn)
        }
    }
}
