/*
 * Pairs a group's UID with its NAME as one immutable value.
 */
package lanberix.pims.com.data.bean

data class NewGroupInfo(
    val UID: Int,
    val NAME: String
)
