/*
 * Hands out the activity's default ViewModelProvider.Factory on each call, wherever a
 * factory-producing function is expected.
 */
package lanberix.pims.com.ui.netsys.config.options

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ComponentActivity.getDefaultViewModelProviderFactory() 是一个公共的方法，
 * 可以直接在你的 Activity 或 Fragment 里调用：
 */

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity?):()-> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory
    {
        // A null activity throws NullPointerException here, when the factory is first requested.
        return activity!!.defaultViewModelProviderFactory
    }
}
