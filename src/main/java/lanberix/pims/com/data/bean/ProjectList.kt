/*
 * Pairs a project's integer ID with its name.
 */
package lanberix.pims.com.data.bean

data class ProjectList(val ID: Int,val NAME: String)
