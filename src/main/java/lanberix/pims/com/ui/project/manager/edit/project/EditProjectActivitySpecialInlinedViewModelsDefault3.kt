package lanberix.pims.com.ui.project.manager.edit.project

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// 向 activity 获取 CreationExtras
class EditProjectActivitySpecialInlinedViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras?)?,  // 可选的 CreationExtras 提供者
    private val activity: ComponentActivity
) :
    () -> CreationExtras {
    /**
     * The producer runs on every call; the activity defaults are read only as fallback.
     */
    override fun invoke(): CreationExtras {
        // 提供者不存在或返回 null 时使用 activity 的默认值
        return extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}
