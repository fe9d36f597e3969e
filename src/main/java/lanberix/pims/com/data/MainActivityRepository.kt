/*
 * Declares an empty repository type with no members or state.
 */
package lanberix.pims.com.data

class MainActivityRepository
