/*
 * Wraps one mutable, nullable PHONE string that defaults to null.
 */
package lanberix.pims.com.data.bean

data class Phone(var PHONE: String? = null)
