/*
 * Full record of one work order, adding device, project, problem description, submitter and
 * handler details to the summary fields.
 */
package lanberix.pims.com.data.bean

import java.math.BigInteger

/**
 * Fields without defaults must be given; device, serial, appended description, contacts, handler
 * name and times may be null.
 */
data class WorkOrderDetail(
        val ID:BigInteger,
        val WORK_NO:String,
        val STATE:Int,
        val NAME:String,
        val DEVICE_TYPE:Int? =null,
        val SERVER_SN:String? =null,
        val WORK_TYPE:Int,
        val PROBLEM_DESCRIPTION:String,//问题描述
        val PROJECT_NAME:String,//项目名称
        val CREATE_BY_NAME:String,//提交人昵称
        val DESCRIPTION_APPEND:String? = null,//补充说明
        val CREATE_BY_CONTACT:String? = null,//提交人电话
        val CREATE_TIME:String? =null,//提交时间
        val HANDLE_BY_NAME:String? = null,
        val HANDLE_BY_CONTACT:String? =null,//客服电话
        val HANDLE_TIME:String? = null,//转交时间
        val FINISH_TIME:String? = null,//完成时间
)
