/*
 * Declares ConfigSmartTvViewModel as a plain class with no members or supertype.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

class ConfigSmartTvViewModel
