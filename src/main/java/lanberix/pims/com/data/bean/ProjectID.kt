/*
 * Wraps a project's Long ID in a single-field data class.
 */
package lanberix.pims.com.data.bean

data class ProjectID(val PROJECT_ID:Long)
