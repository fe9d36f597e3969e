/*
 * Wraps a single product name string in a data class.
 */
package lanberix.pims.com.data.bean

data class ProductName(val product_name:String)
