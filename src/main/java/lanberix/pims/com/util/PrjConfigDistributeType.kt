/*
 * Four configuration kinds; ordinals follow declaration order, starting at roomControl.
 */
package lanberix.pims.com.util

enum class PrjConfigDistributeType {
    roomControl,
    smartTv,
    netSys,
    telSys
}
