/*
 * Wraps a single List<Int> in a property named the same as its class.
 */
package lanberix.pims.com.data.bean

data class DOORPLATE_IDS(
    val DOORPLATE_IDS:List<Int>
)
