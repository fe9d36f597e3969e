/*
 * Wraps one integer project ID in an immutable value with generated equality.
 */
package lanberix.pims.com.data

data class ProjectIdSmallCase(val project_id: Int)
