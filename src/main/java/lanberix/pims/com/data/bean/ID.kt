/*
 * Holds a single identifier as a BigInteger, so values beyond Long range still fit.
 */
package lanberix.pims.com.data.bean

import java.math.BigInteger

data class ID(
        val ID:BigInteger
)
