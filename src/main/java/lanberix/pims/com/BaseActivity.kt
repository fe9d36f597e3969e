/*
 * Open subclass of AppCompatActivity that adds no members of its own.
 */
package lanberix.pims.com

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
