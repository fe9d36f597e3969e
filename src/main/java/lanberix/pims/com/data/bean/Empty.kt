/*
 * Declares a class with no properties or methods, so instances carry no data.
 */
package lanberix.pims.com.data.bean

class Empty
