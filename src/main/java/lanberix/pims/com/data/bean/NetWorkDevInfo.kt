/*
 * Holds one networked device record with its project, creator and online-time details as an
 * immutable value.
 */
package lanberix.pims.com.data.bean

/**
 * Only id, status, project_id, project_name and create_by_id must be given; every other field
 * defaults to null, so a partial record still builds.
 */
data class NetWorkDevInfo(
    /**
     * 设备id
     */
    val id: Int,
    /**
     * 序列号
     */
    val sn: String? = null,
    /**
     * 设备状态
     */
    val status: Int,
    /**
     * 地址
     */
    val manage_url: String? = null,
    /**
     * mac地址
     */
    val macaddr: String? = null,
    /**
     * 产品名称
     */
    val product_name: String? = null,
    /**
     * 产品类型
     */
    val product_class: String? = null,
    /**
     * 创建时间
     */
    val create_time: String? = null,
    /**
     * 项目id
     */
    val project_id: Long,
    /**
     * 项目名称
     */
    val project_name: String,

    /**
     * 用户id
     */
    val create_by_id: Int,

    /**
     * 用户账号
     */
    val create_by_name: String? = null,

    /**
     * 最后在线时间
     */
    val last_online_time: String? = null,

    /**
     * ONT序列号
     */
    val ont_sn: String? = null
)
